/*
 * Holds a LinearLayoutManager and provides a shared zero-margin layout params object plus a check
 * for running layout transitions anywhere in a view tree.
 */
package app.util;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutTransitionHelper {

    public static final ViewGroup.MarginLayoutParams ZERO_MARGINS;
    public LinearLayoutManager layoutManager;

    static {
        // -1 is MATCH_PARENT for both width and height.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -1);
        ZERO_MARGINS = params;
        params.setMargins(0, 0, 0, 0);
    }

    public LayoutTransitionHelper(LinearLayoutManager linearLayoutManager) {
        layoutManager = linearLayoutManager;
    }

    /**
     * Depth-first search that returns true at the first ViewGroup, at any depth, whose
     * LayoutTransition is mid-change; a plain View, or a tree with no such transition, gives
     * false.
     */
    public static boolean hasChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (hasChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
