package app.util;

import java.util.ArrayList;

/**
 * Holds typed entries that pair a data class with its handler.
 */
public final class ObserverRegistry {
    /**
     * Entries are appended as given; duplicates of a class are not merged.
     */
    public final ArrayList<TypedEntry<?>> entries;

    public ObserverRegistry() {
        this.entries = new ArrayList<>();
    }

    /**
     * The shared T ties each callback's type to its class at compile time.
     */
    public static final class TypedEntry<T> {

        public final FileCallback<T> factory;

        public TypedEntry(Class<T> dataClass, FileCallback<T> factory) {
            this.type = dataClass;
            this.factory = factory;
        }

        public final Class<T> type;
    }
}
