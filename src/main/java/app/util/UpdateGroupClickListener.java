/*
 * From the group's options sheet, opens the group form prefilled for editing.
 */
package app.util;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Update group" of the group's options sheet: opens the group form on this group ("edit").
 */
public final class UpdateGroupClickListener implements View.OnClickListener {
    public final SelectGroupFragment fragment;
    public final BottomSheetDialog dialog;

    public UpdateGroupClickListener(SelectGroupFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before navigating so it does not stay above the form.
        dialog.dismiss();
        Bundle bundle = new Bundle();
        // "from2" set to "edit" tells the form to update this group rather than create one.
        bundle.putString("from2", "edit");
        // The current group travels as a Serializable so the form can prefill its fields.
        bundle.putSerializable("groupData", fragment.groupInfo);
        bundle.putString("GroupId", fragment.groupId);
        // Group id, notification id and origin are passed through unchanged for the form to use.
        bundle.putString("notificationId", fragment.notificationId);
        bundle.putString("from", fragment.from);
        // No navigation options, so the default transition applies.
        fragment.navController.navigate(R.id.createGroupFragment, bundle, null);
    }
}
