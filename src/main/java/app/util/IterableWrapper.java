package app.util;

import java.util.Iterator;

/**
 * Adapts an ItemSequence to Iterable; iterator() hands out the source's own iterator.
 */
public final class IterableWrapper implements Iterable<Object>, MappedMarker {
    public final ItemSequence source;

    public IterableWrapper(WrappedSequence sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
