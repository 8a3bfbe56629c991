package app.util;

/**
 * No members. Implementing it only tags the type.
 */
public interface Marker {
}
