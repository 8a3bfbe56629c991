/*
 * Handles the update entry of an options sheet for AllCardsInFavorateAdapter by closing the sheet,
 * then reporting "update" for the card at the stored position through the adapter callback.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class UpdateOptionClickListener implements View.OnClickListener {
	public final AllCardsInFavorateAdapter adapter;
	public final int position;
	public final BottomSheetDialog dialog;

	public UpdateOptionClickListener(AllCardsInFavorateAdapter adapter, BottomSheetDialog dialog, int p) {
		this.adapter = adapter;
		this.dialog = dialog;
		this.position = p;
	}

	@Override
	public final void onClick(View view) {
		adapter.getClass();
		// The sheet is dismissed before the callback runs, so it is already closed when the
		// callback handles the update.
		dialog.dismiss();
		adapter.callback.onPostAction("update", position,adapter.cards.get(position),"");
	}
}
