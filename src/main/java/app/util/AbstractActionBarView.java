/*
 * Base view group for an action-bar style container that fades itself in and out, places child
 * views along a row and consumes input. animateToVisibility starts an alpha animation and stores
 * it in currentAnimation. One shared VisibilityListener records the target visibility and applies
 * it through the superclass when the fade ends. getAnimatedVisibility reads that same target while
 * a fade is pending. On a configuration change, the content height is reread from the theme and
 * the attached presenter gets a new item count.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.R;

public abstract class AbstractActionBarView extends ViewGroup {

    /**
     * Single listener reused by every fade. Each new animation overwrites its targetVisibility and
     * cancelled flag.
     */
    public final VisibilityListener listener;
    /**
     * Height requested for the bar content. It changes through setContentHeight, which requests a
     * layout pass.
     */
    public int contentHeight;
    public ActionMenuPresenter actionMenuPresenter;
    public ActionMenuView menuView;
    public ViewAnimation currentAnimation;
    /**
     * Set when a gesture's ACTION_DOWN went unhandled, so the rest of that gesture skips
     * super.onTouchEvent. hoverBlocked does the same for hover sequences.
     */
    public boolean touchBlocked;
    public boolean hoverBlocked;
    /**
     * Carries the actionBarPopupTheme overlay when the theme defines one, otherwise the
     * constructor's own context.
     */
    public final Context themedContext;

    public AbstractActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.listener = new VisibilityListener();
        final TypedValue tv = new TypedValue();
        // A resourceId of 0 means no theme resource was resolved, so no wrapper is made.
        if (context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, tv, true) && tv.resourceId != 0) {
            this.themedContext = new ContextThemeWrapper(context, tv.resourceId);
        } else {
            this.themedContext = context;
        }
    }

    /**
     * Measures the child with at most availableWidth and returns the width still free, floored at
     * 0. For example, 300 available and a 120-wide child leave 180.
     */
    public static int measureChildView(View view, int availableWidth, int heightMeasureSpec) {
        view.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
        return Math.max(0, availableWidth - view.getMeasuredWidth() - 0);
    }

    /**
     * Centres the child vertically in a band of height topBottomMargin starting at top; top 0,
     * band 56, child 40 gives childTop 8. In right-to-left mode startLeft is the child's right
     * edge. The signed return value lets the caller add it to startLeft to step to the next slot
     * in either direction.
     */
    public static int layoutChild(int startLeft, int top, int topBottomMargin, View view, boolean rtl) {
        int vw = view.getMeasuredWidth();
        int vh = view.getMeasuredHeight();
        int childTop = top + (topBottomMargin - vh) / 2;

        if (rtl) {
            view.layout(startLeft - vw, childTop, startLeft, childTop + vh);
        } else {
            view.layout(startLeft, childTop, startLeft + vw, childTop + vh);
        }
        return rtl ? -vw : vw;
    }

    public final ViewAnimation animateToVisibility(int visibility, long duration) {
        // Cancelling first keeps an older fade from finishing later and overwriting the new
        // target.
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }
        if (visibility == VISIBLE) {
            // A hidden view is made transparent first so the fade starts from alpha 0 instead of
            // flashing opaque. An already visible view fades from its present alpha.
            if (getVisibility() != VISIBLE) {
                setAlpha(0f);
            }

            ViewAnimation anim = ViewSupport.animate(this);
            anim.alpha(1f);
            anim.setDuration(duration);

            VisibilityListener listener = this.listener;
            this.currentAnimation = anim;
            listener.targetVisibility = visibility;
            anim.setListener(listener);

            return anim;
        } else {
            // Hiding fades to alpha 0. The listener applies the actual hidden state only when the
            // fade ends.
            ViewAnimation anim = ViewSupport.animate(this);
            anim.alpha(0f);
            anim.setDuration(duration);

            VisibilityListener listener = this.listener;
            this.currentAnimation = anim;
            listener.targetVisibility = visibility;
            anim.setListener(listener);

            return anim;
        }
    }

    /**
     * Returns the current visibility of this view. While a visibility animation is running,
     * the visibility it will settle on is returned instead.
     *
     * @return The current visibility if no animation is running, otherwise the target visibility
     */
    public int getAnimatedVisibility() {
        if (currentAnimation != null) {
            return listener.targetVisibility;
        }
        return getVisibility();
    }

    /**
     * @return The content height last set through {@link #setContentHeight(int)}.
     */
    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TypedArray a = getContext().obtainStyledAttributes(
                null,
                Styleables.ActionBar,
                R.attr.actionBarStyle, 0);
        // Reads index 13 of Styleables.ActionBar as a layout dimension, with 0 as fallback.
        setContentHeight(a.getLayoutDimension(13, 0));
        a.recycle();
        ActionMenuPresenter presenter = actionMenuPresenter;
        if (presenter != null) {
            // Recompute how many action buttons fit the current screen size.
            Configuration presenterConfig = presenter.d.getResources().getConfiguration();
            int widthDp = presenterConfig.screenWidthDp;
            int heightDp = presenterConfig.screenHeightDp;
            // For example, a 411 x 731 dp screen with smallest width 411 fails the first two tests
            // and gets 3. Anything under 360 dp wide gets 2.
            int maxItems;
            if (presenterConfig.smallestScreenWidthDp > 600 || widthDp > 600
                    || (widthDp > 960 && heightDp > 720)
                    || (widthDp > 720 && heightDp > 960)) {
                maxItems = 5;
            } else if (widthDp >= 500
                    || (widthDp > 640 && heightDp > 480)
                    || (widthDp > 480 && heightDp > 640)) {
                maxItems = 4;
            } else if (widthDp >= 360) {
                maxItems = 3;
            } else {
                maxItems = 2;
            }
            // After storing the count, onItemsChanged(true) on the presenter's MenuBuilder makes
            // the menu re-evaluate its items.
            presenter.v = maxItems;
            MenuBuilder menu = presenter.f;
            if (menu != null) {
                menu.onItemsChanged(true);
            }
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // A new hover sequence clears any block left from the previous one.
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            hoverBlocked = false;
        }

        if (!hoverBlocked) {
            boolean handled = super.onHoverEvent(ev);
            // If the enter event went unhandled, later events in this sequence skip the
            // superclass.
            if (action == MotionEvent.ACTION_HOVER_ENTER && !handled) {
                hoverBlocked = true;
            }
        }

        if (action == MotionEvent.ACTION_HOVER_EXIT
                || action == MotionEvent.ACTION_CANCEL) {
            hoverBlocked = false;
        }

        // Always consumed, so hover events never pass to views behind the bar.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchBlocked = false;
        }

        if (!touchBlocked) {
            boolean handled = super.onTouchEvent(ev);
            // An unhandled down blocks the superclass for the rest of the gesture until up or
            // cancel.
            if (action == MotionEvent.ACTION_DOWN && !handled) {
                touchBlocked = true;
            }
        }

        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            touchBlocked = false;
        }

        return true;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        requestLayout();
    }

    @Override
    public void setVisibility(int visibility) {
        // Same-value calls are ignored so they leave a running fade alone. A real change cancels
        // the fade first so the explicit value wins over the fade's target.
        if (visibility != getVisibility()) {
            if (currentAnimation != null) {
                currentAnimation.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    /**
     * Makes the view visible while a fade runs, then applies targetVisibility at the end unless
     * that fade was cancelled.
     */
    public final class VisibilityListener implements AnimatorCallback {
        public boolean cancelled;
        public int targetVisibility;

        VisibilityListener() {
            cancelled = false;
        }

        /**
         * Calls go to the superclass setVisibility because the override here would cancel
         * currentAnimation, the very fade that is running.
         */
        @Override
        public final void onAnimationStart(View view) {
            // A fade shows the view while it runs, whatever its target is.
            AbstractActionBarView.super.setVisibility(VISIBLE);
            // Reset because this same object may still carry the flag from an earlier cancelled
            // fade.
            cancelled = false;
        }

        @Override
        public final void onAnimationEnd() {
            // A cancelled fade leaves both currentAnimation and the visibility to whoever
            // cancelled it.
            if (cancelled) {
                return;
            }
            // Cleared before applying the target so getAnimatedVisibility falls back to the real
            // visibility.
            currentAnimation = null;
            AbstractActionBarView.super.setVisibility(targetVisibility);
        }

        @Override
        public final void onAnimationCancel() {
            cancelled = true;
        }
    }
}
