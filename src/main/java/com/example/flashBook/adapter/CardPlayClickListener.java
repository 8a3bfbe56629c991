/*
 * Opens the sheet for the tapped card, passing its id and title, and ignores the tap while
 * LoversSheet.isBusy returns true for the adapter's activity.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.LoversSheet;

public final class CardPlayClickListener implements View.OnClickListener {
  public final AllCardsAdapter2 adapter;

  public final int position;

  @Override
  public final void onClick(View view) {
    if (!LoversSheet.isBusy(this.adapter.activity))
      LoversSheet.show(this.adapter.activity, 1, this.adapter.cards.get(this.position).getCardId(), this.adapter.cards.get(this.position).getCardTitle());
  }

  public CardPlayClickListener(AllCardsAdapter2 adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
