/*
 * A lock-free list head that always reports itself active and returns itself as its own scope.
 */
package app.util;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

public final class ActiveCoroutine extends LockFreeLinkedListHead implements ScopeProvider {

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ActiveCoroutine getScope() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
