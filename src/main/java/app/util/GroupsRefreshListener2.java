/*
 * On a pull-to-refresh, restarts the fragment's member list from page 1 and resets its selection
 * controls.
 */
package app.util;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;

public final class GroupsRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

    public final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;

    public GroupsRefreshListener2(GroupsMembersAndJoinRequestAndAddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // pageNumber is reset along with loadPage(1) so later paging continues from the first
        // page.
        this.fragment.pageNumber = 1;
        this.fragment.loadPage(1);
        this.fragment.fragmentGroupMempersCheckBoxSelectAll.setChecked(false);
        this.fragment.fragmentGroupMempersSubmitAction.setVisibility(View.GONE);
        // Keeps the flag matched to the submit action that was just hidden.
        this.fragment.isSubmitVisible = false;
    }
}
