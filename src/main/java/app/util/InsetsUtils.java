/*
 * Returns the stable bottom inset, which stays the same whether or not the system bars are
 * currently shown.
 */
package app.util;

import android.view.WindowInsets;

import androidx.annotation.NonNull;

public final class InsetsUtils {
    public static int stableBottomInset(@NonNull WindowInsets insets) {
        return insets.getStableInsetBottom();
    }
}
