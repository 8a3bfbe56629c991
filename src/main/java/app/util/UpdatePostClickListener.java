package app.util;

import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Join requests" of the group's options sheet: closes the sheet and opens the group's pending
 * join requests.
 */
public final class UpdatePostClickListener implements View.OnClickListener {
    public final SelectGroupFragment fragment;
    public final BottomSheetDialog dialog;

    public UpdatePostClickListener(SelectGroupFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.openPendingRequests();
    }
}
