package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

/**
 * Hides the courses screen's add button while the list scrolls down and shows it again on the
 * way up.
 */
public final class CoursesFabScrollListener extends RecyclerView.OnScrollListener {
    public final CoursesFragment fragment;

    public CoursesFabScrollListener(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            fragment.fragmentCourcesFloatAddGroupBtn.hide();
        } else if (dy < 0) {
            fragment.fragmentCourcesFloatAddGroupBtn.show();
        }
    }
}
