/*
 * Takes each RatingsResponse for the reviews screen: it hides the load-more row, appends the page,
 * advances fragment.page and sets hasNextPage, which ReviewsPagingScrollListener reads.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesReviewsListFragment;

/** One page of a course's reviews: appended to the list and the next page armed. */
public final class ReviewsResponseObserver implements Observer {
    public final CoursesReviewsListFragment fragment;

    public ReviewsResponseObserver(CoursesReviewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        RatingsResponse page = (RatingsResponse) obj;
        if (page == null) return;
        try {
            fragment.loadMore.setVisibility(View.GONE);
            if (page.getData() != null) {
                // The page count is read only from the first page's answer; a null last page
                // counts as one page.
                if (fragment.page == 1) {
                    fragment.pageCount = page.getLastPage() == null ? 1 : page.getLastPage();
                }
                fragment.reviews.addAll(page.getData());
                fragment.reviewsAdapter.notifyDataSetChanged();
                fragment.page++;
                // Example: with pageCount 3, once page 3 arrives page becomes 4, and 4 ≤ 3 is
                // false, so paging stops.
                fragment.hasNextPage = fragment.page <= fragment.pageCount;
            }
            // This also runs when data is null, so an empty list still shows the title.
            fragment.noResultErrorTitle.setVisibility(fragment.reviews.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }
}
