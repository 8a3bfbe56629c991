package app.util;

/**
 * Hands one result to the callback on whichever thread runs it.
 */
public final class ResultPoster<T> implements Runnable {
    public final Callback2<T> callback;
    public final T result;

    public ResultPoster(Callback2<T> callback, T result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.accept(result);
    }

}
