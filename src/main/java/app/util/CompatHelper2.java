/*
 * Static one-call wrappers around platform APIs: registering a broadcast receiver with an explicit
 * flag, clipping a rectangle out of a canvas, and setting whether a job requires the battery not
 * to be low.
 */
package app.util;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class CompatHelper2 {

  public static void registerNotExportedReceiver(
      Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // In order to use RECEIVER_NOT_EXPORTED, the value of this field is 4
    context.registerReceiver(receiver, filter, /* flag= */ 4);
  }

  public static void clipOutRectangle(Canvas canvas, RectF rectF) {
    // Removes rectF from the current clip, so later drawing on this canvas skips that area.
    canvas.clipOutRect(rectF);
  }

  public static void requireBatteryNotLow(
      JobInfo.Builder jobInfoBuilder, boolean requireBatteryNotLow) {
    jobInfoBuilder.setRequiresBatteryNotLow(requireBatteryNotLow);
  }

}
