/*
 * A countdown of 10,000 ms with a 1,000 ms tick interval, started fresh by each failed ad load.
 */
package app.util;

import android.os.CountDownTimer;

public final class RetryCountDownTimer extends CountDownTimer {

    public RetryCountDownTimer() {
        super(10000, 1000);
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
    }
}
