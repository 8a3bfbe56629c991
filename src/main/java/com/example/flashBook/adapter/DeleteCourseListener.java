/*
 * Turns a delete click into an action-listener call carrying the course id, the "deleteCourse"
 * action and the row position; the first and fourth arguments are empty strings.
 */
package com.example.flashbook.adapter;

import android.view.View;

/**
 * Requests deletion of the current course.
 */
public final class DeleteCourseListener implements View.OnClickListener {
    public final CourseMoreAdapter adapter;
    public final int position;

    public DeleteCourseListener(CourseMoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.onItemAction("", adapter.course.getCourseId(), "deleteCourse", "", position);
    }
}
