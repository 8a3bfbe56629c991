package app.util;

/**
 * Narrows a context element to a {@link WsElement}, or null when it is of another kind.
 */
public final class ToWsFunction extends FunctionBase implements UnaryFunction {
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
        ExecutionContext.Element element = (ExecutionContext.Element) obj;
        return element instanceof WsElement ? (WsElement) element : null;
    }
}
