/*
 * Single-call wrappers that pass their arguments straight to platform APIs for job constraints,
 * adaptive icons, autofill importance and SIM state.
 */
package app.util;

import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.telephony.TelephonyManager;
import android.view.View;

public final class ApiCompat {

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setAutofillImportance(int importance, View view) {
        view.setImportantForAutofill(importance);
    }

    /**
     * Asks for the SIM state of slot index 0.
     */
    public static int simStateOf(TelephonyManager tm) {
        return tm.getSimState(0);
    }

    /**
     * Unlike requireStorageNotLow, this lets the caller choose whether the constraint is on.
     */
    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }
}
