/*
 * The picked position and id are not read here.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesReviewsListFragment;

/** A saved search picked from the reviews search field: searches again from page 1. */
public final class ReviewsSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final CoursesReviewsListFragment fragment;

    public ReviewsSearchItemClickListener(CoursesReviewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // searchVisible is set before loadReviews(1) so that the loader sees it on this same call.
        fragment.searchVisible = true;
        fragment.loadReviews(1);
    }
}
