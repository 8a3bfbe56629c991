/*
 * Opens the course reviews list: each click wraps the adapter's current course as "courseData" in
 * a new Bundle and navigates there through the adapter's NavController, with no "from" marker.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class CourseReviewsOpenListener implements View.OnClickListener {
    public final CourseMoreAdapter adapter;

    public CourseReviewsOpenListener(CourseMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseData", adapter.course);
        adapter.navController.navigate(R.id.coursesReviewsListFragment, bundle, null);
    }
}
