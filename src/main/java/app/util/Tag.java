/*
 * Marker interface with no members that only tags the types implementing it.
 */
package app.util;

public interface Tag {
}
