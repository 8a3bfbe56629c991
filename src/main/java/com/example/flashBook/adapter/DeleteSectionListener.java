/*
 * Reports a delete request by calling the adapter's discussionService with the id of the section
 * at the bound position, the "deleteCourseSection" action and the position. Nothing is removed
 * from the local list here.
 */
package com.example.flashbook.adapter;

import android.view.View;

/**
 * Triggers deletion requests for a course section.
 */
public final class DeleteSectionListener implements View.OnClickListener {
    public final AllCourseSectionsAdapter adapter;
    public final int position;

    public DeleteSectionListener(AllCourseSectionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.discussionService.onItemAction("", adapter.sections.get(position).getId(), "deleteCourseSection", "", position);
    }
}
