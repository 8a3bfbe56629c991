/*
 * A widget group that measures child widgets through a measurer and can mark all its children as
 * invalidated. measure fills one reusable request with the sizing behaviours and dimensions, hands
 * it to the measurer, then copies the measured size and baseline back onto the child. When no
 * measurer is set, it takes the parent container's measurer on first use.
 */
package app.util;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintMeasurer extends WidgetGroup {
    public int widthMode = 0;
    public int heightMode = 0;
    public int widthSpec = 0;
    public int heightSpec = 0;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public boolean needsMeasure = false;

    public void onLayoutChildren(int l, int t, int r, int b) {
    }

    @Override
    public final void invalidateChildren() {
        // Only the first widgetCount slots of the widgets array are visited, and null slots are
        // skipped.
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget child = this.widgets[i];
            if (child != null) {
                child.invalidated = true;
            }
        }
    }
    public int passCount = 0;
    public int maxIterations = 0;
    /**
     * One request object serves every measure call, so its values are overwritten each time and
     * must be read before the next call.
     */
    public ConstraintMeasure.MeasureRequest measureRequest = new ConstraintMeasure.MeasureRequest();
    public ConstraintMeasure.Measurer measurer = null;

    public final void measure(ConstraintWidget child, ConstraintWidget.SizeMode horizontalBehavior, int horizontal, ConstraintWidget.SizeMode verticalBehavior, int vertical) {
        ConstraintMeasure.Measurer m = this.measurer;
        ConstraintWidget p = this.parent;
        // take the measurer from the parent container when none is set yet
        if (m == null && p != null) {
            // The parent is cast to ContainerWidget, so a parent of any other type throws
            // ClassCastException here.
            this.measurer = ((ContainerWidget) p).measurer;
            m = this.measurer;
        }
        this.measureRequest.horizontalBehavior = horizontalBehavior;
        this.measureRequest.verticalBehavior = verticalBehavior;
        this.measureRequest.horizontalDimension = horizontal;
        this.measureRequest.verticalDimension = vertical;
        ((ConstraintLayout.a) m).b(child, this.measureRequest);
        child.setWidth(this.measureRequest.measuredWidth);
        child.setHeight(this.measureRequest.measuredHeight);
        child.hasBaseline = this.measureRequest.measuredHasBaseline;
        child.baselineDistance = this.measureRequest.measuredBaseline;
        // This overrides the flag just copied from the measurer: a child has a baseline only when
        // the distance is positive, so a distance of 0 clears the flag even if the measurer
        // reported a baseline.
        child.hasBaseline = child.baselineDistance > 0;

    }
}
