package app.util;

/**
 * The saved search terms, stored as JSON under PeopleSearch.
 */
public class PeopleSearchData {
}
