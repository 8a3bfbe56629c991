/*
 * Closes a card's option sheet, then opens the adapter's shared report-or-delete dialog with the
 * action "delete" for the position captured when the row was bound.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CardDeleteClickListener implements View.OnClickListener {
    public final AllCardsAdapter2 adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public CardDeleteClickListener(AllCardsAdapter2 adapter, BottomSheetDialog dialog, int position, AllCardsAdapter2.CardViewHolder holder) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        // The static helper is handed this adapter explicitly, so the dialog acts on this
        // adapter's card list at the stored index.
        AllCardsAdapter2.showReportOrDeleteDialog(this.adapter, this.position, "delete");
    }
}
