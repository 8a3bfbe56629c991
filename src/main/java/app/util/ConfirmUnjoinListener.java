/*
 * When the dialog is confirmed, switches the group page to its not-joined look first and then
 * sends JoinGroups through the view model, with the fragment receiving the answer.
 */
package app.util;

import android.content.DialogInterface;
import android.graphics.Color;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;

/**
 * Positive button of the leave-group dialog: the page shows the group as not joined and the leave
 * is sent (api/groups/join toggles).
 */
public final class ConfirmUnjoinListener implements DialogInterface.OnClickListener {
    public final SelectGroupFragment fragment;

    public ConfirmUnjoinListener(SelectGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An isJoined of 0 marks the group as not joined in the fragment's groupInfo. The button
        // turns into the blue join button and the create-card bar hides.
        fragment.groupInfo.setIsJoined(0);
        fragment.groupCardJoinBtu.setBackgroundResource(R.drawable.linear_shap_blue22);
        fragment.groupCardJoinBtu.setText(fragment.getString(R.string.join));
        fragment.groupCardJoinBtu.setTextColor(Color.WHITE);
        fragment.fragmentSelectGroupCreateCardLy.setVisibility(android.view.View.GONE);
        fragment.viewModel.GetGeneralResponse(fragment.getActivity(),
                ApiClient.getService().JoinGroups(fragment.groupId, fragment.authHeader), fragment);
    }
}
