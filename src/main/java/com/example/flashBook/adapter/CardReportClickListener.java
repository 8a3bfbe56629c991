/*
 * Starts a report action for a favourite card through the adapter's shared action dialog, or
 * toggles the card's selection when the filter type is "custom".
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class CardReportClickListener implements View.OnClickListener {

    public final AllCardsInFavorateAdapter adapter;
    public final AllCardsInFavorateAdapter.CardViewHolder holder;
    public final int position;

    public CardReportClickListener(AllCardsInFavorateAdapter adapter,
                            AllCardsInFavorateAdapter.CardViewHolder holder,
                            int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if ("custom".equalsIgnoreCase(adapter.filterType)) {
            AllCardsInFavorateAdapter.toggleSelection(adapter, holder, position);
        } else if (holder.postCardReportImg.getVisibility() == View.GONE) {
            // "report" is passed as the action name to the shared dialog helper.
            AllCardsInFavorateAdapter.showActionDialog(adapter, position, "report");
        }
    }
}
