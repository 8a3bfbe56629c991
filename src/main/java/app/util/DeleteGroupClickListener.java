package app.util;

import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Delete group" of the group's options sheet: closes the sheet and deletes the group
 * ("deleteGroup"); its answer takes the user back to the groups screen.
 */
public final class DeleteGroupClickListener implements View.OnClickListener {
    public final SelectGroupFragment fragment;
    public final BottomSheetDialog dialog;

    public DeleteGroupClickListener(SelectGroupFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.actionType = "deleteGroup";
        fragment.viewModel.GetGeneralResponse(fragment.getActivity(),
                ApiClient.getService().deleteGroup(fragment.authHeader, fragment.groupId), fragment);
    }
}
