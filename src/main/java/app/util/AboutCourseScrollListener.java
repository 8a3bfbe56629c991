/*
 * Toggles the course details edit button as the scroll view moves: scrolling down starts a
 * ShowButtonTimer, while scrolling up or holding still hides the button at once.
 */
package app.util;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;

public final class AboutCourseScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AboutCourseFragment fragment;

    public AboutCourseScrollListener(AboutCourseFragment aboutCourseFragment) {
        this.fragment = aboutCourseFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Equal positions, such as a horizontal-only scroll, fall to the hide branch.
        if (scrollY > oldScrollY) {
            new ShowButtonTimer(this).start();
        } else {
            this.fragment.fragmentCourseDetailsEditBtn.setVisibility(View.GONE);
        }
    }
}
