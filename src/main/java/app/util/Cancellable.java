package app.util;

public interface Cancellable {
    void cancel();

    boolean isCancelled();

    /**
     * Outcome callbacks. Only onSuccess receives the disk cache key.
     */
    interface Callback {
        void onSuccess(CacheKey key, Object data, Task2<?> task, DataOrigin origin, CacheKey diskCacheKey);

        void onFailure(CacheKey key, Exception exception, Task2<?> task, DataOrigin origin);

        void onCancelled();
    }
}
