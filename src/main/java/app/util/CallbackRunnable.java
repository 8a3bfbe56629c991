/*
 * Runnable that, when run, resumes the stored cancellable continuation with UnitObject.INSTANCE
 * through resumeUndispatched, so the coroutine continues on the thread executing run instead of
 * being dispatched again on the given dispatcher.
 */
package app.util;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CallbackRunnable implements Runnable {

  public final CancellableContinuation<UnitObject> callback;
  public final CoroutineDispatcher callbackThread;

  public CallbackRunnable(CoroutineDispatcher thread, CancellableContinuation<UnitObject> callback) {
    this.callbackThread = thread;
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.resumeUndispatched(callbackThread, UnitObject.INSTANCE);
  }
}
