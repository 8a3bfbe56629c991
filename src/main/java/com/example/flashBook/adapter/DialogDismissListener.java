/*
 * Dialog-button handler that ignores which interface and button fired and dismisses the
 * AlertDialog given at construction; MemberDeleteListener uses it for its cancel button.
 */
package com.example.flashbook.adapter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses a simple alert dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
