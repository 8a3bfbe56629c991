/*
 * Scroll listener for the group members fragment's list that hides its submit action while
 * scrolling toward later items and shows it when scrolling back, but only while the fragment's
 * isSubmitVisible flag is true.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;

public final class MembersScrollListener extends RecyclerView.OnScrollListener {
    public final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;

    public MembersScrollListener(GroupsMembersAndJoinRequestAndAddMemberFragment groupsMembersAndJoinRequestAndAddMemberFragment) {
        this.fragment = groupsMembersAndJoinRequestAndAddMemberFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        GroupsMembersAndJoinRequestAndAddMemberFragment groupsMembersAndJoinRequestAndAddMemberFragment = this.fragment;
        // With the flag false, scrolling never changes the action's visibility.
        if (groupsMembersAndJoinRequestAndAddMemberFragment.isSubmitVisible) {
            if (i2 > 0 && groupsMembersAndJoinRequestAndAddMemberFragment.fragmentGroupMempersSubmitAction.getVisibility() == View.VISIBLE) {
                // INVISIBLE, not GONE, so the view keeps its layout space; for example i2 = 12
                // while visible hides it, and a later i2 = -5 shows it again.
                this.fragment.fragmentGroupMempersSubmitAction.setVisibility(View.INVISIBLE);
            } else if (i2 < 0 && this.fragment.fragmentGroupMempersSubmitAction.getVisibility() != View.VISIBLE) {
                this.fragment.fragmentGroupMempersSubmitAction.setVisibility(View.VISIBLE);
            }
        }
    }
}
