/*
 * Handles the options tap on a card in the favourites card list. In custom mode it toggles the
 * card's selection instead of opening anything. Otherwise it builds an option bottom sheet whose
 * cancel, delete, update and remove-from-category entries each get a listener that shares this
 * sheet, the adapter and the captured position, so every option can close the sheet and act on the
 * same card.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FavouriteCardOptionsClickListener implements View.OnClickListener {
    public final AllCardsInFavorateAdapter adapter;
    public final AllCardsInFavorateAdapter.CardViewHolder holder;
    public final int position;

    public FavouriteCardOptionsClickListener(AllCardsInFavorateAdapter adapter, AllCardsInFavorateAdapter.CardViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if ("custom".equalsIgnoreCase(this.adapter.filterType)) {
            AllCardsInFavorateAdapter.toggleSelection(this.adapter, this.holder, this.position);
        } else {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.context);
            bottomSheetDialog.setContentView(R.layout.option_buttom_sheet);
            TextView cancel = (TextView) bottomSheetDialog.findViewById(R.id.option_dialog_cancel_tv);
            TextView delete = (TextView) bottomSheetDialog.findViewById(R.id.option_dialog_delete_tv);
            TextView update = (TextView) bottomSheetDialog.findViewById(R.id.option_dialog_update_tv);
            // The layout's add-to-group-category text view is reused and relabelled as "remove
            // from category".
            TextView removeFromCategoryTv = (TextView) bottomSheetDialog.findViewById(R.id.option_dialog_add_card_to_group_category_tv);
            removeFromCategoryTv.setText(this.adapter.activity.getString(R.string.remove_from_category));
            LinearLayout removeFromCategory = (LinearLayout) bottomSheetDialog.findViewById(R.id.dialod_add_card_to_group_category_ly);
            // The remove row is made visible only for view mode 1 and a card status of "0"; in
            // every other case it keeps the visibility the layout gives it.
            if (this.adapter.viewMode == 1 && "0".equals(this.adapter.cards.get(this.position).getStatus())) {
                removeFromCategory.setVisibility(View.VISIBLE);
            }
            AllCardsInFavorateAdapter allCardsInFavorateAdapter = this.adapter;
            int i = this.position;
            cancel.setOnClickListener(new OptionSheetCancelListener(bottomSheetDialog));
            delete.setOnClickListener(new DeleteOptionClickListener(allCardsInFavorateAdapter, bottomSheetDialog, i));
            // The listener is set on the text view, not on the surrounding row, so only taps on
            // the text trigger removal.
            removeFromCategoryTv.setOnClickListener(new RemoveFromCategoryOptionClickListener(allCardsInFavorateAdapter, bottomSheetDialog, i));
            update.setOnClickListener(new UpdateOptionClickListener(allCardsInFavorateAdapter, bottomSheetDialog, i));
            // The sheet is shown only after all four listeners are attached.
            bottomSheetDialog.show();
        }
    }
}
