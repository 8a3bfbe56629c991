package app.util;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Narrows a context element to a {@link WsElement}, or null when it is of another kind.
 */
public final class ToWsFunction extends Lambda implements Function1 {
    /**
     * Shared instance. The class keeps no state, so one instance serves every caller.
     */
    public static final ToWsFunction INSTANCE = new ToWsFunction();

    public ToWsFunction() {
        // Arity of one, matching the single argument invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException when obj is not an ExecutionContext.Element.
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        return element instanceof ThreadContextElement ? (ThreadContextElement) element : null;
    }
}
