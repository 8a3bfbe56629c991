package app.util;

import android.content.DialogInterface;

/**
 * "Try again" button of the network error dialog: runs the screen's retry.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final BackHandler retryEvent;

    public RetryClickListener(BackHandler retryEvent) {
        this.retryEvent = retryEvent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        retryEvent.onRetry();
    }
}
