/*
 * Static methods mirroring player notification listener callbacks; every body is empty, so a call
 * never reaches the given listener and has no effect.
 */
package app.util;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

// Notification listener callbacks; each of them does nothing.
public final class NotificationListenerHelper {

    /**
     * Receives the notification, its id and the ongoing flag, but uses none of them.
     */
    public static void notifyPosted(
            PlayerNotificationManager.NotificationListener listener,
            int notificationId,
            Notification notification,
            boolean ongoing) {
    }

    public static void notifyCancelled(
            PlayerNotificationManager.NotificationListener listener, int notificationId, boolean dismissedByUser) {
    }

    /**
     * These two shorter variants, lacking the ongoing and dismissed-by-user flags, are marked
     * deprecated.
     */
    @Deprecated
    public static void notifyPostedLegacy(
            PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification) {
    }

    @Deprecated
    public static void notifyCancelledLegacy(PlayerNotificationManager.NotificationListener listener, int notificationId) {
    }
}
