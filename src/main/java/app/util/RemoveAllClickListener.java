/*
 * Closes the join-request sheet, then builds and shows a confirmation alert: its delete button
 * passes control to RemoveMemberClickListener, and its cancel button goes to
 * DialogDismissListener2.
 */
package app.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Remove all" of the join-request sheet: after a confirmation (RemoveMemberClickListener), refuses
 * every ticked request.
 */
public final class RemoveAllClickListener implements View.OnClickListener {
    public final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;
    public final BottomSheetDialog dialog;

    public RemoveAllClickListener(GroupsMembersAndJoinRequestAndAddMemberFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is closed before the alert is built, so only the alert is on screen, and
        // nothing in this class opens the sheet again if the user cancels.
        dialog.dismiss();
        AlertDialog alertDialog = new AlertDialog.Builder(fragment.getActivity()).create();
        alertDialog.setMessage(fragment.getString(R.string.aree_you_sure_delete));
        // Back closes the alert without deleting anything.
        alertDialog.setCancelable(true);
        // A new RemoveMemberClickListener is bound to the fragment here, so the refusal runs only
        // when Delete is pressed.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.delete), new RemoveMemberClickListener(fragment));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), new DialogDismissListener2(alertDialog));
        alertDialog.show();
    }
}
