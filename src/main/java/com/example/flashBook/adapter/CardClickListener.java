/*
 * Handles a tap on a card row: in custom mode it toggles that card's selection, otherwise it opens
 * the report dialog for the card, but only while the holder's report image is hidden.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
  public final AllCardsAdapter2 adapter;

  public final AllCardsAdapter2.CardViewHolder holder;

  public final int position;

  @Override
  public final void onClick(View it) {
    if ("custom".equalsIgnoreCase(this.adapter.cardType)) {
      AllCardsAdapter2 allCardsAdapter2 = this.adapter;
      AllCardsAdapter2.CardViewHolder cardViewHolder = this.holder;
      AllCardsAdapter2.toggleSelection(this.position, cardViewHolder, allCardsAdapter2);
    } else if (this.holder.postCardReportImg.getVisibility() == View.GONE) {
      AllCardsAdapter2 allCardsAdapter2 = this.adapter;
      int position = this.position;
      AllCardsAdapter2.showReportOrDeleteDialog(allCardsAdapter2, position, "report");
    }
  }

  public CardClickListener(int position, AllCardsAdapter2.CardViewHolder holder, AllCardsAdapter2 adapter) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }
}
