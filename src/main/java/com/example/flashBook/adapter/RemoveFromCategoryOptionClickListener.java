package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Remove from category" option of a group category's card (shown to the group's admins): closes
 * the sheet and takes the card out of the group's category.
 */
public final class RemoveFromCategoryOptionClickListener implements View.OnClickListener {
    public final AllCardsInFavorateAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public RemoveFromCategoryOptionClickListener(AllCardsInFavorateAdapter adapter, BottomSheetDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        adapter.callback.onPostAction("unfavourite", position, adapter.cards.get(position), "group");
    }
}
