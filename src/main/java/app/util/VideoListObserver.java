/*
 * Applies each page of discussion results to a VideoStreamingFragment. Every non-null response
 * hides the loading view. A response with data fills the fragment's discussionsList and refreshes
 * its adapter. Page 1 replaces the list and records paging figures, and later pages append to it.
 * Any exception during the update is swallowed.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;

public final class VideoListObserver implements Observer<Object> {

    public final VideoStreamingFragment fragment;

    public VideoListObserver(VideoStreamingFragment videoStreamingFragment) {
        this.fragment = videoStreamingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DiscussionListResponse discussionListResponse = (DiscussionListResponse) obj;
        if (discussionListResponse != null) {
            try {
                this.fragment.binding.loadingView.setVisibility(View.GONE);
                if (discussionListResponse.getData() != null) {
                    this.fragment.binding.placeholderView.setVisibility(View.GONE);
                    // Only page 1 clears the list and stores pendingCount, lastPage and pageSize.
                    // For example, 10 items on page 1 and then 10 on page 2 leave 20 in the list,
                    // with pendingCount still 10.
                    if (this.fragment.page.intValue() == 1) {
                        this.fragment.discussionsList.clear();
                        this.fragment.pendingCount = discussionListResponse.getData().size();
                        this.fragment.lastPage = discussionListResponse.getLastPage();
                        this.fragment.pageSize = discussionListResponse.getPageSize();
                    }
                    this.fragment.discussionsList.addAll(discussionListResponse.getData());
                    this.fragment.discussionsAdapter.notifyDataSetChanged();
                    // A non-empty list sets isLoading and hides the no-result title; an empty one
                    // shows the empty state view and that title.
                    if (this.fragment.discussionsList.size() != 0) {
                        this.fragment.isLoading = true;
                        this.fragment.binding.noResultLayout.findViewById(R.id.no_result_error_title).setVisibility(View.GONE);
                    } else {
                        this.fragment.binding.emptyStateView.setVisibility(View.VISIBLE);
                        this.fragment.binding.noResultLayout.findViewById(R.id.no_result_error_title).setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
}
