/*
 * Appends each arriving page of groups to the profile's list, refreshes the strip and moves the
 * page counter and limit on, so that the next request knows which page to ask for.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.ProfileFragment;

/**
 * One page of the profile user's groups for the groups strip. pageLimit keeps the last page.
 */
public final class GroupsDataObserver implements Observer<GroupsPage> {
    public final ProfileFragment fragment;

    public GroupsDataObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(GroupsPage groupsPage) {
        // A missing page or group list leaves the list and the counters as they were.
        if (groupsPage == null || groupsPage.getGroups() == null) {
            return;
        }
        try {
            fragment.groups.addAll(groupsPage.getGroups());
            fragment.groupsAdapter.notifyDataSetChanged();
            // Without total_pages the limit becomes the page just read: groupsPage 2 gives
            // pageLimit 2, then groupsPage becomes 3, already past it.
            fragment.pageLimit = groupsPage.getTotalPages() == null ? fragment.groupsPage : groupsPage.getTotalPages();
            fragment.groupsPage++;
            // The strip stays hidden while no group has arrived.
            fragment.FragmentUserProfileBasicHzRecycleParent.setVisibility(fragment.groups.isEmpty() ? View.GONE : View.VISIBLE);
        } catch (Exception ignore) {
        }
    }
}
