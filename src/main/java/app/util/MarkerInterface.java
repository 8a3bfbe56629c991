/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package app.util;

public interface MarkerInterface {
}
