package app.util;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

/**
 * Shared stateless sequence. take returns INSTANCE for any count, so descending into children
 * never leaves it.
 */
public final class EmptyIterable implements SliceableSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take(int i) {
        return INSTANCE;
    }
}
