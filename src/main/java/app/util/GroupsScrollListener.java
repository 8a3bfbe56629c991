/*
 * Shares state with GroupsResponseObserver through the fragment's fields. This listener clears
 * isLoadingMore and advances groupsPage before each request. The observer sets isLoadingMore back
 * once a page with groups arrives, so no further page is asked for until then.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

/**
 * Loads the next page of groups in the course share sheet when its end is reached.
 */
public final class GroupsScrollListener extends RecyclerView.OnScrollListener {
    public final CoursesFragment fragment;

    public GroupsScrollListener(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can reach the end, so upward and sideways moves are ignored.
        if (dy <= 0) return;
        int childCount = fragment.groupsLayoutManager.getChildCount();
        int itemCount = fragment.groupsLayoutManager.getItemCount();
        int first = fragment.groupsLayoutManager.findFirstVisibleItemPosition();
        // The end is reached when the visible rows plus the first visible index cover the list,
        // e.g. 5 + 15 >= 20. itemCount 0 means nothing has loaded yet, and pageCount stays null
        // until page 1 answers.
        if (fragment.isLoadingMore && childCount + first >= itemCount && itemCount != 0
                && fragment.pageCount != null && fragment.groupsPage < fragment.pageCount) {
            fragment.isLoadingMore = false;
            fragment.groupsPage++;
            fragment.loadGroups(fragment.groupsPage);
        }
    }
}
