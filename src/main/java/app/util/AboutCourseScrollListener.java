package app.util;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;

public final class AboutCourseScrollListener implements NestedScrollView.c {
    public final AboutCourseFragment fragment;

    public AboutCourseScrollListener(AboutCourseFragment aboutCourseFragment) {
        this.fragment = aboutCourseFragment;
    }

    @Override
    public final void a(NestedScrollView nestedScrollView, int scrollY, int oldScrollY) {
        // Scrolling down starts a ShowButtonTimer. Scrolling up, or no change in scrollY, hides
        // the edit button at once.
        if (scrollY > oldScrollY) {
            new ShowButtonTimer(this).start();
        } else {
            this.fragment.fragmentCourseDetailsEditBtn.setVisibility(View.GONE);
        }
    }
}
