package app.util;

/**
 * Holds one value. toString renders it as Empty[value].
 */
public final class EmptyWrapper {

    public final Object value;

    public EmptyWrapper(StateSymbol value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Empty[").append(value).append(']').toString();
    }
}
