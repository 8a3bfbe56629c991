package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;

/**
 * A page of the course's sections for the lectures tab. Page 1 replaces the list and records the
 * paging, later pages append. The first loaded section's first lecture becomes the screen's
 * video (playSelectedVideo), unless a lecture was opened; an empty list shows the empty state.
 */
public final class SectionsObserver implements Observer<CourseSectionsPage> {
    public final VideoStreamingFragment fragment;

    public SectionsObserver(VideoStreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CourseSectionsPage sectionsPage) {
        if (sectionsPage == null || sectionsPage.getItems() == null) {
            return;
        }
        try {
            if (fragment.page == 1) {
                fragment.sections.clear();
                fragment.lastPage = sectionsPage.getLastPage();
                fragment.pageSize = sectionsPage.getPageSize();
            }
            fragment.sections.addAll(sectionsPage.getItems());
            fragment.sectionsAdapter.notifyDataSetChanged();
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.loadMoreProgress.setVisibility(View.GONE);
            fragment.isLoading = true;
            if (fragment.sections.size() != 0) {
                fragment.binding.noResultLayout.setVisibility(View.GONE);
                if (fragment.page == 1 && !"openVideo".equalsIgnoreCase(fragment.pendingAction)) {
                    fragment.videoPlaylist = (CourseSection) fragment.sections.get(0);
                    if (fragment.videoPlaylist.getLectures() != null && fragment.videoPlaylist.getLectures().size() > 0) {
                        fragment.videoInfo = fragment.videoPlaylist.getLectures().get(0);
                    }
                    fragment.playSelectedVideo();
                }
            } else {
                fragment.binding.noResultLayout.setVisibility(View.VISIBLE);
                fragment.binding.noResultLayout.findViewById(R.id.no_result_error_title).setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }
}
