/*
 * Node in a layout dependency graph that resolves to a single integer once and then pushes that
 * value to its dependents by calling their update. update waits until every node in dependencies
 * is resolved. It then either hands off to the owning LayoutRun or derives its own value from a
 * single non-dimension dependency plus an offset. reset empties both lists so the graph can be
 * rebuilt.
 */
package app.util;

import java.util.ArrayList;

/**
 * Connects dimensions to one another
 */
public class DependencyNode implements Dependency {
    public LayoutRun dimension;
    public LayoutRun targetNode = null;
    public boolean useDimension = false;
    public boolean finished = false;
    public int type = 1;
    public int value;
    public int multiplier = 1;
    public int offset;
    public DimensionNode parentNode = null;

    public boolean resolved = false;
    public ArrayList dependents = new ArrayList<>();
    public ArrayList dependencies = new ArrayList<>();

    public DependencyNode(LayoutRun d) {
        dimension = d;
    }

    /**
     * Resolves the node to the given value and notifies its dependents.
     *
     * @param value the value to be resolved
     */
    public void resolve(int value) {
        // Resolution happens once; later calls keep the first value and do not notify dependents
        // again.
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (Dependency node : (ArrayList<Dependency>) dependents) {
            node.update(node);
        }
    }

    @Override
    public final void update(Dependency node) {
        for (DependencyNode dependency : (ArrayList<DependencyNode>) dependencies) {
            if (!dependency.resolved) {
                return;
            }
        }
        finished = true;
        if (targetNode != null) {
            targetNode.update(this);
        }
        if (useDimension) {
            dimension.update(this);
        } else {
            DependencyNode target = null;
            int count = 0;
            for (DependencyNode dependency : (ArrayList<DependencyNode>) dependencies) {
                if (dependency instanceof DimensionNode) continue;
                count++;
                target = dependency;
            }
            // This applies only when exactly one non-DimensionNode dependency exists and it is
            // resolved. With a parent node, offset is recomputed as multiplier × parent value:
            // target 40, multiplier -1 and parent 10 give 40 + (-10) = 30. If the parent is not
            // yet resolved, update returns and waits for a later call.
            if (target != null && count == 1 && target.resolved) {
                if (parentNode != null) {
                    if (!parentNode.resolved) {
                        return;
                    }
                    offset = multiplier * parentNode.value;
                }
                resolve(target.value + offset);
            }
            if (targetNode != null) {
                targetNode.update(this);
            }
        }
    }

    public final void addDependent(Dependency node) {
        dependents.add(node);
        // A dependent added after resolution is updated at once, because resolve will not fire
        // again.
        if (resolved) {
            node.update(node);
        }
    }

    /**
     * Leaves type, multiplier, offset, targetNode and parentNode as they are; only the lists,
     * value and flags are cleared.
     */
    public final void reset() {
        dependencies.clear();
        dependents.clear();
        resolved = false;
        value = 0;
        finished = false;
        useDimension = false;
    }

    @Override
    public final String toString() {
        return "" + dimension.widget.debugName + ":" + TextUtil.typeName(type) + "("
                + (resolved ? Integer.valueOf(value) : "unresolved") + ") <t=" + dependencies.size() + ":d=" + dependents.size() + ">";
    }
}
