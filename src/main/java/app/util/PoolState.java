/*
 * Holds an owning coroutine context, a count starting at 0, and two arrays of values and thread
 * context elements, both sized by the constructor argument.
 */
package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class PoolState {
    public final CoroutineContext owner;
    public int count;
    public final Object[] values;
    public final ThreadContextElement<Object>[] slots;

    public PoolState(CoroutineContext owner, int size) {
        this.owner = owner;
        values = new Object[size];
        slots = new ThreadContextElement[size];
    }
}
