package app.util;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Contract for resuming a cancellable continuation after a delay given in milliseconds.
 */
public interface Scheduler {
    public void scheduleAt(long delayMillis, CancellableContinuation continuation);
}
