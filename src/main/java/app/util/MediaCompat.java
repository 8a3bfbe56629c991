/*
 * Thin wrappers that each forward one argument to MediaDrm, a big-picture notification style or a
 * media description builder.
 */
package app.util;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.media.MediaDrm;
import android.net.Uri;

public final class MediaCompat {

    /**
     * The handler argument is fixed to null, so callers can't choose one.
     */
    public static void setKeyStatusListener(MediaDrm drm, KeyStatusForwarder listener) {
        drm.setOnKeyStatusChangeListener(listener, null);
    }

    public static void setLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
