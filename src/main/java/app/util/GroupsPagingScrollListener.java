package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.GroupsFragment;

/**
 * Loads the next page of the groups tab shown once the list is scrolled down to its last row, while
 * pages remain (page up to totalPages) and no page is loading.
 */
public final class GroupsPagingScrollListener extends RecyclerView.OnScrollListener {
    public final GroupsFragment fragment;

    public GroupsPagingScrollListener(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int visible = fragment.gridLayoutManager.getChildCount();
        int total = fragment.gridLayoutManager.getItemCount();
        int first = fragment.gridLayoutManager.findFirstVisibleItemPosition();
        if (fragment.loading && first + visible >= total && total != 0
                && fragment.totalPages != null && fragment.page <= fragment.totalPages) {
            // Cleared until the page arrives, so further scrolling asks for nothing more.
            fragment.loading = false;
            fragment.loadMore.setVisibility(View.VISIBLE);
            if (fragment.selectedTab.equalsIgnoreCase("mygroups")) {
                fragment.loadMyGroups(fragment.page);
            } else {
                fragment.loadAllGroups(fragment.page);
            }
        }
    }
}
