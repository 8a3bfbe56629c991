/*
 * Supplies null as the content text for a player notification, whatever adapter and player are
 * passed.
 */
package app.util;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationTextHelper {

    public static CharSequence currentContentText(PlayerNotificationManager.MediaDescriptionAdapter com, Player player) {
        // No text by default
        return null;
    }
}
