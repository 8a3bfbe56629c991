/*
 * Like the about-course listener but aimed at the add-course-info destination. Each click builds a
 * new Bundle holding the adapter's course under "courseData" and "from" = "videos", then navigates
 * through the adapter's NavController.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

/**
 * Opens the add-course-info editor.
 */
public final class AddCourseInfoNavListener implements View.OnClickListener {
    public final CourseMoreAdapter adapter;

    public AddCourseInfoNavListener(CourseMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseData", adapter.course);
        bundle.putString("from", "videos");
        adapter.navController.navigate(R.id.addCourseInfoFragment, bundle, null);
    }
}
