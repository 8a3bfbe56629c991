/*
 * Combines two coroutine contexts for a child coroutine, and finds the undispatched coroutine
 * whose thread state must be restored. mergeContexts adds the two contexts directly unless the
 * ConditionCombiner fold is true for either side. Otherwise it folds the left side, merging or
 * copying its CoroutineContextElement entries against the right side, and then adds whatever
 * remains of the right. updateUndispatchedCompletion walks a continuation's caller frames and
 * records the context and a value on the first UndispatchedCoroutine it finds.
 */
package app.util;

public final class CoroutineContextKt {

    public static final CoroutineContext mergeContexts(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, boolean copyElements) {

        ConditionCombiner conditionCombiner = ConditionCombiner.INSTANCE;
        // Each side is folded from FALSE with ConditionCombiner into a single Boolean; when both
        // are false, plain plus is enough.
        boolean leftHasCopyable = ((Boolean) coroutineContext.fold(Boolean.FALSE, conditionCombiner)).booleanValue();
        boolean rightHasCopyable = ((Boolean) coroutineContext2.fold(Boolean.FALSE, conditionCombiner)).booleanValue();
        if (!leftHasCopyable && !rightHasCopyable) {
            return coroutineContext.plus(coroutineContext2);
        }

        // The right context is kept in a mutable holder because MergeReducer removes keys from it
        // while folding the left side, and the final plus must see only what is left.
        ObjectRef<CoroutineContext> objectRef = new ObjectRef<>();
        objectRef.element = coroutineContext2;
        CoroutineContext emptyContext = EmptyContext.INSTANCE;

        // folds the left context, merging elements that also appear in the remaining right context
        final class MergeReducer extends LambdaBase implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                CoroutineContext result = (CoroutineContext) o;
                CoroutineContext.Element element = (CoroutineContext.Element) o1;
                CoroutineContext merged;
                // Elements that are not CoroutineContextElement are added unchanged.
                if (!(element instanceof CoroutineContextElement)) {
                    merged = result.plus(element);
                } else if (objectRef.element.get(element.getKey()) == null) {
                    CoroutineContextElement contextElement = (CoroutineContextElement) element;
                    merged = result.plus(copyElements ? contextElement.copyForChild() : contextElement);
                } else {
                    // The right element is merged into the left one, and its key is dropped from
                    // the right side so the final plus does not add it a second time.
                    CoroutineContext.Element overriding = objectRef.element.get(element.getKey());
                    objectRef.element = objectRef.element.minusKey(element.getKey());
                    merged = result.plus(((CoroutineContextElement) element).mergeForChild(overriding));
                }
                return merged;
            }

            public MergeReducer() {
                super(2);
            }
        }

        CoroutineContext coroutineContextFold = (CoroutineContext) coroutineContext.fold(emptyContext, new MergeReducer());
        // The remaining right-side elements are refolded with ContextMergeReducer only when the
        // right fold was true; that refold swaps each CopyableThreadContextElement for its
        // copyForChild result.
        if (rightHasCopyable) {
            objectRef.element = (CoroutineContext) objectRef.element.fold(emptyContext, ContextMergeReducer.INSTANCE);
        }

        // Right-side elements are added last, so they win on any key both sides still share;
        // merged keys were already removed from the right.
        return coroutineContextFold.plus(objectRef.element);
    }

    public static final UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext coroutineContext, Object obj) {
        UndispatchedCoroutine<?> undispatchedCoroutine = null;
        // Only a CallerFrame continuation can be walked; anything else gives null.
        if (!(continuation instanceof CallerFrame)) {
            return null;
        }
        // A context without the UndispatchedMarker key also gives null, without walking.
        if (coroutineContext.get(UndispatchedMarker.INSTANCE) == null) {
            return null;
        }

        // walk up the caller frames to the nearest UndispatchedCoroutine
        CallerFrame callerFrame = (CallerFrame) continuation;
        do {
            // A ContinuationBase met before any UndispatchedCoroutine stops the search with null,
            // and so does reaching the end of the frame chain.
            if (callerFrame instanceof ContinuationBase) {
                return null;
            }

            callerFrame = callerFrame.getCallerFrame();
            if (callerFrame == null) {
                return null;
            }
        } while (!(callerFrame instanceof UndispatchedCoroutine));

        undispatchedCoroutine = (UndispatchedCoroutine<?>) callerFrame;
        if (undispatchedCoroutine != null) {
            // Records the context and obj on the found coroutine as the thread state to recover.
            undispatchedCoroutine.threadStateToRecover.set(new ContextValue<>(coroutineContext, obj));
        }

        return undispatchedCoroutine;
    }
}
