/*
 * Runnable that runs a one-second clock on the notification fragment. Each run splits the
 * fragment's counter into hours, minutes and seconds, stores them on the fragment and shows them
 * as H:MM:SS. The counter advances only while isFirstLoad is true. The task then reposts itself
 * one second later, so it repeats until it is removed from the handler.
 */
package app.util;

import android.os.Handler;

import com.example.flashbook.view.fragment.HomeCycle.notification.SubNotificationFragment;

import java.util.Locale;

public final class  SubNotificationTimerTask
        implements Runnable {
    public final Handler handler;
    public final SubNotificationFragment fragment;

    public SubNotificationTimerTask(SubNotificationFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // For example, 3725 gives 3725/3600 = 1, (125)/60 = 2 and 3725%60 = 5, shown as "1:02:05".
        int i = this.fragment.cardIndex;
        int i2 = i / 3600;
        this.fragment.goodCount = i2;
        int i3 = (i % 3600) / 60;
        this.fragment.hardCount = i3;
        int i4 = i % 60;
        this.fragment.easyCount = i4;
        this.fragment.fragmentSubNotificationsTimerTv
                .setText(String.format(Locale.getDefault(), "%d:%02d:%02d", i2, i3, i4));
        if (this.fragment.isFirstLoad) {
            this.fragment.cardIndex++;
        }
        this.handler.postDelayed(this, 1000);
    }
}
