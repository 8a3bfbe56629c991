/*
 * Builds fresh navigation arguments on each click and sends the adapter's NavController to the
 * about-course destination. The course object goes in as serializable "courseData", the origin is
 * marked "videos" under "from", and no NavOptions are given.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

/**
 * Opens the about-course screen for the current course.
 */
public final class AboutCourseNavListener implements View.OnClickListener {
    public final CourseMoreAdapter adapter;

    public AboutCourseNavListener(CourseMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseData", adapter.course);
        bundle.putString("from", "videos");
        adapter.navController.navigate(R.id.aboutCourseFragment, bundle, null);
    }
}
