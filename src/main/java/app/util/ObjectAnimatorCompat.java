/*
 * Static wrapper that forwards setAutoCancel to the given ObjectAnimator.
 */
package app.util;

import android.animation.ObjectAnimator;

public final class ObjectAnimatorCompat {

    public static void setAutoCancel(ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }
}
