/*
 * Click handler for a bottom-sheet option in SelectGroupFragment. It copies the fragment's group
 * id, admin flag, notification id and origin into a Bundle, navigates to the group members screen
 * with the destination set to InvitedRequestList, then dismisses the sheet.
 */
package app.util;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GroupInviteClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final SelectGroupFragment fragment;

    public GroupInviteClickListener(SelectGroupFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", this.fragment.groupId);
        bundle.putInt("isGroupAdmin", this.fragment.isGroupAdmin);
        // The key string must match exactly the one the target screen reads.
        bundle.putString("destnation", "InvitedRequestList");
        bundle.putString("notificationId", this.fragment.notificationId);
        bundle.putString("from", this.fragment.from);
        this.fragment.navController.navigate(R.id.GroupsMembersAndJoinRequestAndAddMemberFragment, bundle, null);
        this.dialog.dismiss();
    }
}
