package app.util;

/**
 * Retry callback of a failed request: the "try again" button of
 * {@link DialogUtils#showNetworkErrorDialog} calls it.
 */
public interface BackHandler {
    void onRetry();
}
