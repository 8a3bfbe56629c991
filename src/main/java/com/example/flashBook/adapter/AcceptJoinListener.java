/*
 * Forwards an accept-join click to the adapter's listener as an "added" post action tagged
 * "acceptJoin", passing the bound position and the card at that position.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class AcceptJoinListener implements View.OnClickListener {
    public final AllCardsAdapter2 adapter;
    public final int position;

    public AcceptJoinListener(AllCardsAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPostAction("added", position, adapter.cards.get(position), "acceptJoin");
    }
}
