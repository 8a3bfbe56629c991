/*
 * Lets a scrolling View hand its nested scroll events to a cooperating ancestor, keeping one
 * parent slot for touch scrolls (type 0) and one for non-touch scrolls (type 1). startNestedScroll
 * walks up the ancestors, records the first one that accepts and notifies it. The dispatch methods
 * then forward pre-scroll, scroll and fling data to the recorded parent, and stopNestedScroll2
 * notifies it and empties the slot. Each call tries NestedScrollingParent2 first, then
 * ViewParentCompat on API 21 and later, then NestedScrollingParent. Parents without
 * NestedScrollingParent2 receive only type 0 calls.
 */
package app.util;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewParentCompat;

import java.util.Objects;
import java.util.WeakHashMap;

public final class NestedScrollingChildHelper {
    /**
     * The child whose events are forwarded; it is passed as the target, and its window position is
     * sampled to measure offsets.
     */
    public final View view;
    /**
     * Every dispatch and startNestedScroll check this flag; stopNestedScroll2 does not.
     */
    public boolean nestedScrollingEnabled;
    /**
     * Ancestor that accepted the current type 0 scroll, or null; startNestedScroll sets it and
     * stopNestedScroll2 clears it.
     */
    public ViewParent nestedParentTouch;
    /**
     * Same as nestedParentTouch, but for type 1 scrolls.
     */
    public ViewParent nestedParentNonTouch;
    /**
     * Two-element scratch array, created on first need, that receives the consumed amounts
     * whenever a caller passes null; pre-scroll and scroll dispatch share it.
     */
    public int[] tempOffset;

    /**
     * Flings always go to the type 0 parent. Returns that parent's answer, or false when disabled,
     * when no parent is recorded or when the parent lacks the method.
     */
    public final boolean dispatchNestedFling(final float velocityX, final float velocityY, final boolean consumed) {
        boolean onNestedFling = false;
        if (this.nestedScrollingEnabled) {
            final ViewParent nestedScrollParent = this.getNestedScrollParent(0);
            if (nestedScrollParent != null) {
                final View view = this.view;
                // Below API 21 only parents that implement NestedScrollingParent are reached.
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        onNestedFling = ViewParentCompat.onNestedFling(nestedScrollParent, view, velocityX, velocityY, consumed);
                    }
                    catch (AbstractMethodError abstractMethodError) {
                        // the parent does not implement the nested scrolling methods
                        Objects.toString(nestedScrollParent);
                    }
                }
                else if (nestedScrollParent instanceof NestedScrollingParent) {
                    onNestedFling = ((NestedScrollingParent)nestedScrollParent).onNestedFling(view, velocityX, velocityY, consumed);
                }
            }
        }
        return onNestedFling;
    }

    /**
     * Same routing as dispatchNestedFling, but offers the fling to the type 0 parent first and
     * returns true if the parent takes it.
     */
    public final boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
        boolean onNestedPreFling = false;
        if (this.nestedScrollingEnabled) {
            final ViewParent nestedScrollParent = this.getNestedScrollParent(0);
            if (nestedScrollParent != null) {
                final View view = this.view;
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        onNestedPreFling = ViewParentCompat.onNestedPreFling(nestedScrollParent, view, velocityX, velocityY);
                    }
                    catch (AbstractMethodError abstractMethodError) {
                        Objects.toString(nestedScrollParent);
                    }
                }
                else if (nestedScrollParent instanceof NestedScrollingParent) {
                    onNestedPreFling = ((NestedScrollingParent)nestedScrollParent).onNestedPreFling(view, velocityX, velocityY);
                }
            }
        }
        return onNestedPreFling;
    }

    /**
     * Returns true only when the parent reports consuming some distance. For example, with dy 30 a
     * parent that takes 12 leaves consumed as [0, 12], and the result is true.
     */
    public final boolean dispatchNestedPreScroll(final int dx, final int dy, final int[] consumed, final int[] offsetInWindow, final int type) {
        final boolean nestedScrollingEnabled = this.nestedScrollingEnabled;
        final boolean dispatched = true;
        if (nestedScrollingEnabled) {
            final ViewParent nestedScrollParent = this.getNestedScrollParent(type);
            if (nestedScrollParent == null) {
                return false;
            }
            // A zero move is not forwarded: offsetInWindow is only zeroed and false is returned.
            if (dx != 0 || dy != 0) {
                int startX;
                int startY;
                // Samples the window position before the parent reacts, so the shift the parent
                // causes can be measured afterwards.
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                else {
                    startY = (startX = 0);
                }
                int[] parentConsumed;
                if (consumed == null) {
                    if (this.tempOffset == null) {
                        this.tempOffset = new int[2];
                    }
                    parentConsumed = this.tempOffset;
                }
                else {
                    parentConsumed = consumed;
                }
                // Zeroed first so that a parent which consumes nothing leaves 0 instead of an
                // earlier value, which the check below relies on.
                parentConsumed[0] = 0;
                parentConsumed[1] = 0;
                final View view = this.view;
                // A non-touch pre-scroll reaches only a NestedScrollingParent2 and is dropped for
                // older parents.
                if (nestedScrollParent instanceof NestedScrollingParent2) {
                    ((NestedScrollingParent2)nestedScrollParent).onNestedPreScroll(view, dx, dy, parentConsumed, type);
                }
                else if (type == 0) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        try {
                            ViewParentCompat.onNestedPreScroll(nestedScrollParent, view, dx, dy, parentConsumed);
                        }
                        catch (AbstractMethodError abstractMethodError) {
                            Objects.toString(nestedScrollParent);
                        }
                    }
                    else if (nestedScrollParent instanceof NestedScrollingParent) {
                        ((NestedScrollingParent)nestedScrollParent).onNestedPreScroll(view, dx, dy, parentConsumed);
                    }
                }
                // The offset becomes how far the view moved in the window while the parent handled
                // the event; y 400 before and 388 after gives -12.
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                if (parentConsumed[0] != 0 || parentConsumed[1] != 0) {
                    return dispatched;
                }
            }
            else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Returns true whenever a non-zero move is forwarded, whatever the parent consumes. A
     * caller-supplied consumed array is not zeroed, so the additions below add to whatever it
     * already holds.
     */
    public final boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int[] offsetInWindow, final int type, final int[] consumed) {
        final boolean nestedScrollingEnabled = this.nestedScrollingEnabled;
        if (nestedScrollingEnabled) {
            final ViewParent nestedScrollParent = this.getNestedScrollParent(type);
            if (nestedScrollParent == null) {
                return false;
            }
            // If all four deltas are zero there is nothing to report, so only offsetInWindow is
            // reset.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX;
                int startY;
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                else {
                    startY = (startX = 0);
                }
                int[] parentConsumed;
                if (consumed == null) {
                    if (this.tempOffset == null) {
                        this.tempOffset = new int[2];
                    }
                    parentConsumed = this.tempOffset;
                    parentConsumed[0] = 0;
                    parentConsumed[1] = 0;
                }
                else {
                    parentConsumed = consumed;
                }
                final View view = this.view;
                // A NestedScrollListener parent receives the consumed array and fills it itself.
                if (nestedScrollParent instanceof NestedScrollListener) {
                    ((NestedScrollListener)nestedScrollParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, parentConsumed);
                }
                else {
                    // Older parent interfaces cannot report consumption, so the whole unconsumed
                    // distance is recorded as consumed; dyUnconsumed 15 with a fresh scratch array
                    // gives [0, 15].
                    parentConsumed[0] += dxUnconsumed;
                    parentConsumed[1] += dyUnconsumed;
                    if (nestedScrollParent instanceof NestedScrollingParent2) {
                        ((NestedScrollingParent2)nestedScrollParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                    }
                    else if (type == 0) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            try {
                                final View target = this.view;
                                ViewParentCompat.onNestedScroll(nestedScrollParent, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                            }
                            catch (AbstractMethodError abstractMethodError) {
                                Objects.toString(nestedScrollParent);
                            }
                        }
                        else if (nestedScrollParent instanceof NestedScrollingParent) {
                            ((NestedScrollingParent)nestedScrollParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        }
                    }
                }
                // Same window-offset measurement as in dispatchNestedPreScroll.
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                return true;
            }
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Any type other than 0 or 1 has no slot, so every scroll dispatch for that type returns
     * false.
     */
    public final ViewParent getNestedScrollParent(final int type) {
        if (type != 0) {
            if (type == 1) {
                return this.nestedParentNonTouch;
            }
            return null;
        }
        else {
            return this.nestedParentTouch;
        }
    }

    public final boolean hasNestedScrollParent(final int type) {
        return this.getNestedScrollParent(type) != null;
    }

    /**
     * If nested scrolling was enabled, the view's nested scroll is stopped before the new flag is
     * stored, even when the flag stays true.
     */
    public final void setNestedScrollingEnabled(final boolean nestedScrollingEnabled) {
        if (this.nestedScrollingEnabled) {
            final View view = this.view;
            if (Build.VERSION.SDK_INT >= 21) {
                view.stopNestedScroll();
            }
            else if (view instanceof NestedScrollingChild) {
                ((NestedScrollingChild)view).stopNestedScroll();
            }
        }
        this.nestedScrollingEnabled = nestedScrollingEnabled;
    }

    /**
     * Returns true at once when a parent for this type is already recorded, without asking again.
     * Otherwise asks each ancestor from the direct parent upward, and the first that accepts is
     * recorded and receives onNestedScrollAccepted. Returns false when disabled or when no
     * ancestor accepts.
     */
    public final boolean startNestedScroll(final int axes, final int type) {
        if (this.hasNestedScrollParent(type)) {
            return true;
        }
        if (this.nestedScrollingEnabled) {
            ViewParent viewParent = this.view.getParent();
            View child;
            // child is the direct child of viewParent on the path down to this view, while target
            // stays this view; the parent callbacks take both.
            for (child = this.view; viewParent != null; viewParent = viewParent.getParent()) {
                final View target = this.view;
                boolean accepted = false;
                Label_0088: {
                    if (viewParent instanceof NestedScrollingParent2) {
                        accepted = ((NestedScrollingParent2)viewParent).onStartNestedScroll(child, target, axes, type);
                    }
                    else {
                        // Non-touch types are offered only to NestedScrollingParent2 ancestors.
                        if (type != 0) {
                            break Label_0088;
                        }
                        if (Build.VERSION.SDK_INT >= 21) {
                            try {
                                accepted = ViewParentCompat.onStartNestedScroll(viewParent, child, target, axes);
                                break Label_0088;
                            }
                            catch (AbstractMethodError abstractMethodError) {
                                Objects.toString(viewParent);
                                // A parent that lacks the method counts as refusing, and the walk
                                // moves on to the next ancestor.
                                accepted = false;
                                break Label_0088;
                            }
                        }
                        // Below API 21 only NestedScrollingParent implementations can accept.
                        accepted = (viewParent instanceof NestedScrollingParent && ((NestedScrollingParent)viewParent).onStartNestedScroll(child, target, axes));
                    }
                }
                if (accepted) {
                    // An accepted type other than 0 or 1 is notified but stored in neither slot,
                    // so later dispatches for it find no parent.
                    if (type != 0) {
                        if (type == 1) {
                            this.nestedParentNonTouch = viewParent;
                        }
                    }
                    else {
                        this.nestedParentTouch = viewParent;
                    }
                    final View acceptedTarget = this.view;
                    if (viewParent instanceof NestedScrollingParent2) {
                        ((NestedScrollingParent2)viewParent).onNestedScrollAccepted(child, acceptedTarget, axes, type);
                    }
                    else if (type == 0) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            try {
                                ViewParentCompat.onNestedScrollAccepted(viewParent, child, acceptedTarget, axes);
                            }
                            catch (AbstractMethodError abstractMethodError2) {
                                Objects.toString(viewParent);
                            }
                        }
                        else if (viewParent instanceof NestedScrollingParent) {
                            ((NestedScrollingParent)viewParent).onNestedScrollAccepted(child, acceptedTarget, axes);
                        }
                    }
                    return true;
                }
                // An ancestor that is not a View is still asked, but it does not become the child
                // for the next level.
                if (viewParent instanceof View) {
                    child = (View)viewParent;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when no parent is recorded for the type. Otherwise notifies the parent and then
     * clears only that type's slot, so the next startNestedScroll searches again while the other
     * slot stays as it is.
     */
    public final void stopNestedScroll2(final int type) {
        final ViewParent nestedScrollParent = this.getNestedScrollParent(type);
        if (nestedScrollParent != null) {
            final View view = this.view;
            if (nestedScrollParent instanceof NestedScrollingParent2) {
                ((NestedScrollingParent2)nestedScrollParent).onStopNestedScroll(view, type);
            }
            else if (type == 0) {
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        ViewParentCompat.onStopNestedScroll(nestedScrollParent, view);
                    }
                    catch (AbstractMethodError abstractMethodError) {
                        Objects.toString(nestedScrollParent);
                    }
                }
                else if (nestedScrollParent instanceof NestedScrollingParent) {
                    ((NestedScrollingParent)nestedScrollParent).onStopNestedScroll(view);
                }
            }
            if (type != 0) {
                if (type == 1) {
                    this.nestedParentNonTouch = null;
                }
            }
            else {
                this.nestedParentTouch = null;
            }
        }
    }

    /**
     * Starts disabled with both slots empty, so nested scrolling must be enabled before any start
     * or dispatch does anything.
     */
    public NestedScrollingChildHelper(final View view) {
        this.view = view;
    }

    /**
     * Vertical shortcut that passes zero horizontal deltas and measures no window offset.
     */
    public final void dispatchNestedScrollVertical(final int dyConsumed, final int dyUnconsumed, final int type, final int[] consumed) {
        this.dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, null, type, consumed);
    }
}
