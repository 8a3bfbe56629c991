/*
 * Handles a tap on a favourite card. In "custom" filter mode it toggles the card's selection;
 * otherwise it inverts the adapter's active flag and runs the card's flip with a 700 duration.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class CardFlipClickListener implements View.OnClickListener {

    public final AllCardsInFavorateAdapter adapter;
    public final AllCardsInFavorateAdapter.CardViewHolder holder;
    public final int position;

    public CardFlipClickListener(AllCardsInFavorateAdapter adapter,
                          AllCardsInFavorateAdapter.CardViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The filter comparison ignores case, so "Custom" also turns the tap into a selection
        // toggle.
        if ("custom".equalsIgnoreCase(adapter.filterType)) {
            AllCardsInFavorateAdapter.toggleSelection(adapter, holder, position);
        } else {
            // active is a single field on the adapter rather than on each card, so flipping any
            // card inverts it.
            if (adapter.active) {
                adapter.active = false;
            } else {
                adapter.active = true;
            }
            // The duration is set on every tap, before the flip call, so it applies to this flip.
            holder.flipView.setFlipDuration(700);
            // flip the card
            holder.flipView.c();
        }
    }
}
