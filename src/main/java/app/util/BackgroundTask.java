/*
 * Runs a Callable on whatever thread executes this Runnable, then posts the outcome to the
 * handler's thread through ResultPoster. If the callable throws, the exception is dropped and the
 * callback receives null, so callbacks must accept null.
 */
package app.util;

import android.os.Handler;

import java.util.concurrent.Callable;
import androidx.core.util.Consumer;

public final class BackgroundTask<T> implements Runnable {
    public Handler handler;
    public Consumer<T> callback;
    public Callable<T> callable;

    public BackgroundTask(Handler handler, Callable<T> callable,
                          Consumer<T> callback) {
        this.callable = (Callable<T>) callable;
        this.callback = (Consumer<T>) callback;
        this.handler = handler; 
    }

    @Override
    public final void run() { 
        T result = null;
        try {
            result = callable.call();
        } catch (Exception e) {
        }
        handler.post(new ResultPoster<T>(callback, result));
    }
}
