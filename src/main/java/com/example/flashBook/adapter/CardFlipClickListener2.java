/*
 * Handles a tap on a card's flip view: in custom mode it toggles selection, otherwise it flips the
 * card and inverts the adapter-wide showCards flag.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class CardFlipClickListener2 implements View.OnClickListener {
  public final AllCardsAdapter2 adapter;

  public final AllCardsAdapter2.CardViewHolder holder;

  public final int position;

  @Override
  public final void onClick(View it) {
    if ("custom".equalsIgnoreCase(this.adapter.cardType)) {
      AllCardsAdapter2 allCardsAdapter2 = this.adapter;
      AllCardsAdapter2.CardViewHolder cardViewHolder = this.holder;
      AllCardsAdapter2.toggleSelection(this.position, cardViewHolder, allCardsAdapter2);
    } else {
      AllCardsAdapter2 allCardsAdapter2 = this.adapter;
      AllCardsAdapter2.CardViewHolder cardViewHolder = this.holder;
      // showCards lives on the adapter, not the holder, and CardCopyTextClickListener reads it to
      // pick the front or back text, so it is inverted before the flip starts.
      if (allCardsAdapter2.showCards) {
        allCardsAdapter2.showCards = false;
      } else {
        allCardsAdapter2.showCards = true;
      }
      cardViewHolder.flipView.setFlipDuration(700);
      cardViewHolder.flipView.c();
    }
  }

  public CardFlipClickListener2(int position, AllCardsAdapter2.CardViewHolder holder, AllCardsAdapter2 adapter) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }
}
