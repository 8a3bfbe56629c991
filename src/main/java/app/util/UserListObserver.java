/*
 * Each emitted page is written straight into the VideoStreamingFragment's student list, paging
 * fields, adapter and binding. The fragment's page field must already hold the requested page
 * number, because it decides whether the list is reset or extended. After every delivered page,
 * the spinners are hidden and the empty state is recomputed from the whole list.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;

/**
 * A page of the course's students for the students tab. Page 1 replaces the list and records the
 * paging, later pages append; an empty list shows the empty state.
 */
public final class UserListObserver implements Observer<AllUsersResponse> {
    public final VideoStreamingFragment fragment;

    public UserListObserver(VideoStreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AllUsersResponse usersPage) {
        // A null page or a page with null items changes nothing, including the spinners.
        if (usersPage == null || usersPage.getItems() == null) {
            return;
        }
        try {
            // Only page 1 clears the list and takes lastPage and pageSize; later pages keep the
            // values taken from page 1.
            if (fragment.page == 1) {
                fragment.studentsList.clear();
                fragment.lastPage = usersPage.getLastPage();
                fragment.pageSize = usersPage.getPageSize();
            }
            fragment.studentsList.addAll(usersPage.getItems());
            fragment.studentsAdapter.notifyDataSetChanged();
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.loadMoreProgress.setVisibility(View.GONE);
            // Set after every delivered page, empty ones included.
            fragment.isLoading = true;
            // This is checked after appending, so an empty page 2 keeps the empty state hidden
            // when page 1 had rows.
            if (fragment.studentsList.size() != 0) {
                fragment.binding.noResultLayout.setVisibility(View.GONE);
            } else {
                fragment.binding.noResultLayout.setVisibility(View.VISIBLE);
                fragment.binding.noResultLayout.findViewById(R.id.no_result_error_title).setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }
}
