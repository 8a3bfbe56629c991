/*
 * Lifecycle observer that adds each page of groups to the fragment's list for the current tab and
 * updates paging counters, the loading views and the empty-result title. Page 1 replaces the list
 * and later pages add to it. A null page or one without groups changes nothing, and any exception
 * is swallowed.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.GroupsFragment;

public final class GroupsObserver implements Observer {
    public final GroupsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        GroupsPage groupsPage = (GroupsPage) obj;
        if (groupsPage == null) return;
        try {
            if (groupsPage.getGroups() != null) {
                // The tab shown decides which list the page belongs to.
                java.util.List<GroupInfo> groups = fragment.selectedTab.equalsIgnoreCase("mygroups") ? fragment.myGroups : fragment.allGroups;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.GroupFragmentAllGroupRv.getAdapter();
                fragment.FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
                // On page 1 the list is cleared and the totals are reset from the response, so a
                // refresh does not keep old groups.
                if (fragment.page == 1) {
                    groups.clear();
                    // For example, a first page of 10 groups sets pageIndex to 10, and a second
                    // page of 10 then raises it to 20.
                    fragment.pageIndex = groupsPage.getGroups().size();
                    fragment.pageCount = groupsPage.getPageCount();
                    fragment.totalPages = groupsPage.getTotalPages();
                }
                fragment.shimmerPending = true;
                // pageIndex adds this page's group count from page 2 on.
                if (fragment.pageIndex > 0 && fragment.page > 1)
                    fragment.pageIndex += groupsPage.getGroups().size();
                fragment.loadMore.setVisibility(View.GONE);
                groups.addAll(groupsPage.getGroups());
                adapter.notifyDataSetChanged();
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                // In search mode the page number stays the same; otherwise it moves on to the next
                // page.
                if (!fragment.isSearchMode)
                    fragment.page++;
                fragment.loading = true;
                if (groups.size() == 0) {
                    fragment.noResultErrorTitle.setVisibility(View.VISIBLE);
                } else fragment.noResultErrorTitle.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {
        }
    }

    public GroupsObserver(GroupsFragment fragment) {
        this.fragment = fragment;
    }
}
