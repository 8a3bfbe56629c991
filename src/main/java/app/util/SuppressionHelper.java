/*
 * Adds a suppressed exception through a Throwable.addSuppressed method found by reflection, and
 * supplies a FallbackThreadLocalRandom. SuppressedMethodCache looks the method up once, when the
 * nested class is first initialised, and each addSuppressed call reuses the result.
 */
package app.util;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.FallbackThreadLocalRandom;

public class SuppressionHelper{

    /**
     * Adds a [suppressed][Throwable] exception to [cause] exception.
     */
    public void addSuppressed(Throwable exception, Throwable suppressed) {
        try {
            // A null argument fails here with Kotlin's null-parameter exception, which names
            // exception as cause and suppressed as exception.
            Intrinsics.checkNotNullParameter(exception, "cause");
            Intrinsics.checkNotNullParameter(suppressed, "exception");
            Method method = SuppressedMethodCache.addSuppressedMethod;
            // When no matching method was found, the call does nothing.
            if (method != null) {
                method.invoke(exception, suppressed);
            }

        } catch (Throwable t) {
            // Anything thrown is rethrown unchanged without being declared, including the
            // InvocationTargetException that invoke wraps around an error from addSuppressed.
            throw rethrow(t);
        }
    }

    /**
     * Returns a new instance on each call.
     */
    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    public static final class SuppressedMethodCache {
        public static final Method addSuppressedMethod;

        static {
            Method method = null;

            // getMethods returns public methods, inherited ones included.
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;

            for (int i = 0; i < length; i++) {
                Method method2 = throwableMethods[i];

                if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method2.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Keeps only an overload that takes exactly one Throwable; the first match
                    // wins.
                    if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        method = method2;
                        break;
                    }
                }
            }

            addSuppressedMethod = method;
            // looks up getSuppressed as well; the result is not kept
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                Method method2 = throwableMethods[i2];
                if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                    break;
                }
                i2++;
            }
        }
    }


    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unchanged. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        //noinspection unchecked
        throw (T) th;
    }
}
