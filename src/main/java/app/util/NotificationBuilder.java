/*
 * Collects notification settings in public fields and in a backing Notification. build() then
 * hands this builder to NotificationBuilderImpl, which produces the final Notification. The
 * setters adjust their input before storing it: title and text are cut to 5120 characters, and
 * large icons are scaled down on SDK levels below 27. Flags are changed by bitmask, and setting a
 * sound also sets notification audio attributes on SDK 21 and above. setStyle links the style back
 * to this builder, and AudioAttributesHelper wraps the AudioAttributes.Builder calls.
 */
package app.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import butterknife.R;

import java.util.ArrayList;

public final class NotificationBuilder {
    public ArrayList<NotificationAction> actions = new ArrayList<>();
    public ArrayList<WearableItem> wearables = new ArrayList<>();
    public ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public Context context;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public CharSequence subText;
    @Deprecated
    public ArrayList<String> people;
    public boolean groupSummary;
    public Bundle extras;
    public boolean showWhen;
    public Bitmap largeIcon;
    public boolean localOnly;
    public NotificationStyle style;
    public int visibility;
    public int badgeIconType;
    public int number;
    public boolean showTimestamp;
    public boolean colorized;
    public int progressMax;
    public int progress;
    public boolean indeterminate;
    public boolean autoCancel;
    public String channelId;
    public int channelPriority;
    public int groupAlertBehavior;
    public Notification notification;

    /**
     * Defaults: autoCancel and showTimestamp are true, the timestamp is the construction time, and
     * audioStreamType is -1, Notification's default stream value.
     */
    public NotificationBuilder(Context context, String channelId) {
        super();
        this.autoCancel = true;
        this.colorized = false;
        this.visibility = 0;
        this.groupAlertBehavior = 0;
        this.channelPriority = 0;
        this.notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.badgeIconType = 0;
        this.people = new ArrayList<>();
        this.showTimestamp = true;
    }

    /**
     * Null and short text are returned unchanged; longer text keeps its first 5120 characters, so
     * 6000 characters become 5120.
     */
    public static CharSequence truncateText(CharSequence text) {
        if(text != null && text.length() > 5120) {
            CharSequence truncated = text.subSequence(0, 5120);
            return truncated;
        } else {
            return text;
        }
    }

    /**
     * Sets or clears the mask bits only. For example, flags 0b0011 with mask 0b0010 become 0b0011
     * when value is true and 0b0001 when it is false.
     */
    public final void setFlag(int mask, boolean value) {
        if(value) {
            this.notification.flags = mask | this.notification.flags;
        } else {
            this.notification.flags = ~mask & this.notification.flags;
        }
    }

    public final void setLargeIcon(Bitmap icon) {
        // Scaling happens only below SDK 27 and only when a side exceeds the compat maximum;
        // otherwise the bitmap is stored as given.
        if(icon != null && Build.VERSION.SDK_INT < 27) {
            Resources resources = this.context.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            boolean tooWide = icon.getWidth() > maxWidth;
            boolean tooHigh = icon.getHeight() > maxHeight;
            if(tooWide || tooHigh) {
                // Scale down to fit the maximum size while keeping the aspect ratio
                double widthRatio = (double)maxWidth;
                // Math.max(1, ...) keeps a zero-size dimension from causing division by zero.
                double iconWidth = (double)Math.max(1, icon.getWidth());
                widthRatio /= iconWidth;
                double heightRatio = (double)maxHeight;
                double iconHeight = (double)Math.max(1, icon.getHeight());
                heightRatio /= iconHeight;
                // The smaller ratio makes both sides fit. For a 100x100 limit and a 400x200 icon,
                // the ratios are 0.25 and 0.5, so scale is 0.25 and the result is 100x50. ceil
                // rounds fractional sizes up.
                double scale = Math.min(widthRatio, heightRatio);
                int scaledWidth = (int)Math.ceil((double)icon.getWidth() * scale);
                int scaledHeight = (int)Math.ceil((double)icon.getHeight() * scale);
                icon = Bitmap.createScaledBitmap(icon, scaledWidth, scaledHeight, true);
            }
        }

        this.largeIcon = icon;
    }

    public final void setSound(Uri sound) {
        this.notification.sound = sound;
        // The stream type is reset to the default value each time a sound is set.
        this.notification.audioStreamType = -1;
        if(Build.VERSION.SDK_INT >= 21) {
            // Content type 4 is AudioAttributes.CONTENT_TYPE_SONIFICATION and usage 5 is
            // USAGE_NOTIFICATION.
            AudioAttributes.Builder builder = AudioAttributesHelper.newBuilder();
            AudioAttributes.Builder typedBuilder = AudioAttributesHelper.setContentType(builder, 4);
            builder = AudioAttributesHelper.setUsage(typedBuilder, 5);
            AudioAttributes attributes = AudioAttributesHelper.build(builder);
            this.notification.audioAttributes = attributes;
        }
    }

    public final void setStyle(NotificationStyle style) {
        // Setting the same style again does nothing; null clears the style without any callback.
        if(this.style != style) {
            this.style = style;
            if(style != null) {
                style.setBuilder(this);
            }
        }
    }

    public final Notification build() {
        // A new implementation object is created on every call, so each build reflects the current
        // field values.
        Notification built = (new NotificationBuilderImpl(this)).build();
        return built;
    }

    public final void setContentText(CharSequence text) {
        this.contentText = (CharSequence) truncateText(text);
    }

    public final void setContentTitle(CharSequence title) {
        this.contentTitle = (CharSequence) truncateText(title);
    }

    /**
     * Static forwarders to AudioAttributes.Builder, used by setSound on SDK 21 and above.
     */
    public static final class AudioAttributesHelper {
      public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
         return builder.setContentType(contentType);
      }

      public static AudioAttributes.Builder setLegacyStreamType(AudioAttributes.Builder builder, int streamType) {
         return builder.setLegacyStreamType(streamType);
      }

      public static AudioAttributes build(AudioAttributes.Builder builder) {
         return builder.build();
      }

      public static AudioAttributes.Builder newBuilder() {
         return new AudioAttributes.Builder();
      }

      public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
         return builder.setUsage(usage);
      }
   }
}
