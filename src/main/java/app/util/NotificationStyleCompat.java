/*
 * Sets a big-picture notification style's content description to the given text.
 */
package app.util;

import android.app.Notification;

public final class NotificationStyleCompat {

  public static void setPictureDescription(Notification.BigPictureStyle style, CharSequence text) {
    style.setContentDescription(text);
  }
}
