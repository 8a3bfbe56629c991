/*
 * Watches downward scrolls of the reviews list and, when the last row comes into view, asks the
 * fragment for fragment.page. hasNextPage works as a gate that the response observer opens again.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesReviewsListFragment;

/** Loads the next page of reviews when the end of the list is reached. */
public final class ReviewsPagingScrollListener extends RecyclerView.OnScrollListener {
    public final CoursesReviewsListFragment fragment;

    public ReviewsPagingScrollListener(CoursesReviewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) return;
        int childCount = fragment.gridLayoutManager.getChildCount();
        int itemCount = fragment.gridLayoutManager.getItemCount();
        int first = fragment.gridLayoutManager.findFirstVisibleItemPosition();
        // Example: 10 items with 4 showing from position 6 gives 6+4=10 ≥ 10, so the load fires.
        // The itemCount check keeps an empty list from loading.
        if (fragment.hasNextPage && childCount + first >= itemCount && itemCount != 0) {
            // The gate is cleared before the request, so later scroll events do not send the same
            // page again.
            fragment.hasNextPage = false;
            fragment.loadMore.setVisibility(android.view.View.VISIBLE);
            fragment.loadReviews(fragment.page);
        }
    }
}
