/*
 * Opens the tapped favourite card in a CardSheet. In "custom" filter mode it toggles the card's
 * selection instead, as the flip, like and report listeners do.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.CardSheet;

public final class CardOpenClickListener implements View.OnClickListener {

    public final AllCardsInFavorateAdapter adapter;
    public final AllCardsInFavorateAdapter.CardViewHolder holder;
    public final int position;

    public CardOpenClickListener(AllCardsInFavorateAdapter adapter,
                          AllCardsInFavorateAdapter.CardViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Selection mode takes priority, so no sheet opens while cards are being picked.
        if ("custom".equalsIgnoreCase(adapter.filterType)) {
            AllCardsInFavorateAdapter.toggleSelection(adapter, holder, position);
        } else {
            // The card is fetched from adapter.cards by the position captured at construction.
            CardSheet.show(adapter.activity, adapter.cards.get(position));
        }
    }
}
