/*
 * Glide lifecycle listener that forwards start, stop and destroy to every Target it currently
 * holds.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class RequestTracker implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so a target held nowhere else can drop out of the set once
     * collected; targets are added by other code through this public set.
     */
    public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        // Each callback walks a snapshot copy rather than the live set, so a target that adds or
        // removes targets during its callback does not disturb the loop.
        ArrayList arrayList = (ArrayList) Util.getSnapshot(this.targets);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Target) arrayList.get(i)).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        ArrayList arrayList = (ArrayList) Util.getSnapshot(this.targets);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Target) arrayList.get(i)).onStart();
        }
    }

    @Override
    public final void onStop() {
        ArrayList arrayList = (ArrayList) Util.getSnapshot(this.targets);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Target) arrayList.get(i)).onStop();
        }
    }
}
