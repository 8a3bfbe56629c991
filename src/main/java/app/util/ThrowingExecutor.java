/*
 * Executor whose every method throws NullPointerException, since throw null raises one.
 */
package app.util;

public final class ThrowingExecutor implements java.util.concurrent.Executor {
    @Override
    public final void execute(java.lang.Runnable r) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
