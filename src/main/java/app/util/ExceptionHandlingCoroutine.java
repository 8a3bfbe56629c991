/*
 * Coroutine that sends job failures to the context's exception handling through
 * handleCoroutineException and returns true to report them handled. The constructor's third
 * argument, true, starts the coroutine active.
 */
package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ExceptionHandlingCoroutine extends AbstractCoroutine<UnitObject> {
    public ExceptionHandlingCoroutine(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob, true);
    }

    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);

        return true;
    }
}
