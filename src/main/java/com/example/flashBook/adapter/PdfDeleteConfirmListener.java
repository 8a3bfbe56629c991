/*
 * Handles the delete option on a PDF item's bottom sheet. It sets a new ProfileCache as the
 * adapter's pdfRepository, closes the sheet, and shows a cancelable confirmation dialog. The
 * dialog's Delete button runs PdfDeleteDialogClickListener for this position.
 */
package com.example.flashbook.adapter;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.ProfileCache;

public final class PdfDeleteConfirmListener implements View.OnClickListener {

    public final AllPdfListAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public PdfDeleteConfirmListener(AllPdfListAdapter adapter, BottomSheetDialog dialog,
                             AllPdfListAdapter.PdfListViewHolder holder, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // This is assigned before the confirmation dialog appears, so the delete listener finds it
        // set when it enqueues its request on adapter.pdfRepository.
        adapter.pdfRepository = new ProfileCache();
        // The sheet is dismissed first, so only the confirmation dialog remains on screen.
        dialog.dismiss();
        // Exceptions while building or showing the dialog are swallowed, and the item is left in
        // place.
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(adapter.activity).create();
            alertDialog.setMessage(adapter.activity.getString(R.string.aree_you_sure_delete));
            alertDialog.setCancelable(true);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, adapter.activity.getString(R.string.delete),
                    new PdfDeleteDialogClickListener(adapter, position));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, adapter.activity.getString(R.string.cancel),
                    new PdfDeleteCancelListener(alertDialog));
            alertDialog.show();
        } catch (Exception e) {
        }
    }
}
