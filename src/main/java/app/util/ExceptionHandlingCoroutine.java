package app.util;

public class ExceptionHandlingCoroutine extends CoroutineBase<UnitObject> {
    public ExceptionHandlingCoroutine(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }

    /**
     * Passes the exception to the context's handler and reports it as handled.
     */
    @Override
    public final boolean handleJobException(Throwable exception) {
        SharedHelpers.handleCoroutineException(this.context, exception);

        return true;
    }
}
