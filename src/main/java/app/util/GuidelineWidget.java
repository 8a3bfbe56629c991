/*
 * Models a zero-thickness guideline inside a parent container in a constraint solver. Its single
 * anchor is placed at an offset from the parent's start, at an offset from its end, or weighted
 * against the parent's end edge. addToSolver turns that choice into solver equations, and
 * applyConstraints reads the solved anchor back into x or y and stretches the line across the
 * parent. setAnchorMargin pins a precomputed value that the next addToSolver uses once before
 * clearing the dirty flag. Orientation 1 works on x with left/right edges, and orientation 0 works
 * on y with top/bottom.
 */
package app.util;

import java.util.HashMap;

public final class GuidelineWidget extends ConstraintWidget {

    /**
     * -1 means unset here and in begin and end. addToSolver uses the first one set, in the order
     * begin, end, percent.
     */
    public float percent = -1.0f;
    public int begin = -1;
    public int end = -1;
    /**
     * The constructor and setOrientation make anchors and every listAnchors slot refer to this one
     * anchor.
     */
    public ConstraintAnchor anchor = this.top;
    public int orientation;
    public boolean dirty;

    public GuidelineWidget() {
        this.orientation = 0;
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int len = this.listAnchors.length;
        for (int i = 0; i < len; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }

    @Override
    public void addToSolver(LinearSystem system, boolean optimize) {
        // Without a parent there is no reference edge, so nothing is added.
        ConstraintWidget container = (ConstraintWidgetContainer) this.parent;
        if (container == null) {
            return;
        }
        ConstraintAnchor startAnchor = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = this.parent;
        // The defaults fit orientation 1, and orientation 0 replaces them below. When the parent
        // wraps its content on that axis, extra bounds keep the guideline inside the parent's
        // edges.
        boolean hardDimensions =
                parent != null && parent.dimensionBehaviors[0] == ConstraintWidget.SizeMode.WRAP_CONTENT;
        if (this.orientation == 0) {
            startAnchor = container.getAnchor(ConstraintAnchor.Type.TOP);
            endAnchor = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget p = this.parent;
            hardDimensions = p != null && p.dimensionBehaviors[1] == ConstraintWidget.SizeMode.WRAP_CONTENT;
        }
        // A pinned final value overrides begin, end and percent. The anchor is set equal to it,
        // and only the wrap-content bounds are kept.
        if (this.dirty && this.anchor.hasFinalValue) {
            SolverVariable solverVariable = system.createObjectVariable(this.anchor);
            system.addEqualityToConstant(solverVariable, this.anchor.getFinalValue());
            if (this.begin != -1) {
                if (hardDimensions) {
                    system.addGreaterThan(system.createObjectVariable(endAnchor), solverVariable, 0, 5);
                }
            } else if (this.end != -1 && hardDimensions) {
                SolverVariable parentRight = system.createObjectVariable(endAnchor);
                system.addGreaterThan(solverVariable, system.createObjectVariable(startAnchor), 0, 5);
                system.addGreaterThan(parentRight, solverVariable, 0, 5);
            }
            dirty = false;
            return;
        }
        if (this.begin != -1) {
            SolverVariable solverVariable2 = system.createObjectVariable(this.anchor);
            SolverVariable parent3 = system.createObjectVariable(startAnchor);
            // Example: with orientation 0, begin 20 gives anchor = parent top + 20, at strength 8.
            system.addEquality(solverVariable2, parent3, this.begin, 8);
            if (hardDimensions) {
                system.addGreaterThan(system.createObjectVariable(endAnchor), solverVariable2, 0, 5);
            }
        } else if (this.end != -1) {
            SolverVariable solverVariable3 = system.createObjectVariable(this.anchor);
            SolverVariable parent4 = system.createObjectVariable(endAnchor);
            // The offset is negated, so end 30 places the anchor 30 before the parent's end edge.
            system.addEquality(solverVariable3, parent4, -this.end, 8);
            if (hardDimensions) {
                system.addGreaterThan(solverVariable3, system.createObjectVariable(startAnchor), 0, 5);
                system.addGreaterThan(parent4, solverVariable3, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            SolverVariable solverVariable4 = system.createObjectVariable(this.anchor);
            SolverVariable parentRight2 = system.createObjectVariable(endAnchor);
            float f = this.percent;
            // The row is built by hand, weighting the anchor by -1 and the parent's end edge by
            // percent, e.g. 0.5.
            ArrayRow row = system.createRow();
            row.variables.put(solverVariable4, -1.0f);
            row.variables.put(parentRight2, f);
            system.addConstraint(row);
        }
    }

    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
        // src must be a GuidelineWidget or the cast throws ClassCastException. setOrientation
        // rebuilds the anchor lists to match the copied orientation.
        super.copy(src, map);
        GuidelineWidget srcGuideline = (GuidelineWidget) src;
        this.percent = srcGuideline.percent;
        this.begin = srcGuideline.begin;
        this.end = srcGuideline.end;
        setOrientation(srcGuideline.orientation);
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Anchor types by ordinal: 1 and 3 belong to orientation 1, 2 and 4 to orientation 0.
        switch (anchorType.ordinal()) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
        }
        // Any other type, or a type on the other axis, yields null.
        return null;
    }

    @Override
    public boolean isDirty() {
        return this.dirty;
    }

    @Override
    public void applyConstraints(LinearSystem system, boolean optimize) {
        if (this.parent == null) {
            return;
        }
        ConstraintAnchor anchor = this.anchor;
        // The solved position becomes x for orientation 1 or y otherwise, and the line's other
        // dimension spans the parent.
        int value = LinearSystem.getObjectVariableValue(anchor);
        if (this.orientation == 1) {
            this.x = value;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = value;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    public final void setOrientation(int orientation) {
        // An unchanged orientation leaves the anchor and lists untouched. A new one swaps the
        // anchor to left (for 1) or top (for any other value) and repoints every list slot.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchors.clear();
        if (this.orientation == 1) {
            this.anchor = this.left;
        } else {
            this.anchor = this.top;
        }
        this.anchors.add(this.anchor);
        int len = this.listAnchors.length;
        for (int i = 0; i < len; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }

    public final void setAnchorMargin(int end) {
        // The value is stored on the anchor itself and the dirty flag is raised, so the next
        // addToSolver pins it.
        this.anchor.setFinalValue(end);
        this.dirty = true;
    }

    @Override
    public boolean hasPendingChanges() {
        return this.dirty;
    }

    @Override
    public boolean isAlwaysResolvable() {
        return true;
    }

}
