/*
 * Connects the courses screen's pull-to-refresh gesture to its loader, asking the fragment for
 * page 1 on each pull.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

/** Pull to refresh on the courses list: reloads from page 1. */
public final class CoursesListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CoursesFragment fragment;

    public CoursesListRefreshListener(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Only requests page 1; this listener neither clears the list nor stops the spinner
        // itself.
        fragment.loadCourses(1);
    }
}
