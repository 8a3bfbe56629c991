/*
 * Draws another view in its place as an overlay during transitions. While attached it tags the
 * ghosted view with itself, sets that view's transition visibility to 4 and registers a pre-draw
 * listener. Each draw briefly sets visibility 0 to invalidate the original, then paints it through
 * ghostMatrix. The listener keeps requesting frames and ends the pending view transition stored by
 * attachToGroup. Detaching reverses the tag, the listener and the visibility change.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.material.R;

import java.util.WeakHashMap;

@SuppressLint("ViewConstructor")
public final class GhostView extends ViewGroup implements ViewAttacher {

  public final View ghostedView;
  public ViewGroup ghostParent;
  public View ghostChildView;
  public int pendingFlag;
  public Matrix ghostMatrix;

  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  public GhostView(View ghostedView) {
    super(ghostedView.getContext());
    this.ghostedView = ghostedView;
    // setWillNotDraw(false) is needed for onDraw to run on a ViewGroup; turning off child clipping
    // lets the drawn view extend past these bounds.
    setWillNotDraw(false);
    setClipChildren(false);
    setLayerType(2, null);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // Only the ghost currently stored in the original's tag mirrors visibility: a visible ghost
    // puts the original at 4, and any other state returns it to 0.
    if ((GhostView) ghostedView.getTag(R.id.ghost_view) == this) {
      TransitionViewUtils.setTransitionVisibility(
          visibility == android.view.View.VISIBLE ? 4 : 0, ghostedView);
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The tag lets setVisibility check whether this ghost is still the active one for the view.
    ghostedView.setTag(R.id.ghost_view, this);
    ghostedView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    TransitionViewUtils.setTransitionVisibility(4, ghostedView);
    // The parent is invalidated so that the original's visibility change is redrawn.
    if (ghostedView.getParent() != null) {
      ((View) ghostedView.getParent()).invalidate();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    ghostedView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    TransitionViewUtils.setTransitionVisibility(0, ghostedView);
    ghostedView.setTag(R.id.ghost_view, null);
    if (ghostedView.getParent() != null) {
      ((View) ghostedView.getParent()).invalidate();
    }
    // super runs last, after the original's state has been restored.
    super.onDetachedFromWindow();
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {}

  @Override
  public void onDraw(Canvas canvas) {
    CanvasHelper.enableZ(canvas, true);
    canvas.setMatrix(ghostMatrix);
    // Visibility is raised to 0 only around invalidate so the original redraws, then set back to 4
    // before drawChild paints it under the ghost matrix.
    TransitionViewUtils.setTransitionVisibility(0, ghostedView);
    ghostedView.invalidate();
    TransitionViewUtils.setTransitionVisibility(4, ghostedView);
    drawChild(canvas, ghostedView, getDrawingTime());
    CanvasHelper.enableZ(canvas, false);
  }

  @Override
  public void attachToGroup(ViewGroup group, View groupChild) {
    ghostParent = group;
    ghostChildView = groupChild;
  }

  /**
   * Returns true so drawing continues, and requests another animation frame for the ghost on every
   * pass.
   */
  public final ViewTreeObserver.OnPreDrawListener preDrawListener =
      new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          WeakHashMap<View, String> transitionNames = ViewCompatUtils.transitionNames;
          ViewCompatUtils.impl.postInvalidateOnAnimation(GhostView.this);
          // Finish the pending transition of the reserved child once drawn.
          if (ghostParent != null && ghostChildView != null) {
            // Ends the stored transition and then clears both fields, so each transition is ended
            // only once.
            ghostParent.endViewTransition(ghostChildView);
            ViewCompatUtils.impl.postInvalidateOnAnimation(ghostParent);
            ghostParent = null;
            ghostChildView = null;
          }
          return true;
        }
      };

  /**
   * Example: a parent at (10, 20) and a 100×50 view give the parent the bounds (10, 20, 110, 70).
   */
  public static void setGroupBounds(View view, ViewGroup parent) {
    int left = parent.getLeft();
    int top = parent.getTop();
    int width = parent.getLeft() + view.getWidth();
    int height = parent.getTop() + view.getHeight();
    TransitionViewUtils.setLeftTopRightBottom(parent, left, top, width, height);
  }
}
