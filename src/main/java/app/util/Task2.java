package app.util;

public interface Task2<T> {

    Class<T> getType();

    TaskRequest getRequest();

    void enqueue(TaskExecutor executor, Callback2<? super T> callback);

    void start();

    void cancel();

    /**
     * Outcome callbacks: onSuccess carries a T, onFailure carries the exception.
     */
    public interface Callback2<T> {
        void onSuccess(T t);

        void onFailure(Exception exc);
    }
}
