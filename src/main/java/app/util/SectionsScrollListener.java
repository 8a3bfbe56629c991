/*
 * Triggers the next page of sections while scrolling down, reading and updating the fragment's
 * paging fields (isLoading, page, pageSize) and its layout manager.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AllCourseSectionFragment;

/** Loads the next page of sections when the end of the list is reached. */
public final class SectionsScrollListener extends RecyclerView.OnScrollListener {
    public final AllCourseSectionFragment fragment;

    public SectionsScrollListener(AllCourseSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and layout passes with no vertical movement never load.
        if (dy <= 0) return;
        int childCount = fragment.layoutManager.getChildCount();
        int itemCount = fragment.layoutManager.getItemCount();
        int first = fragment.layoutManager.findFirstVisibleItemPosition();
        // pageSize holds the last page (AllSectionsObserver).
        if (fragment.isLoading && childCount + first >= itemCount && itemCount != 0
                && fragment.pageSize != null && fragment.page <= fragment.pageSize) {
            // Reached when visible count plus first visible position covers the item count, e.g. 6
            // visible from position 14 of 20 items; clearing isLoading stops later scroll events
            // from asking again until it is set back.
            fragment.isLoading = false;
            fragment.loadMore.setVisibility(android.view.View.VISIBLE);
            fragment.loadSections(fragment.page);
        }
    }
}
