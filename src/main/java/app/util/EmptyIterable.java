package app.util;

import java.util.Iterator;

/**
 * Shared stateless sequence. childAt returns INSTANCE for any index, so descending into children
 * never leaves it.
 */
public final class EmptyIterable implements SliceableSequence, ItemSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return NoItemIterator.INSTANCE;
    }

    @Override
    public final ItemSequence childAt(int i) {
        return INSTANCE;
    }
}
