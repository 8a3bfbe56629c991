package app.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The course content screen's list, handed to its ItemTouchHelperAttacher.
 */
public final class RecyclerViewHelper {
    public final RecyclerView recyclerView;

    public RecyclerViewHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
