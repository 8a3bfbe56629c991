/*
 * Routes a card tap by the adapter's cardType. In "custom" mode, selection is toggled through the
 * adapter's static helper, which gets the holder so it can update the row; in any other mode, the
 * card at this position is shown in a CardSheet.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.CardSheet;

/**
 * Toggles selection in custom mode, otherwise opens the card.
 */
public final class CardClickListener2 implements View.OnClickListener {
    public final AllCardsAdapter2 adapter;
    public final AllCardsAdapter2.CardViewHolder holder;
    public final int position;

    public CardClickListener2(int position, AllCardsAdapter2.CardViewHolder holder, AllCardsAdapter2 adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The literal is the receiver, so a null cardType falls to the else branch and opens the
        // card.
        if ("custom".equalsIgnoreCase(adapter.cardType)) {
            AllCardsAdapter2.toggleSelection(position, holder, adapter);
        } else {
            CardSheet.show(adapter.activity, adapter.cards.get(position));
        }
    }
}
