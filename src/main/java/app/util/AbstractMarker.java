/*
 * Abstract base type with no members or behaviour of its own.
 */
package app.util;

public abstract class AbstractMarker {
}
