/*
 * On a failed ad load it starts a new RetryCountDownTimer, and the other AdListener callbacks keep
 * their inherited behavior.
 */
package app.util;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdRetryListener extends AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
        RetryCountDownTimer retryCountDownTimer = new RetryCountDownTimer();
        retryCountDownTimer.start();
    }
}
