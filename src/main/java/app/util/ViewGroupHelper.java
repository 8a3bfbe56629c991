/*
 * Static pass-throughs to ViewGroup's transition-group flag and nested-scroll-axes getter. Each
 * one forwards its arguments unchanged and returns the platform's result.
 */
package app.util;

import android.view.ViewGroup;

public final class ViewGroupHelper {

    public static boolean isTransitionGroup(ViewGroup group) {
        return group.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup group, boolean is) {
        group.setTransitionGroup(is);
    }

    public static int getNestedScrollAxes(ViewGroup group) {
        return group.getNestedScrollAxes();
    }


}
