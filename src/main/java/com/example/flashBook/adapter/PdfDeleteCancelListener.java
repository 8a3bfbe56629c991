package com.example.flashbook.adapter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Negative button of the PDF delete dialog: closes it and keeps the PDF.
 */
public final class PdfDeleteCancelListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public PdfDeleteCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
