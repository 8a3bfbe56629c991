/*
 * Starts a course search in CoursesFragment when Enter is pressed: it sets the fragment's search
 * fields and calls loadCourses(1).
 */
package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

public final class CoursesEnterKeyListener implements View.OnKeyListener {
    public final CoursesFragment fragment;

    @Override
    // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 66 is KeyEvent.KEYCODE_ENTER; other keys, and Enter's key-up, return false so they fall
        // through to default handling.
        if (i != 66 || keyEvent.getAction() != KeyEvent.ACTION_DOWN) return false;

        CoursesFragment coursesFragment = this.fragment;
        // isSearching and searchMode are set before loadCourses so that call already sees search
        // mode 0. Returning true consumes the key-down event.
        coursesFragment.isSearching = true;
        coursesFragment.searchMode = 0;
        coursesFragment.loadCourses(1);
        return true;
    }

    public CoursesEnterKeyListener(CoursesFragment fragment) {
        this.fragment = fragment;
    }
}
