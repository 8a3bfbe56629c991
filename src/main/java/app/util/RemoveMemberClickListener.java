/*
 * Dialog click handler for the group members fragment. On a click it sets the fragment's action
 * field to "accept" and then asks the fragment to send its pending-request action with the value
 * "removed". The button index is not checked.
 */
package app.util;

import android.content.DialogInterface;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;

public final class RemoveMemberClickListener implements DialogInterface.OnClickListener {
    public final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;

    public RemoveMemberClickListener(GroupsMembersAndJoinRequestAndAddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GroupsMembersAndJoinRequestAndAddMemberFragment fragment = this.fragment;
        fragment.action = "accept";
        GroupsMembersAndJoinRequestAndAddMemberFragment.sendPendingRequestAction(fragment, "removed");
    }
}
