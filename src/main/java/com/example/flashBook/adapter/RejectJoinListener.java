/*
 * Routes a join rejection through the adapter's static showReportOrDeleteDialog with the action
 * "rejectJion" and the row position, so the rejection runs through that dialog's flow.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class RejectJoinListener implements View.OnClickListener {
    public final AllCardsAdapter2 adapter;
    public final int position;

    public RejectJoinListener(int position, AllCardsAdapter2.CardViewHolder holder, AllCardsAdapter2 adapter) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AllCardsAdapter2.showReportOrDeleteDialog(adapter, position, "rejectJion");
    }
}
