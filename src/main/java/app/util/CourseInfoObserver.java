/*
 * Observes the course request for the about-course screen. When an answer with data arrives, it
 * writes the data into the fragment's fields, stops the refresh spinner and shows the content. It
 * then binds the details and the video through the fragment's static helpers.
 */
package app.util;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;

/**
 * The full course for the about screen: kept as courseInfo, then the details, lists, prices and
 * the intro video are filled in.
 */
public final class CourseInfoObserver implements Observer {
    public final AboutCourseFragment fragment;

    public CourseInfoObserver(AboutCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse4 response = (ApiResponse4) obj;
        // A null answer, or one without data, changes nothing, so the spinner and hidden content
        // stay as they were.
        if (response == null || response.getData() == null) return;
        try {
            fragment.courseInfo = response.getData();
            // Only fills course when it is still null, so a course already set on the fragment is
            // kept.
            if (fragment.course == null) {
                fragment.course = fragment.courseInfo;
            }
            fragment.isCourseLoaded = true;
            fragment.fragmentCourseDetailsRefresh.setRefreshing(false);
            fragment.fragmentCourseDetailsAllLy.setVisibility(View.VISIBLE);
            AboutCourseFragment.bindCourseInfo(fragment);
            AboutCourseFragment.setupVideo(fragment);
        } catch (Exception e) {
            Log.e("CourseInfoObserver", "Failed to bind course info", e);
        }
    }
}
