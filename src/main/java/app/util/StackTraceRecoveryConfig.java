/*
 * Holds a debugMode constant of 0. Its static initializer looks up two class names and substitutes
 * fixed coroutine class names when a lookup fails.
 */
package app.util;

public final class StackTraceRecoveryConfig {
    public static final int debugMode = 0;

    static {
        // Resolve class names, falling back to the defaults when lookup fails
        Object canonicalName;
        // Class.forName throws when the class is absent. The Throwable is wrapped as a failure
        // value, so exceptionOrNull reports it and the fallback name is used instead.
        try {
            canonicalName = Class.forName("mxx.sa").getCanonicalName();
        } catch (Throwable th) {
            canonicalName = ProfileCache.createFailure(th);
        }
        if (Result.exceptionOrNull(canonicalName) != null) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationImpl = (String) canonicalName;
        Object canonicalName2;
        try {
            canonicalName2 = StackTraceRecoveryConfig.class.getCanonicalName();
        } catch (Throwable th2) {
            canonicalName2 = ProfileCache.createFailure(th2);
        }
        if (Result.exceptionOrNull(canonicalName2) != null) {
            canonicalName2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String stackTraceFrameClass = (String) canonicalName2;
    }
}
