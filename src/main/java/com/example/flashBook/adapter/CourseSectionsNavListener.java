/*
 * Navigates to the all-sections destination, passing the course id, the whole course object and a
 * "from" marker, all built into a new Bundle on each click.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

/**
 * Opens the sections management screen for the current course.
 */
public final class CourseSectionsNavListener implements View.OnClickListener {
    public final CourseMoreAdapter adapter;

    public CourseSectionsNavListener(CourseMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", adapter.course.getCourseId());
        // Keep this spelling as is: SectionToggleListener tests adapter.mode against the same
        // literal "rearangement".
        bundle.putString("from", "rearangement");
        bundle.putSerializable("courseData", adapter.course);
        adapter.navController.navigate(R.id.allCoursesSectionsFragment, bundle, null);
    }
}
