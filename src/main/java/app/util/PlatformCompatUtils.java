/*
 * Static one-line wrappers around platform calls for icons, views, job scheduling and ICU number
 * symbols, each passing its arguments straight through.
 */
package app.util;

import android.app.job.JobInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.NetworkRequest;
import android.net.Uri;
import android.view.View;

public final class PlatformCompatUtils {


    public static Uri getIconUri(Icon icon) {
        return icon.getUri();
    }

    public static View findViewByIdOrThrow(int id, View view) {
        // Unlike findViewById, throws IllegalArgumentException when no view in the hierarchy has
        // this ID.
        return view.requireViewById(id);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setJobRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }


    public static String[] getLocalizedDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        // Returns one string for each digit from zero through nine in the symbols' locale.
        return decimalFormatSymbols.getDigitStrings();
    }

}
