/*
 * Exposes a Kotlin Sequence as a Java Iterable; each iterator() call goes to the sequence, so
 * repeat passes work only if it allows them.
 */
package app.util;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class IterableWrapper implements Iterable<Object>, KMappedMarker {
    public final Sequence source;

    public IterableWrapper(Sequence sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
