/*
 * Opens the options bottom sheet for one item of AllPdfListAdapter, using the same
 * option_buttom_sheet layout. Only the cancel, delete and update entries are wired. Each of their
 * listeners shares the sheet, the adapter and the item's position.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.TextView;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OptionsSheetClickListener implements View.OnClickListener {
    public final AllPdfListAdapter adapter;
    public final AllPdfListAdapter.PdfListViewHolder holder;
    public final int position;

    public OptionsSheetClickListener(AllPdfListAdapter adapter, AllPdfListAdapter.PdfListViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        AllPdfListAdapter adapter = this.adapter;
        AllPdfListAdapter.PdfListViewHolder holder = this.holder;
        int position = this.position;
        adapter.getClass();
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        dialog.setContentView(R.layout.option_buttom_sheet);
        TextView cancel = (TextView) dialog.findViewById(R.id.option_dialog_cancel_tv);
        TextView delete = (TextView) dialog.findViewById(R.id.option_dialog_delete_tv);
        TextView update = (TextView) dialog.findViewById(R.id.option_dialog_update_tv);

        cancel.setOnClickListener(new DialogDismissClickListener(dialog));
        // Delete goes through PdfDeleteConfirmListener, which also receives the view holder, while
        // update receives only the position.
        delete.setOnClickListener(new PdfDeleteConfirmListener(adapter, dialog, holder, position));
        update.setOnClickListener(new PdfUpdateClickListener(adapter, dialog, position));

        // The sheet is shown only after every listener is attached.
        dialog.show();
    }
}
