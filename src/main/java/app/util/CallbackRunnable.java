package app.util;

public final class CallbackRunnable implements Runnable {

  public final CancellableTask<UnitObject> callback;
  public final TaskDispatcher callbackThread;

  public CallbackRunnable(TaskDispatcher thread, CancellableTaskImpl<UnitObject> callback) {
    this.callbackThread = thread;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Resumes the task on callbackThread with the shared UnitObject.INSTANCE as its result.
    callback.resumeOn(callbackThread, UnitObject.INSTANCE);
  }
}
