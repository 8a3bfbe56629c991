/*
 * Observer for paged homework results on VideoStreamingFragment: page 1 clears the list and resets
 * pendingCount, lastPage and pageSize, then every page hides both progress indicators, appends its
 * items, refreshes the adapter, sets isLoading and toggles the empty view by list size.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;

public final class VideoListObserver2 implements Observer {
    public final VideoStreamingFragment fragment;

    public VideoListObserver2(VideoStreamingFragment videoStreamingFragment) {
        this.fragment = videoStreamingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseHomeworkPage courseHomeworkPage = (CourseHomeworkPage) obj;
        // Null pages and pages with null items change nothing; exceptions in the update are caught
        // and dropped.
        if (courseHomeworkPage != null) {
            try {
                if (courseHomeworkPage.getItems() != null) {
                    if (this.fragment.page.intValue() == 1) {
                        this.fragment.homeworkList.clear();
                        VideoStreamingFragment videoStreamingFragment = this.fragment;
                        videoStreamingFragment.pendingCount = courseHomeworkPage.getItems().size();
                        videoStreamingFragment.lastPage = courseHomeworkPage.getLastPage();
                        this.fragment.pageSize = courseHomeworkPage.getPageSize();
                    }
                    this.fragment.binding.progressBar.setVisibility(View.GONE);
                    VideoStreamingFragment videoStreamingFragment2 = this.fragment;
                    // pendingCount grows only from page 2 onward, and only when it is already
                    // positive.
                    if (videoStreamingFragment2.pendingCount > 0 && videoStreamingFragment2.page.intValue() > 1) {
                        // With page 1 giving 10 items, pendingCount is 10 and a 7-item page 2
                        // makes it 17; if page 1 was empty it stays 0.
                        this.fragment.pendingCount += courseHomeworkPage.getItems().size();
                    }
                    this.fragment.binding.loadMoreProgress.setVisibility(View.GONE);
                    this.fragment.homeworkList.addAll(courseHomeworkPage.getItems());
                    this.fragment.homeworkAdapter.notifyDataSetChanged();
                    // Set to true after every handled page, including empty ones.
                    this.fragment.isLoading = true;
                    // Checks the whole accumulated list, so an empty later page leaves the empty
                    // view hidden.
                    if (this.fragment.homeworkList.size() != 0) {
                        this.fragment.binding.emptyView.setVisibility(View.GONE);
                    } else {
                        this.fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
