/*
 * Contract for a task that produces a T. It reports its type and a Glide DataSource, is enqueued
 * with a Priority and a Callback2, and can be started or cancelled.
 */
package app.util;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface Task2<T> {

    Class<T> getType();

    DataSource getRequest();

    void enqueue(Priority executor, Callback2<? super T> callback);

    void start();

    void cancel();

    /**
     * Receives either the result or the exception that caused the failure.
     */
    public interface Callback2<T> {
        void onSuccess(T t);

        void onFailure(Exception exc);
    }
}
