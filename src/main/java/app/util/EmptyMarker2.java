/*
 * A class with no state or behaviour beyond its public no-argument constructor.
 */
package app.util;

public final class EmptyMarker2 {
    public EmptyMarker2() {
    }
}
