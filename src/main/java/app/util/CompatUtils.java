/*
 * Static wrappers that forward to platform calls and keep no state. The permission checks return
 * the platform's grant constant rather than a boolean, and the other helpers read a colour or a
 * media URI, or resize a layer.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public final class CompatUtils {

    public static int checkReadStoragePermission(Activity activity) {
        // Returns the checkSelfPermission result, so callers compare it against PackageManager's
        // granted value.
        return activity.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(
                Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    @ColorInt
    public static int getColorCompat(Resources resources, @ColorRes int id) {
        // Passing a null theme resolves the colour without theme attributes.
        return resources.getColor(id, null);
    }

    public static Uri getMediaUri(@NonNull MediaDescription description) {
        return description.getMediaUri();
    }

    public static int checkDeviceStatsPermission(Context context) {
        return context.checkSelfPermission(
                Manifest.permission.UPDATE_DEVICE_STATS);
    }


    public static void setLayerSize(LayerDrawable drawable, int width, int height){
        // Index 1 is the second layer, so only that layer is resized and the drawable must have at
        // least two layers.
        final int visibleLayer = 1;

        drawable.setLayerSize(visibleLayer, width, height);
    }
}
