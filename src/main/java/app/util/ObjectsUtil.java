/*
 * Thin wrappers over java.util.Objects: null-tolerant equality and one hash of all the arguments.
 */
package app.util;

import java.util.Objects;

public final class ObjectsUtil {

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashOf(Object... objects) {
        return Objects.hash(objects);
    }
}
