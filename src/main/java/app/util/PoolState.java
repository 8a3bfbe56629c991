package app.util;

/**
 * values and slots are parallel arrays, both of length size.
 */
public final class PoolState {
    public final CoroutineContext owner;
    public int count;
    public final Object[] values;
    public final ContextElement<Object>[] slots;

    public PoolState(CoroutineContext owner, int size) {
        this.owner = owner;
        values = new Object[size];
        slots = new ContextElement[size];
    }
}
