/*
 * Dismisses the bottom sheet it was built with; FavouriteLongClickListener uses it as the cancel
 * row of the favourite options sheet.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OptionSheetCancelListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;

    public OptionSheetCancelListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
