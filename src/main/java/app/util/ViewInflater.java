package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row with the list's own context. The rows are laid out for the list (root), but
 * not attached to it, as RecyclerView requires.
 */
public final class ViewInflater {

    /**
     * root may be null: the parent then gives the layout parameters.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root != null ? root : parent, attach);
    }

    private ViewInflater() {
    }
}
