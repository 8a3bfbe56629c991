package app.util;

/**
 * Drag support of the course content screen's list. The screen builds one and attaches nothing:
 * sections are rearranged on the sections screen, and lectures inside each section row by the
 * sections adapter's own helper.
 */
public final class ItemTouchHelperAttacher {
    public final RecyclerViewHelper list;

    public ItemTouchHelperAttacher(RecyclerViewHelper list) {
        this.list = list;
    }
}
