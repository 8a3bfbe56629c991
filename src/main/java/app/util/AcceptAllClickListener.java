/*
 * Handles a tap on the "Accept all" button of a bottom sheet: it closes the sheet, marks the
 * fragment's pending action as "accept", then asks the fragment's static sendPendingRequestAction
 * to act on the join requests with "added".
 */
package app.util;

import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Accept all" of the join-request sheet: accepts every ticked request, then the list reloads
 * ("accept").
 */
public final class AcceptAllClickListener implements View.OnClickListener {
    public final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;
    public final BottomSheetDialog dialog;

    public AcceptAllClickListener(GroupsMembersAndJoinRequestAndAddMemberFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The action is set before the request is sent, so the fragment's code that handles the
        // answer already sees "accept".
        fragment.action = "accept";
        GroupsMembersAndJoinRequestAndAddMemberFragment.sendPendingRequestAction(fragment, "added");
    }
}
