/*
 * Forwards a "viewAll" post action to the adapter's listener with the bound position and the card
 * at that position, leaving the last argument as an empty string.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class ViewAllCardsListener implements View.OnClickListener {
    public final AllCardsAdapter2 adapter;
    public final int position;

    public ViewAllCardsListener(AllCardsAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPostAction("viewAll", position, adapter.cards.get(position), "");
    }
}
