/*
 * Keeps key-value pairs in a doubly linked list in insertion order, found by a linear scan with
 * equals rather than hashing. put never replaces: an existing key keeps its first value. Each
 * iterator() call registers an AscendingIterator in a weak map. remove calls supportRemove on
 * every registered iterator before unlinking the entry, so an iteration in progress steps over the
 * removed entry instead of following its cleared links. Entries appended after an iterator was
 * created lie beyond its expectedEnd and are not visited by it.
 */
package app.util;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked map whose iterators stay valid while entries are removed.
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public Entry<K, V> tail;
    public Entry<K, V> head;
    /**
     * Weak keys let iterators the caller has dropped be collected rather than notified on every
     * remove; the value is unused and is always false.
     */
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap();
    public int size = 0;

    /** Iterator that starts before the head and follows entries added later. */
    public final class ForwardIterator implements Iterator, SupportRemove<K, V> {
        /**
         * Last entry returned; null before the first next() or after running off the end.
         */
        public Entry<K, V> current;
        public boolean beforeStart = true;

        /**
         * Runs before the entry is unlinked, so current.previous is still valid, and stepping back
         * makes the next next() land on the removed entry's successor. With no previous entry,
         * beforeStart is set again and next() restarts at the new head.
         */
        @Override
        public final void supportRemove(Entry<K, V> entry) {
            if (entry == this.current) {
                this.current = this.current.previous;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (this.beforeStart) {
                return SafeIterableMap.this.head != null;
            }
            return !(this.current == null || this.current.next == null);
        }

        @Override
        public final Object next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = SafeIterableMap.this.head;
            } else {
                this.current = this.current != null ? this.current.next : null;
            }
            return this.current;
        }
    }

    /**
     * Visits entries from head to tail; forward follows next links and backward follows previous
     * links.
     */
    public static final class AscendingIterator<K, V> extends SupportIterator<K, V> {
        public AscendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Entry<K, V> backward(Entry<K, V> entry) {
            return entry.previous;
        }

        @Override
        public final Entry<K, V> forward(Entry<K, V> entry) {
            return entry.next;
        }
    }

    /**
     * Mirror of AscendingIterator: forward follows previous links, so start must be the last entry
     * and expectedEnd the first.
     */
    public static final class DescendingIterator<K, V> extends SupportIterator<K, V> {
        public DescendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Entry<K, V> backward(Entry<K, V> entry) {
            return entry.next;
        }

        @Override
        public final Entry<K, V> forward(Entry<K, V> entry) {
            return entry.previous;
        }
    }

    public abstract static class SupportIterator<K, V> implements Iterator, SupportRemove<K, V> {
        /**
         * Last entry this iterator will return; it is fixed at creation, so entries appended later
         * are not reached.
         */
        public Entry<K, V> expectedEnd;
        public Entry<K, V> next;

        public abstract Entry<K, V> backward(Entry<K, V> entry);

        public abstract Entry<K, V> forward(Entry<K, V> entry);

        public SupportIterator(Entry<K, V> start, Entry<K, V> expectedEnd2) {
            this.expectedEnd = expectedEnd2;
            this.next = start;
        }

        @Override
        public final boolean hasNext() {
            return this.next != null;
        }

        /**
         * Example with entries A, B, C, next at B and end at C: removing C moves end back to B,
         * while removing B instead moves next on to C. Removing B when both point at it ends the
         * iteration.
         */
        @Override
        public final void supportRemove(Entry<K, V> entry) {
            if (this.expectedEnd == entry && entry == this.next) {
                this.next = null;
                this.expectedEnd = null;
            }
            if (this.expectedEnd == entry) {
                this.expectedEnd = backward(this.expectedEnd);
            }
            if (this.next == entry) {
                Entry<K, V> end = this.expectedEnd;
                this.next = this.next != end && end != null ? forward(this.next) : null;
            }
        }

        @Override
        public final Object next() {
            Entry<K, V> result = this.next;
            Entry<K, V> end = this.expectedEnd;
            // After returning expectedEnd, or once it is null, next becomes null and hasNext
            // reports false; an empty map starts with next null.
            this.next = result != end && end != null ? forward(result) : null;
            return result;
        }
    }

    public interface SupportRemove<K, V> {
        void supportRemove(Entry<K, V> entry);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Maps are equal only with the same size and pairwise equal entries in the same order, so
        // the same pairs inserted in different orders are not equal.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator iterator2 = safeIterableMap.iterator();
        while (true) {
            if (iterator.hasNext() && iterator2.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object next = iterator2.next();
                if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                    break;
                }
            } else {
                if (!iterator.hasNext() && !iterator2.hasNext()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The sum of entry hashes ignores order, which keeps it consistent with equals.
        int h = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            h += ((Map.Entry) iterator.next()).hashCode();
        }
        return h;
    }

    /**
     * Stored keys must be non-null, since equals is called on them; returns null when no key
     * matches.
     */
    public Entry<K, V> find(K k) {
        Entry<K, V> v = this.head;
        while (v != null && !v.key.equals(k)) {
            v = v.next;
        }
        return v;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> it = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(it, false);
        return it;
    }

    /**
     * Example: put("a", 1) returns null; a later put("a", 2) returns 1, and a still maps to 1.
     */
    public V put(K key, V newValue) {
        Entry<K, V> v = find(key);
        if (v != null) {
            return v.value;
        }
        Entry<K, V> newEntry = new Entry(key, newValue);
        this.size++;
        if (this.tail == null) {
            this.head = newEntry;
            this.tail = this.head;
            return null;
        }
        this.tail.next = newEntry;
        newEntry.previous = this.tail;
        this.tail = newEntry;
        return null;
    }

    public V remove(K key) {
        Entry<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }
        this.size--;
        // Iterators are notified while toRemove still has its links, which their supportRemove
        // steps read.
        if (!this.iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : this.iterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }
        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            this.head = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            this.tail = toRemove.previous;
        }
        // Clearing the links keeps the removed entry from holding on to its former neighbours.
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    /**
     * Produces for example [a=1, b=2]; the call also registers an iterator.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Key and value are final and setValue throws, so a pair never changes after insertion; equals
     * and hashCode need both key and value non-null.
     */
    public static final class Entry<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Entry<K, V> next;
        public Entry<K, V> previous;
        public final V value;

        public Entry(K key2, V value2) {
            this.key = key2;
            this.value = value2;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V value2) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            if (!this.key.equals(entry.key) || !this.value.equals(entry.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }
}
