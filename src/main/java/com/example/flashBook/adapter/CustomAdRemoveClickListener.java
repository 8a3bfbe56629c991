/*
 * Removes the ad at the captured position from the adapter's list and tells the RecyclerView which
 * row left.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class CustomAdRemoveClickListener implements View.OnClickListener {
    public final FlashCustomAdsHzAdapter adapter;
    public final int position;

    public CustomAdRemoveClickListener(FlashCustomAdsHzAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.ads.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        // Rebinding every row lets position-capturing listeners like this one be built again with
        // the shifted indexes.
        this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount());
    }
}
