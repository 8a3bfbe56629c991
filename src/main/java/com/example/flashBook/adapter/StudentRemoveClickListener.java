/*
 * Removes a student from a course by queuing a delete request for the course id and the student's
 * user id, then drops the row locally without waiting for the response.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.ApiClient;
import app.util.ProfileCache;

public final class StudentRemoveClickListener implements View.OnClickListener {
    public final AllPeopleFollowAndStudentsAdapter adapter;
    public final int position;

    public StudentRemoveClickListener(AllPeopleFollowAndStudentsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProfileCache.enqueue(ApiClient.getService().couseDeleteStudent(this.adapter.courseRepository.getId(), this.adapter.items.get(this.position).getUserId()), this.adapter.activity);
        // The user id is read for the request before removal, since removing first would shift the
        // next person into this position.
        this.adapter.items.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount());
    }
}
