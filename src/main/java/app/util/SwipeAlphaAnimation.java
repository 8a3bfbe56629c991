/*
 * Animation that fades a SwipeRefreshLayout's progress drawable by interpolating its alpha
 * linearly from startAlpha to endAlpha.
 */
package app.util;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout layout, int startAlpha, int endAlpha) {
        this.layout = layout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float normalizedTime, Transformation t) {
        // For example, start 0 and end 255 at time 0.5 gives 127.5, which the int cast truncates
        // to 127; at time 1 the alpha is exactly endAlpha.
        this.layout.mProgress.setAlpha((int)(startAlpha + (endAlpha - startAlpha) * normalizedTime));
    }
}
