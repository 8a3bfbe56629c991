/*
 * Sets all four view bounds in one call when the platform has setLeftTopRightBottom. The first
 * NoSuchMethodError clears the shared static flag, and from then on every call in the process
 * returns without touching the view.
 */
package app.util;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsSetter extends ViewUtilsBase {

    public static boolean nativeSetAvailable = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (nativeSetAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError exception) {
                nativeSetAvailable = false;
            }
        }
    }
}
