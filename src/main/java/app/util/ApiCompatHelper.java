/*
 * Static wrappers around three platform calls: whether a big-picture notification shows its
 * picture while collapsed, marking a job builder expedited, and giving a view its accepted content
 * types.
 */
package app.util;

import android.app.Notification;
import android.app.job.JobInfo;
import android.view.View;

public final class ApiCompatHelper {
    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean showBigPictureWhenCollapsed) {
        bigPictureStyle.showBigPictureWhenCollapsed(showBigPictureWhenCollapsed);
    }

    /**
     * Always passes true, so this helper cannot turn expedition off.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setReceiveContentTypes(View view, String[] contentTypes) {
        view.setOnReceiveContentListener(contentTypes, null);
    }
}
