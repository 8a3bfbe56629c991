/*
 * Resolves colours from theme attributes, including a disabled variant, by reading single
 * attributes into a TypedArray that is recycled in a finally block. getDisabledColor prefers a
 * stateful ColorStateList from getColorStateList. Otherwise it scales the alpha of getThemeColor's
 * plain colour by a float resolved from the theme.
 */
package app.util;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import androidx.core.graphics.ColorUtils;

public final class ThemeAttrs {

    /**
     * One TypedValue per thread, created on first use in getDisabledColor and reused by later
     * lookups.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal();

    public static final int[] DISABLED_STATE_SET = new int[]{-16842910};

    public static final int[] FOCUSED_STATE_SET = new int[]{16842908};

    public static final int[] PRESSED_STATE_SET = new int[]{16842919};

    public static final int[] CHECKED_STATE_SET = new int[]{16842912};

    public static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * Shared single-slot attribute array; each lookup overwrites the slot, so index 0 of the
     * TypedArray is the requested attribute.
     */
    public static final int[] tempState = new int[1];

    public static void checkViewStyle(Context context, View view) {
        TypedArray array = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            if (!array.hasValue(117)) {
                view.getClass().toString();
            }
        } finally {
            array.recycle();
        }
    }

    public static int getDisabledColor(Context context, int themeAttr) {
        ColorStateList attrColorStateList = getColorStateList(context, themeAttr);
        if (attrColorStateList != null && attrColorStateList.isStateful()) {
            return attrColorStateList.getColorForState(DISABLED_STATE_SET, attrColorStateList.getDefaultColor());
        }
        float f;
        TypedValue value = typedValueCache.get();
        if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }
        context.getTheme().resolveAttribute(16842803, value, true);
        // Example: a colour alpha of 255 and a float of 0.5 give round(127.5) = 128, so the RGB is
        // kept at about half opacity.
        f = value.getFloat();
        int color = getThemeColor(context, themeAttr);
        return ColorUtils.setAlphaComponent(color, Math.round(((float) Color.alpha(color)) * f));
    }

    public static int getThemeColor(Context context, int themeAttr) {
        tempState[0] = themeAttr;
        TypedArray styledAttributes = context.obtainStyledAttributes(null,  tempState);
        try {
            // Returns 0 when the attribute is unset.
            return styledAttributes.getColor(0, 0);
        } finally {
            styledAttributes.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        tempState[0] = i;
        TypedArray styledAttributes = context.obtainStyledAttributes(null,  tempState);
        try {
            if (styledAttributes.hasValue(0)) {
                // A resource id is resolved through ContextCompat first; when the id is 0 or that
                // lookup gives nothing, the TypedArray's own list is used, which can be null for
                // an unset attribute.
                i = styledAttributes.getResourceId(0, 0);
                if (i != 0) {
                    ColorStateList c = ContextCompat.getColorStateList(context, i);
                    if (c != null) {
                        return c;
                    }
                }
            }
            ColorStateList colorStateList = styledAttributes.getColorStateList(0);
            return colorStateList;
        } finally {
            styledAttributes.recycle();
        }
    }
}
