/*
 * Empty interface that declares no members.
 */
package app.util;

public interface Marker3 {
}
