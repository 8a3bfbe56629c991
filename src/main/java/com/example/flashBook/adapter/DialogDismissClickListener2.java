/*
 * Dismisses the AlertDialog captured at construction rather than the DialogInterface passed to
 * onClick, so it only closes the dialog it was given.
 */
package com.example.flashbook.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogDismissClickListener2 implements DialogInterface.OnClickListener {
  public final AlertDialog dialog;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.dialog.dismiss();
  }

  public DialogDismissClickListener2(AlertDialog dialog) {
    this.dialog = dialog;
  }
}
