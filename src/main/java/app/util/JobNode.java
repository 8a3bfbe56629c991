/*
 * Abstract node stored as a job's state that can detach itself. dispose compares the job's current
 * state with this node and, while it still matches, swaps it atomically for an empty state. getJob
 * requires job to have been set first.
 */
package app.util;

/**
 * Node kept in a job's state; {@link #dispose()} removes it from that job.
 */
public abstract class JobNode extends JobSupport implements Incomplete, ScopeProvider {

    public JobScope job;

    public final JobScope getJob() {
        JobScope scope = job;
        if (scope != null) {
            return scope;
        } else {
            Intrinsics.throwUninitializedProperty("job");
            throw null;
        }
    }

    public final void dispose() {
        Object state;
        JobScope jobScope = getJob();
        // Loops only when the compare-and-set fails because the state changed between the read and
        // the swap.
        do {
            state = jobScope.getState();
            if (!(state instanceof JobNode)) {
                // A state that is not a node but offers a non-null scope leads to remove(); any
                // other such state leaves nothing to do.
                if ((state instanceof ScopeProvider) && ((ScopeProvider) state).getScope() != null) {
                    remove();
                    return;
                }
                return;
            }
            // Another node now holds the state, so this one is no longer stored there.
            if (state != this) {
                return;
            }
        } while (!JobScope.stateUpdater.compareAndSet(jobScope, state, ProfileCache.emptyState));
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + ObjectUtils.hexAddress(this) + "[job@" + ObjectUtils.hexAddress(getJob()) + ']';
    }

    public final CoroutineScope getScope() {
        return null;
    }

    public final boolean isActive() {
        return true;
    }
}
