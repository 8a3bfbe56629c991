/*
 * Positions a barrier inside a dependency-graph layout solver. apply links the barrier's anchor
 * node to one edge of each referenced child, chosen by barrierType: horizontal start or end for 0
 * and 1, vertical start or end for 2 and 3. It also makes the barrier widget's own start and end
 * wait on that node. update then takes the smallest or largest resolved child edge plus the
 * margin, and applyToWidget copies the result into x or y. clear resets the node so that apply can
 * rebuild the links.
 */
package app.util;

import java.util.ArrayList;

public class BarrierReference extends LayoutRun {
    @Override
    public void update(NodeDependency dependency) {
        BarrierWidget barrier = (BarrierWidget) widget;
        int type = barrier.barrierType;
        // minValue -1 means "no value yet"; with no child edges a min-type barrier resolves to
        // margin - 1 and a max-type barrier to margin. Example: edges 10, 40 and 25 with margin 8
        // give 18 for types 0 and 2 and 48 for types 1 and 3.
        int maxValue = 0;
        int minValue = -1;
        for (AnchorNode node : (ArrayList<AnchorNode>) anchorNode.dependencies) {
            int value = node.value;
            if (minValue == -1 || value < minValue) {
                minValue = value;
            }
            if (maxValue < value) {
                maxValue = value;
            }
        }
        // Left and top barriers follow the smallest value, right and bottom the largest.
        if (type == 0 || type == 2) {
            anchorNode.resolve(minValue + barrier.margin);
        } else {
            anchorNode.resolve(maxValue + barrier.margin);
        }
    }

    @Override
    public void apply() {
        if (widget instanceof BarrierWidget) {
            anchorNode.useDimension = true;
            BarrierWidget barrier = (BarrierWidget) widget;
            int barrierType = barrier.barrierType;
            boolean allowsGoneWidget = barrier.allowsGoneWidget;
            switch (barrierType) {
                case 0: {
                    // Node types 4 to 7 mirror barrierType 0 to 3 and record which edge the node
                    // tracks.
                    anchorNode.type = 4;
                    for (int i = 0; i < barrier.widgetCount; i++) {
                        LayoutWidget child = barrier.widgets[i];
                        // Children whose visibility is 8 are left out unless allowsGoneWidget is
                        // set.
                        if (allowsGoneWidget
                                || child.visibility != 8) {
                            // The link goes both ways: the child edge lists the barrier as a
                            // dependent, and update later reads the edge from the barrier's
                            // dependencies.
                            AnchorNode depend = child.horizontalRun.start;
                            depend.dependents.add(anchorNode);
                            anchorNode.dependencies.add(depend);
                        }
                    }
                    // The widget's own start and end become dependents only, so update never
                    // counts them as child edges.
                    addDependency(widget.horizontalRun.start);
                    addDependency(widget.horizontalRun.end);
                }
                break;
                case 1: {
                    anchorNode.type = 5;
                    for (int i = 0; i < barrier.widgetCount; i++) {
                        LayoutWidget child = barrier.widgets[i];
                        if (allowsGoneWidget
                                || child.visibility != 8) {
                            AnchorNode depend = child.horizontalRun.end;
                            depend.dependents.add(anchorNode);
                            anchorNode.dependencies.add(depend);
                        }
                    }
                    addDependency(widget.horizontalRun.start);
                    addDependency(widget.horizontalRun.end);
                }
                break;
                case 2: {
                    anchorNode.type = 6;
                    for (int i = 0; i < barrier.widgetCount; i++) {
                        LayoutWidget child = barrier.widgets[i];
                        if (allowsGoneWidget
                                || child.visibility != 8) {
                            AnchorNode depend = child.verticalRun.start;
                            depend.dependents.add(anchorNode);
                            anchorNode.dependencies.add(depend);
                        }
                    }
                    addDependency(widget.verticalRun.start);
                    addDependency(widget.verticalRun.end);
                }
                break;
                case 3: {
                    anchorNode.type = 7;
                    for (int i = 0; i < barrier.widgetCount; i++) {
                        LayoutWidget child = barrier.widgets[i];
                        if (allowsGoneWidget
                                || child.visibility != 8) {
                            AnchorNode depend = child.verticalRun.end;
                            depend.dependents.add(anchorNode);
                            anchorNode.dependencies.add(depend);
                        }
                    }
                    addDependency(widget.verticalRun.start);
                    addDependency(widget.verticalRun.end);
                }
                break;
            }
        }
    }

    /**
     * Reverse direction of the child links: the given node waits on the barrier rather than
     * feeding it.
     */
    public void addDependency(AnchorNode dependency) {
        anchorNode.dependents.add(dependency);
        dependency.dependencies.add(anchorNode);
    }

    @Override
    public void applyToWidget() {
        if (widget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) widget).barrierType;
            if (barrierType == 0 || barrierType == 1) {
                // Types 0 and 1 track horizontal edges and set x; types 2 and 3 set y.
                widget.x = anchorNode.value;
            } else {
                widget.y = anchorNode.value;
            }
        }
    }

    @Override
    public void clear() {
        // Detaches the run from its group and resets the anchor node before the graph is built
        // again.
        runGroup = null;
        anchorNode.reset();
    }

    @Override
    public boolean supportsWrapComputation() {
        return false;
    }

    public BarrierReference(LayoutWidget widget) {
        super(widget);
    }
}
