/*
 * Compat inbox notification style that keeps a title, an optional summary and a list of lines for
 * the platform builder. applyTo creates a platform Notification.InboxStyle on the builder, sets
 * the big content title, sets the summary only when it was explicitly set, then adds each stored
 * line in list order.
 */
package app.util;

import android.app.Notification;

import java.util.ArrayList;

public final class InboxStyleCompat extends NotificationStyle {
    public ArrayList<CharSequence> lines = new ArrayList<>();

    public final void applyTo(NotificationBuilderAccessor builderAccessor) {
        // builderAccessor must be a NotificationBuilderImpl; constructing the style with its
        // builder attaches the style to that builder.
        Notification.InboxStyle style =
                InboxStyleHelper.setBigTitle(InboxStyleHelper.create(((NotificationBuilderImpl) builderAccessor).builder), this.bigContentTitle);
        if (this.summaryTextSet) {
            InboxStyleHelper.setSummary(style, this.summaryText);
        }
        for (CharSequence addLine : this.lines) {
            InboxStyleHelper.addLine(style, addLine);
        }
    }

    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$InboxStyle";
    }

    public static final class InboxStyleHelper {
        public static Notification.InboxStyle addLine(Notification.InboxStyle styler, CharSequence charSequence) {
            return styler.addLine(charSequence);
        }

        public static Notification.InboxStyle create(Notification.Builder builder) {
            return new Notification.InboxStyle(builder);
        }

        public static Notification.InboxStyle setBigTitle(Notification.InboxStyle styler, CharSequence charSequence) {
            return styler.setBigContentTitle(charSequence);
        }

        public static Notification.InboxStyle setSummary(Notification.InboxStyle styler, CharSequence charSequence) {
            return styler.setSummaryText(charSequence);
        }
    }
}
