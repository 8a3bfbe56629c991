/*
 * Runnable that passes one stored result to a consumer when run. BackgroundTask posts it to a
 * Handler, so the callback runs on that handler's thread.
 */
package app.util;

import androidx.core.util.Consumer;

public final class ResultPoster<T> implements Runnable {
    public final Consumer<T> callback;
    public final T result;

    public ResultPoster(Consumer<T> callback, T result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.accept(result);
    }

}
