package app.util;

/**
 * A screen that can run its last request again.
 */
public interface RetryListener {
    void onRetry();
}
