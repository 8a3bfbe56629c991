/*
 * Runnable that assigns transition names to two groups of views in one pass. It uses the first
 * count entries of each view list and the name at the same index in the paired list. The lists are
 * kept by reference, so run applies whatever they hold when it executes.
 */
package app.util;

import android.view.View;

import java.util.ArrayList;
import androidx.core.view.ViewCompat;

public final class ViewNameAssigner implements Runnable {
    public final int count;

    public final ArrayList queuedSharedElements;

    public final ArrayList queuedOriginalNames;

    public final ArrayList otherViews;

    public final ArrayList otherNames;

    public ViewNameAssigner(int numberShared,
            ArrayList sharedElements, ArrayList originalNames,
            ArrayList clearViews, ArrayList clearedNames) {
        this.count = numberShared;
        this.queuedSharedElements = sharedElements;
        this.queuedOriginalNames = originalNames;
        this.otherViews = clearViews;
        this.otherNames = clearedNames;
    }

    // Gives each view the transition name at the same index of its paired name list.
    @Override
    public final void run() {
        // Each of the four lists needs at least count entries, or get throws
        // IndexOutOfBoundsException.
        for (int counter = 0; counter < this.count; counter++) {
            ViewCompat.setTransitionName((View) this.queuedSharedElements.get(counter),
                    (String) this.queuedOriginalNames.get(counter));
            ViewCompat.setTransitionName((View) this.otherViews.get(counter),
                    (String) this.otherNames.get(counter));
        }
    }
}
