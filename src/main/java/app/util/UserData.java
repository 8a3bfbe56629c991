package app.util;

/**
 * The signed-in user, stored as JSON under USER_DATA.
 */
public class UserData {
}
