/*
 * Contract exposing a coroutine scope object and whether it is still active.
 */
package app.util;

public interface ScopeProvider {
    abstract ActiveCoroutine getScope();

    abstract boolean isActive();
}
