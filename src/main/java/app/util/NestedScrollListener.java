package app.util;

import android.view.View;

public abstract interface NestedScrollListener extends NestedScrollParent {
  /**
   * The consumed array is an output: the parent writes into it the part of the unconsumed scroll
   * it took.
   */
  public abstract void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
