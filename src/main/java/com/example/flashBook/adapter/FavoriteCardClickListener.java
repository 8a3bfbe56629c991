/*
 * Opens the lovers sheet for the favorite card at the bound position, passing the constant 1 and
 * then that card's id and name, both read from the adapter's current list at click time.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.LoversSheet;

/**
 * Opens the clicked favorite card.
 */
public final class FavoriteCardClickListener implements View.OnClickListener {
    public final AllCardsInFavorateAdapter adapter;
    public final int position;

    public FavoriteCardClickListener(AllCardsInFavorateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        LoversSheet.show(adapter.activity, 1,
                adapter.cards.get(position).getCardId(),
                adapter.cards.get(position).getCardName());
    }
}
