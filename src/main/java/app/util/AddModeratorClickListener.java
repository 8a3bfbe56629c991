/*
 * Handles a tap in the group bottom sheet by dismissing the sheet and then navigating, through the
 * fragment's NavController and with no navigation options, to the
 * GroupsMembersAndJoinRequestAndAddMemberFragment destination. The bundle copies the fragment's
 * group id, origin, notification id and admin flag, and adds a destination marker.
 */
package app.util;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AddModeratorClickListener implements View.OnClickListener {
    public final SelectGroupFragment fragment;
    public final BottomSheetDialog dialog;

    public AddModeratorClickListener(SelectGroupFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", fragment.groupId);
        bundle.putString("from", fragment.from);
        bundle.putString("notificationId", fragment.notificationId);
        bundle.putInt("isGroupAdmin", fragment.isGroupAdmin);
        // Key and value are passed exactly as spelled, so the receiving screen must look them up
        // with the same spelling.
        bundle.putString("destnation", "addMedorator");
        fragment.navController.navigate(R.id.GroupsMembersAndJoinRequestAndAddMemberFragment, bundle, null);
    }
}
