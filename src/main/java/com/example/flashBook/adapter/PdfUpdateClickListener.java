package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.example.flashbook.view.fragment.accountProfile.courses.pdf.AllPdfListFragment;

import app.util.AddPdfDialogFragment;

/**
 * Update option in a PDF row's bottom sheet: closes the sheet and opens the PDF dialog on that
 * row's PDF, answering the list screen.
 */
public final class PdfUpdateClickListener implements View.OnClickListener {
    public final AllPdfListAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public PdfUpdateClickListener(AllPdfListAdapter adapter, BottomSheetDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AddPdfDialogFragment pdfDialog = new AddPdfDialogFragment(adapter.activity, adapter.listener);
        pdfDialog.pdf = adapter.pdfItems.get(position);
        ((AllPdfListFragment) adapter.listener).editingPdf = pdfDialog.pdf;
        pdfDialog.show(adapter.activity.getSupportFragmentManager(), "AddPdfDialogFragment");
    }
}
