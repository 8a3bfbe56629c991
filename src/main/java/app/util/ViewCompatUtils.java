/*
 * Covers codec feature checks, path-driven animation, elevation, drawable tint, nested scrolling
 * and navigation bar color, some with a fixed value.
 */
package app.util;

import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaCodecInfo;
import android.view.View;
import android.view.Window;

import android.util.Property;
import android.graphics.PointF;

/**
 * Static wrappers around single platform calls.
 */
public final class ViewCompatUtils {


    public static boolean isCodecFeatureRequired(String featureName, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(featureName);
    }

    public static PropertyValuesHolder createPathPropertyValuesHolder(Property<?, PointF> property, Path path) {
        // The null converter means the property must take PointF directly; the animated values are
        // points along the path.
        return PropertyValuesHolder.ofObject(property, null, path);
    }

    public static void setViewTranslationZ(float value, View view) {
        view.setTranslationZ(value);
    }

    public static void tintDrawableWhite(ShapeDrawable drawable) {
        // Opaque white, with alpha, red, green and blue all 0xFF.
        drawable.setTint(0xFFFFFFFF);
    }

    public static void enableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(true);
    }

    public static void clearNavigationBarColor(Window window) {
        // Color.TRANSPARENT has zero alpha.
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

}
