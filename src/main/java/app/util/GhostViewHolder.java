/*
 * Frame layout that adds itself to a parent's overlay and tags the parent with itself so it can be
 * found from there. Once its last child goes, it leaves the overlay and clears the tag, and any
 * later add throws.
 */
package app.util;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.material.R;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public final class GhostViewHolder extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;

    public ViewGroup parentGroup;
    public boolean attached;

    public GhostViewHolder(ViewGroup parent) {
        super(parent.getContext());

        // Children may draw outside this holder's bounds.
        setClipChildren(false);

        parentGroup = parent;
        parentGroup.setTag(R.id.ghost_view_holder, this);

        parentGroup.getOverlay().add(this);
        attached = true;
    }

    // Collects the view and its ancestors, outermost first.
    public static void addViewAndAncestors(View view, ArrayList<View> views){
        // Example: for C inside B inside A, where A's parent is not a ViewGroup, the list ends as
        // A, B, C.
        ViewParent parent = view.getParent();
        if(parent instanceof ViewGroup){
            addViewAndAncestors((View)parent,views);
        }
        views.add(view);
    }

    @Override
    public final void onViewAdded(View child) {
        if (!attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(child);
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);

        // The removed child may still be counted when this runs, so a single remaining child equal
        // to it also means empty.
        if ((getChildCount() == 1 && getChildAt(0) == child) || getChildCount() == 0) {
            parentGroup.setTag(R.id.ghost_view_holder, null);
            parentGroup.getOverlay().remove(this);
            attached = false;
        }
    }

}
