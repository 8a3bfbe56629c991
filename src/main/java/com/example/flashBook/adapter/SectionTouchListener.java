/*
 * Starts a drag of this row through discussionService.onStartDrag as soon as a finger touches down
 * on the view.
 */
package com.example.flashbook.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Starts drag-and-drop reordering for course sections.
 */
public final class SectionTouchListener implements View.OnTouchListener {
    public final AllCourseSectionsAdapter adapter;
    public final AllCourseSectionsAdapter.ViewHolder holder;

    public SectionTouchListener(AllCourseSectionsAdapter adapter, AllCourseSectionsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.discussionService.onStartDrag(holder);
        }
        // Returning false leaves the event unconsumed, so the view's other touch and click
        // handling still runs.
        return false;
    }
}
