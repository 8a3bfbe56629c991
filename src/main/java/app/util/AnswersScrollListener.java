/*
 * Requests the next page of answers while scrolling down, once the last loaded row is in view and
 * more pages remain.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesDisctionsAnswersFragment;

/** Loads the next page of answers when the end of the list is reached. */
public final class AnswersScrollListener extends RecyclerView.OnScrollListener {
    public final CoursesDisctionsAnswersFragment fragment;

    public AnswersScrollListener(CoursesDisctionsAnswersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (dy above 0) can trigger a load.
        if (dy <= 0) return;
        int childCount = fragment.layoutManager.getChildCount();
        int itemCount = fragment.layoutManager.getItemCount();
        int first = fragment.layoutManager.findFirstVisibleItemPosition();
        // For example, with 5 rows shown from position 15 of 20, 5 + 15 reaches 20. The limit
        // stays null until the first page arrives, and with a limit of 3, page 4 stops paging.
        if (fragment.isLoading && childCount + first >= itemCount && itemCount != 0
                && fragment.limit != null && fragment.page <= fragment.limit) {
            // Clearing isLoading blocks repeat requests until AllDiscussionsObserver sets it back
            // after the page arrives.
            fragment.isLoading = false;
            fragment.loadMore.setVisibility(android.view.View.VISIBLE);
            fragment.loadAnswers(fragment.page);
        }
    }
}
