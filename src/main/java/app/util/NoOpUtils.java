/*
 * Provides a static method that does nothing when called.
 */
package app.util;

public class NoOpUtils {

    public static void noOp() {
    }
}
