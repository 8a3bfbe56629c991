/*
 * Extends NestedScrollingParent2 with an onNestedScroll variant that also takes a consumed array.
 */
package app.util;

import android.view.View;
import androidx.core.view.NestedScrollingParent2;

public abstract interface NestedScrollListener extends NestedScrollingParent2 {
  public abstract void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
