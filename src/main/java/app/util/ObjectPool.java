/*
 * Monitor-guarded pool of shared-flow slots kept in a growable ring. acquire finds and allocates a
 * free slot, creating slots lazily, and release frees one and resumes whatever continuations
 * freeing it returned. pool, index and size change only while the object's monitor is held.
 */
package app.util;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectPool<S extends AbstractSharedFlowSlot<?>> {
    public S[] pool;

    public int index;

    public int size;

    public abstract S create();

    public abstract AbstractSharedFlowSlot[] createArray();

    public final S acquire() {
        AbstractSharedFlowSlot s;
        synchronized (this) {
            AbstractSharedFlowSlot[] slots = this.pool;
            if (slots == null) {
                slots = createArray();
                this.pool = (S[]) slots;
            } else if (this.size >= slots.length) {
                Object[] grown = Arrays.copyOf(slots, slots.length * 2);
                Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
                this.pool = (S[]) grown;
                slots = (AbstractSharedFlowSlot[]) grown;
            }
            int i = this.index;
            // walk the ring from the last position until a slot can be taken
            do {
                s = slots[i];
                if (s == null) {
                    s = create();
                    slots[i] = s;
                }
                i++;
                if (i >= slots.length) {
                    i = 0;
                }
            } while (!s.allocateLocked(this));
            // The next search starts just after the slot that was taken, wrapping to 0 at the end.
            this.index = i;
            this.size++;
        }
        return (S) s;
    }

    public final void release(S s) {
        Continuation[] continuations;
        synchronized (this) {
            int remaining = this.size - 1;
            this.size = remaining;
            // Once no slots are in use, the next search starts again from slot 0.
            if (remaining == 0) {
                this.index = 0;
            }
            continuations = ((AbstractSharedFlowSlot) s).freeLocked(this);
        }
        // Continuations are resumed after the monitor is released, so resumed code never runs
        // while the pool is locked.
        int length = continuations.length;
        for (int i = 0; i < length; i++) {
            Continuation cont = continuations[i];
            if (cont != null) {
                cont.resumeWith(UnitObject.INSTANCE);
            }
        }
    }
}
