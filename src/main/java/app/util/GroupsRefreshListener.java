/*
 * Swipe-to-refresh handler for the groups screen: it resets paging to the first page and reloads
 * whichever tab is selected.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.GroupsFragment;

public final class GroupsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final GroupsFragment fragment;

    public GroupsRefreshListener(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;

        // Any tab other than "mygroups" (case ignored) reloads all groups; a null selectedTab
        // throws.
        if (fragment.selectedTab.equalsIgnoreCase("mygroups")) {
            fragment.loadMyGroups(1);
        } else {
            fragment.loadAllGroups(1);
        }
    }
}
