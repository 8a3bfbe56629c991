package app.util;

/**
 * A sequence that can produce another sequence cut to a given number of items.
 */
public interface SliceableSequence<T> extends ItemSequence<T> {
    ItemSequence<T> take(int count);
}
