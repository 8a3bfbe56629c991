/*
 * Handles one page of discussion answers from the server. It appends the page to the fragment's
 * list, advances the page counter and re-arms paging. It then shows the no-result title when the
 * list is still empty.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesDisctionsAnswersFragment;

/**
 * One page of answers to a discussion question: appended to the list and the next page armed.
 */
public final class AllDiscussionsObserver implements Observer {
    public final CoursesDisctionsAnswersFragment fragment;

    public AllDiscussionsObserver(CoursesDisctionsAnswersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        DiscussionListResponse page = (DiscussionListResponse) obj;
        // A null page changes nothing, so the load-more spinner stays as it was.
        if (page == null) return;
        try {
            fragment.loadMore.setVisibility(View.GONE);
            if (page.getData() != null) {
                // The last-page limit is read from the first page only; AnswersScrollListener
                // stops requesting once page passes it.
                if (fragment.page == 1) {
                    fragment.limit = page.getLastPage();
                }
                fragment.answers.addAll(page.getData());
                fragment.answersAdapter.notifyDataSetChanged();
                fragment.page++;
                // Setting isLoading back to true lets the scroll listener ask for the next page.
                fragment.isLoading = true;
            }
            fragment.noResultErrorTitle.setVisibility(fragment.answers.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }
}
