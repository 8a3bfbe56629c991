/*
 * Passed to the reviews screen's SwipeRefreshLayout; each pull asks CoursesReviewsListFragment for
 * page 1 through loadReviews.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesReviewsListFragment;

/** Pull to refresh on the reviews screen: reloads from page 1. */
public final class ReviewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CoursesReviewsListFragment fragment;

    public ReviewsRefreshListener(CoursesReviewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadReviews(1);
    }
}
