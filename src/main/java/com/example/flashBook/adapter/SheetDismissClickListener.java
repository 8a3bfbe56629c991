/*
 * Dismisses the bottom sheet dialog it was given when the clicked view fires, and keeps no other
 * state.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetDismissClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;

    public SheetDismissClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
