package app.util;

/**
 * Fold step that adds each element to the accumulator, replacing CoroutineContextElement entries
 * with their copyForChild result. It is shared through INSTANCE.
 */
public final class ContextMergeReducer extends LambdaBase implements Function2 {

    public static final ContextMergeReducer INSTANCE = new ContextMergeReducer();

    public ContextMergeReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineContext coroutineContext = (CoroutineContext) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o1;
        return element instanceof CoroutineContextElement
                ? coroutineContext.plus(((CoroutineContextElement) element).copyForChild())
                : coroutineContext.plus(element);
    }
}
