/*
 * On a long press of a favourite item, shows an options sheet when the list belongs to the
 * signed-in user or its place is "group". The sheet has cancel, select-all and update rows, and
 * each row's listener receives the dialog.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FavouriteLongClickListener implements View.OnLongClickListener {

    public final FavouriteAdapter adapter;
    public final int position;

    public FavouriteLongClickListener(int position, FavouriteAdapter.FavouritemHolder holder,
                               FavouriteAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Either condition is enough, and both comparisons ignore case.
        if (adapter.userId.equalsIgnoreCase(adapter.userPrefs.getUserId()) ||
                "group".equalsIgnoreCase(adapter.place)) {
            BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
            dialog.setContentView(R.layout.option_buttom_sheet_favourite);
            FrameLayout cancelLayout = dialog.findViewById(R.id.option_dialog_cancel_tv);
            FrameLayout selectAllLayout = dialog.findViewById(R.id.option_dialog_select_all_tv);
            FrameLayout updateLayout = dialog.findViewById(R.id.option_dialog_update_tv);
            cancelLayout.setOnClickListener(new OptionSheetCancelListener(dialog));
            selectAllLayout.setOnClickListener(new FavouriteBackgroundUpdateListener(adapter, dialog, position));
            updateLayout.setOnClickListener(new FavouriteEditClickListener(adapter, dialog, position));
            dialog.show();
        }
        // Returning false leaves the long press unconsumed, so the view can still treat the
        // release as a normal click.
        return false;
    }
}
