package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesDisctionsAnswersFragment;

/**
 * Enter in a screen's search field starts its search. Several screens register it; each screen's
 * step is a branch on its type. Discussion answers: searches from page 1.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final Object screen;

    public SearchKeyListener(Object screen) {
        this.screen = screen;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        if (screen instanceof CoursesDisctionsAnswersFragment) {
            CoursesDisctionsAnswersFragment fragment = (CoursesDisctionsAnswersFragment) screen;
            fragment.isSearchVisible = true;
            fragment.loadAnswers(1);
        }
        return true;
    }
}
