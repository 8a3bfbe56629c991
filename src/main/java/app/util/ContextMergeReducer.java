package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Fold step that adds each element to the accumulator, replacing CopyableThreadContextElement entries
 * with their copyForChild result. It is shared through INSTANCE.
 */
public final class ContextMergeReducer extends Lambda implements Function2 {

    public static final ContextMergeReducer INSTANCE = new ContextMergeReducer();

    public ContextMergeReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineContext coroutineContext = (CoroutineContext) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o1;
        return element instanceof CopyableThreadContextElement
                ? coroutineContext.plus(((CopyableThreadContextElement) element).copyForChild())
                : coroutineContext.plus(element);
    }
}
