/*
 * Predicate that returns true only when the sidecar display feature's getType is 1 or 2; INSTANCE
 * is shared because the filter holds no state.
 */
package app.util;

import androidx.window.sidecar.SidecarDisplayFeature;

/** Accepts fold and hinge display features (types 1 and 2). */
public final class HingeFeatureFilter extends LambdaBase<Boolean> implements Predicate<SidecarDisplayFeature, Boolean> {
    public static final HingeFeatureFilter INSTANCE = new HingeFeatureFilter();

    public HingeFeatureFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(final SidecarDisplayFeature $this$require) {
        return $this$require.getType() == 1 || $this$require.getType() == 2;
    }
}
