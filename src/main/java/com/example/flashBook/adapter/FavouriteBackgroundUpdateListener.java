/*
 * Used from the favourite options sheet: closes the sheet, puts the adapter into select-all
 * selection mode, and asks every item to rebind with the "BACKGROUND" payload.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FavouriteBackgroundUpdateListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final BottomSheetDialog dialog;

    public FavouriteBackgroundUpdateListener(FavouriteAdapter adapter, BottomSheetDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        adapter.selectAll = true;
        adapter.selectionMode = true;
        // The payload is kept on the adapter and also sent with the change notice. The range from
        // 0 to getItemCount covers every row.
        adapter.payload = "BACKGROUND";
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), adapter.payload);
    }
}
