package app.util;

import com.example.flashbook.adapter.AllCourseSectionsAdapter;

/**
 * Drag of whole sections on the sections screen (owner only): the same long-press drag as
 * ItemMoveCallback, reported to the sections adapter.
 */
public final class SectionDragCallback extends ItemMoveCallback {

    public SectionDragCallback(AllCourseSectionsAdapter adapter) {
        super(adapter);
    }
}
