/*
 * Returns the stable right inset, in pixels, from the given window insets.
 */
package app.util;

import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static int getStableRightInset(WindowInsets insets) {
        return insets.getStableInsetRight();
    }
}
