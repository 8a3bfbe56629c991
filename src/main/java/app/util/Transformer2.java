/*
 * Abstract object transformer whose string form is its simple class name plus hex address.
 */
package app.util;

import kotlinx.coroutines.DebugStringsKt;

public abstract class Transformer2 {
    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this);
    }

    public abstract Object transform(Object obj);
}
