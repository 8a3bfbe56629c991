/*
 * Receives each submissions page and merges it into the fragment's list, paging fields and views.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.CoursesHomworkSubmissionsFragment;

/**
 * One page of a homework's submissions. Page 1 also keeps the paging figures LoadMoreScrollListener
 * reads (page size, last page); every page is appended to the list the adapter shows.
 */
public final class SubmissionsObserver implements Observer<HomeworkSubmissionsPage> {
    public final CoursesHomworkSubmissionsFragment fragment;

    public SubmissionsObserver(CoursesHomworkSubmissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(HomeworkSubmissionsPage page) {
        // Ignored when the fragment has no view, since the views below would then be gone.
        if (page == null || page.getItems() == null || fragment.getView() == null) {
            return;
        }
        // Page 1 replaces the list, so a refresh or new search does not stack on old rows.
        if (fragment.currentPage == 1) {
            fragment.submissions.clear();
            // A missing page size keeps the previous values instead of clearing them.
            if (page.getPageSize() != null) {
                fragment.pageSize = page.getPageSize();
                fragment.loadMorePageSize = page.getPageSize();
            }
            if (page.getLastPage() != null) {
                // loadedCount holds the last page number, e.g. 3 for three pages, not a count of
                // rows.
                fragment.loadedCount = page.getLastPage();
            }
        }
        fragment.submissions.addAll(page.getItems());
        fragment.submissionsAdapter.notifyDataSetChanged();
        // Set back to true after every page, so scrolling may ask for the next one.
        fragment.hasMorePages = true;
        fragment.loadMore.setVisibility(View.GONE);
        fragment.fragmentCourcesHomeworkSubmissionsSrRefresh.setRefreshing(false);
        // The empty state shows only when no submissions are loaded at all.
        fragment.noResultErrorTitle.setVisibility(fragment.submissions.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
