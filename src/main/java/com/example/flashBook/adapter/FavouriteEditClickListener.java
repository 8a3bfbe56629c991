/*
 * Closes a category's option sheet and opens a FavouriteCategoryDialog in "update" mode for the
 * category at the captured position.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.FavouriteCategoryDialog;

public final class FavouriteEditClickListener implements View.OnClickListener {
    public final FavouriteAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public FavouriteEditClickListener(FavouriteAdapter adapter, BottomSheetDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        String titleText = this.adapter.categories.get(this.position).getName();
        // The new dialog replaces any dialog already stored on the adapter. It receives the
        // category, its name as the title, the category listener, the position and the place.
        this.adapter.categoryDialog = new FavouriteCategoryDialog(this.adapter.activity, this.adapter.userId, this.adapter.categories.get(this.position), this.adapter.categoryListener, "update", this.position, titleText, this.adapter.place);
        // An empty string is used as the fragment tag.
        this.adapter.categoryDialog.show(this.adapter.activity.getSupportFragmentManager(), "");
    }
}
