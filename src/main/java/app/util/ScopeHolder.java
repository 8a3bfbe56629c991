/*
 * ScopeProvider that returns the ActiveCoroutine given at construction; isActive reports false
 * whatever that scope's state, and toString is Object's default.
 */
package app.util;

public final class ScopeHolder implements ScopeProvider {
    public final ActiveCoroutine scope;

    public ScopeHolder(ActiveCoroutine activeCoroutine) {
        this.scope = activeCoroutine;
    }

    @Override
    public final ActiveCoroutine getScope() {
        return this.scope;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
