package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Delete option of a favourite card's options sheet: closes the sheet and asks to confirm the
 * delete.
 */
public final class DeleteOptionClickListener implements View.OnClickListener {
    public final AllCardsInFavorateAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public DeleteOptionClickListener(AllCardsInFavorateAdapter adapter, BottomSheetDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        AllCardsInFavorateAdapter.showActionDialog(adapter, position, "delete");
    }
}
