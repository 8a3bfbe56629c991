/*
 * Folding function over coroutine context elements that reports whether any element is a
 * CopyableThreadContextElement. Each step ORs the accumulator with the element's type check, so
 * once true it stays true.
 */
package app.util;

import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConditionCombiner extends Lambda implements Function2 {
    public static final ConditionCombiner INSTANCE;

    @Override
    public final Object invoke(Object value, Object elementValue) {
        // The accumulator must be a Boolean and the element a CoroutineContext.Element, or these
        // casts throw ClassCastException.
        boolean accumulated = (Boolean) value;
        CoroutineContext.Element element = (CoroutineContext.Element) elementValue;
        return accumulated || element instanceof CopyableThreadContextElement;
    }

    static {
        INSTANCE = new ConditionCombiner();
    }

    public ConditionCombiner() {
        // An arity of 2 matches the Function2 interface that this lambda implements.
        super(2);
    }
}
