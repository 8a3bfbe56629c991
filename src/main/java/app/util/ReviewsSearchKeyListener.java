/*
 * Turns one Enter press in the reviews search field into one search request.
 */
package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesReviewsListFragment;

/** Enter in the reviews search field searches from page 1. */
public final class ReviewsSearchKeyListener implements View.OnKeyListener {
    public final CoursesReviewsListFragment fragment;

    public ReviewsSearchKeyListener(CoursesReviewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            // Enter's key-down is consumed without searching, so only the release searches; other
            // keys return false and reach the field.
            return keyCode == KeyEvent.KEYCODE_ENTER;
        }
        fragment.searchVisible = true;
        fragment.loadReviews(1);
        return true;
    }
}
