/*
 * Generic supplier whose get returns a value of type T.
 */
package app.util;

public interface ValueProvider<T> {
  T get();
}
