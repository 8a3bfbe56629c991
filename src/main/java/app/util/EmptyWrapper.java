/*
 * Wraps a coroutine Symbol and prints it as "Empty[value]"; the field is typed Object, but only a
 * Symbol can be passed in.
 */
package app.util;

import kotlinx.coroutines.internal.Symbol;

public final class EmptyWrapper {

    public final Object value;

    public EmptyWrapper(Symbol value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Empty[").append(value).append(']').toString();
    }
}
