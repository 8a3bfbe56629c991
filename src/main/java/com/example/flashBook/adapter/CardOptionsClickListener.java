/*
 * Handles a tap on a card's options control in AllCardsAdapter2. In custom card type the tap only
 * toggles the card's selection; otherwise it opens a bottom sheet built from option_buttom_sheet.
 * The sheet's cancel, delete, add-to-group and update entries each get their own listener, all
 * sharing this adapter, the sheet and the stored position. The adapter's context, cards, session
 * and static displayMode are only read here.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CardOptionsClickListener implements View.OnClickListener {

	public final AllCardsAdapter2 adapter;
	public final AllCardsAdapter2.CardViewHolder h;
	public final int position;

	public CardOptionsClickListener(int position, AllCardsAdapter2.CardViewHolder h, AllCardsAdapter2 adapter) {
		this.adapter = adapter;
		this.h = h;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The comparison starts from the literal, so a null cardType takes the sheet branch
		// instead of throwing.
		if ("custom".equalsIgnoreCase(adapter.cardType)) {
			AllCardsAdapter2.toggleSelection(position, h, adapter);
		} else {
						adapter.getClass();

						final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
						dialog.setContentView(R.layout.option_buttom_sheet);
            TextView cancel = (TextView) dialog.findViewById(R.id.option_dialog_cancel_tv);
            TextView delete = (TextView) dialog.findViewById(R.id.option_dialog_delete_tv);
            TextView update = (TextView) dialog.findViewById(R.id.option_dialog_update_tv);
            TextView add_to_group = (TextView) dialog.findViewById(R.id.option_dialog_add_card_to_group_category_tv);
            LinearLayout add_to_group_ly = (LinearLayout) dialog.findViewById(R.id.dialod_add_card_to_group_category_ly);
            LinearLayout update_ly = (LinearLayout) dialog.findViewById(R.id.dialod_update_ly);
						// Only in display mode 1 is the add-to-group row made visible, and the
						// update row is hidden when the session user's id differs, ignoring case,
						// from the card owner's id. In every other mode both rows keep the
						// visibility the layout gives them.
						if (AllCardsAdapter2.displayMode == 1) {       
							add_to_group_ly.setVisibility(View.VISIBLE);

							if (!adapter.session.getUserId().equalsIgnoreCase(adapter.cards.get(position).getUser().getId())) {
								update_ly.setVisibility(View.GONE);
							}
						}

						cancel.setOnClickListener(new SheetDismissClickListener(dialog));
						delete.setOnClickListener(new CardDeleteClickListener(adapter, dialog, position, h));
						add_to_group.setOnClickListener(new CardFavouriteClickListener(adapter, dialog, position));
						update.setOnClickListener(new CardUpdateClickListener(adapter, dialog, position));
                        // The sheet is shown only after all four listeners are attached.
                        dialog.show();
					}
	}
}
