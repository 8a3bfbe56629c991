package app.util;

/**
 * Empty interface; implementing it adds no members.
 * No members. Implementing it only tags the type.
 */
public interface Marker {
}
