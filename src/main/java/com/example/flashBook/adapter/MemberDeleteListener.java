/*
 * Asks for confirmation in an AlertDialog built on the adapter's context. The positive button
 * hands the position, holder and adapter to MemberDialogConfirmListener, which uses adapter.mode
 * to choose between demoting and removing the member. The negative button dismisses the dialog
 * through DialogDismissListener.
 */
package com.example.flashbook.adapter;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.codeProFlashBook.FlashBook.R;

/**
 * Asks for confirmation before acting on a group member.
 */
public final class MemberDeleteListener implements View.OnClickListener {
    public final AllGroupsMembersAdapter adapter;
    public final int position;
    public final AllGroupsMembersAdapter.userViewHolder holder;

    public MemberDeleteListener(int position, AllGroupsMembersAdapter.userViewHolder holder, AllGroupsMembersAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AlertDialog alertDialog = null;
        try {
            // The dialog is created before its buttons so that the cancel handler can hold a
            // reference to this exact instance.
            alertDialog = new AlertDialog.Builder(adapter.context).create();
            alertDialog.setMessage(adapter.context.getString(R.string.aree_you_sure_delete));
            // A back press closes the dialog without any member action.
            alertDialog.setCancelable(true);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    adapter.context.getString(R.string.delete),
                    new MemberDialogConfirmListener(position, holder, adapter));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    adapter.context.getString(R.string.cancel),
                    new DialogDismissListener(alertDialog));
            alertDialog.show();
        } catch (Exception e) {
            // The dialog is skipped when it cannot be shown.
        }
    }
}
