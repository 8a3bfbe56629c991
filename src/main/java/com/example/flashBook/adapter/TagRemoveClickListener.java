package com.example.flashbook.adapter;

import android.view.View;

/**
 * Removes a tag chip at the position captured when the row was bound.
 */
public final class TagRemoveClickListener implements View.OnClickListener {
    public final TagsHzAdapter adapter;
    public final int position;

    public TagRemoveClickListener(TagsHzAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.items.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        TagsHzAdapter tagsHzAdapter = this.adapter;
        // Rebinds every remaining row, since rows after the removed one shifted down by one.
        tagsHzAdapter.notifyItemRangeChanged(0, tagsHzAdapter.getItemCount());
    }
}
