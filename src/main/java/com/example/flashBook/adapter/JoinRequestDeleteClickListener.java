/*
 * Asks for confirmation before deleting a group join request using the platform AlertDialog; the
 * positive button, labelled submit, hands the adapter and position to
 * ConfirmJoinRequestDeleteListener.
 */
package com.example.flashbook.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.ConfirmJoinRequestDeleteListener;
import app.util.DismissDialogListener;

public final class JoinRequestDeleteClickListener implements View.OnClickListener {
  public final AllGroupsJoinRequestAdapter adapter;

  public final int position;

  @Override
  public final void onClick(View view) {
    AllGroupsJoinRequestAdapter joinRequestAdapter = this.adapter;
    int position = this.position;
    // A failure while building or showing the dialog is caught and ignored, so the tap then has no
    // visible effect.
    try {
      String string = joinRequestAdapter.context.getString(R.string.aree_you_sure_delete);
      AlertDialog dialog = new AlertDialog.Builder(joinRequestAdapter.context).create();
      dialog.setMessage(string);
      dialog.setCancelable(true);
      // -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE; the cancel button gets the dialog itself
      // so that DismissDialogListener can close it.
      dialog.setButton(-1, joinRequestAdapter.context.getString(R.string.submit), new ConfirmJoinRequestDeleteListener(joinRequestAdapter, position));
      dialog.setButton(-2, joinRequestAdapter.context.getString(R.string.cancel), new DismissDialogListener(dialog));
      dialog.show();
    } catch (Exception e) {
    }
  }

  public JoinRequestDeleteClickListener(AllGroupsJoinRequestAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
