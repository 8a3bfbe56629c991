/*
 * Forwards a tap on a course row to the adapter's courseActionListener, with null as the first
 * argument, then the row position and the course id.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class CourseActionClickListener implements View.OnClickListener {

    public final AllCoursesAdapter adapter;
    public final int position;

    public CourseActionClickListener(AllCoursesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The id is read from adapter.courses at click time, using the position captured at
        // construction.
        adapter.courseActionListener.onGroupSelected(null, position, adapter.courses.get(position).getId());
    }
}
