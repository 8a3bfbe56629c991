/*
 * Closes a card's option sheet and reports an "update" action for the card at the captured
 * position to the adapter's listener, which handles whatever updating involves.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CardUpdateClickListener implements View.OnClickListener {
    public final AllCardsAdapter2 adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public CardUpdateClickListener(AllCardsAdapter2 adapter, BottomSheetDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        // The card is read by position at click time, so the list must still hold that index.
        this.adapter.listener.onPostAction("update", this.position, this.adapter.cards.get(this.position), "");
    }
}
