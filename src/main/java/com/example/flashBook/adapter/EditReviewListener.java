/*
 * Forwards an edit-review click to the adapter's action listener with the action "etitReview" and
 * the row position; no ids are sent, so the position is the only locator passed.
 */
package com.example.flashbook.adapter;

import android.view.View;

/**
 * Requests editing of a course review.
 */
public final class EditReviewListener implements View.OnClickListener {
    public final CourseMoreAdapter adapter;
    public final int position;

    public EditReviewListener(CourseMoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.onItemAction("", "", "etitReview", "", position);
    }
}
