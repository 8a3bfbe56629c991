/*
 * Kotlin Sequence that can also produce a sequence holding at most a given count of elements.
 */
package app.util;

import kotlin.sequences.Sequence;

public interface SliceableSequence<T> extends Sequence<T> {
    Sequence<T> take(int count);
}
