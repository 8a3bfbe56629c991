/*
 * Singleton dispatcher that hands each runnable to the scheduler inside
 * Schedulers.defaultScheduler under TaskContexts.defaultContext.
 */
package app.util;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerDispatcher defaultScheduler = Schedulers.defaultScheduler;
        TaskContext cpuContext1 = TaskContexts.defaultContext;
        defaultScheduler.scheduler.dispatch(runnable, cpuContext1, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerDispatcher defaultScheduler = Schedulers.defaultScheduler;
        TaskContext cpuContext1 = TaskContexts.defaultContext;
        // Same hand-off as dispatch, except that the final flag is true instead of false.
        defaultScheduler.scheduler.dispatch(runnable, cpuContext1, true);
    }
}
