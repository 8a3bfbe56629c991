package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row with the inflater of the list's context: the adapters' onCreateViewHolder
 * pass the list (parent), the row layout, the root to take layout params from and whether to
 * attach to it.
 */
public final class ViewInflater {

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    private ViewInflater() {
    }
}
