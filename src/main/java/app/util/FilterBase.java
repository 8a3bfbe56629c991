/*
 * Filters work that needs the condition watched by the registry's conditionTracker: accepts picks
 * such work, and rejects is true whenever the tracked Boolean is false.
 */
package app.util;

import android.content.Context;

public final class FilterBase extends ConstraintFilter {
    public FilterBase(Context context, Marker3 marker3) {
        super(TrackerRegistry.getInstance(context, marker3).conditionTracker);
    }

    @Override
    public final boolean accepts(WorkDefinition workDefinition) {
        return workDefinition.constraints.requiresCondition;
    }

    @Override
    public final boolean rejects(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
