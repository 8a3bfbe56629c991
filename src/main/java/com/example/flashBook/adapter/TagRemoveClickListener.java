/*
 * Looks up the captured item on every click instead of trusting the stored index, so earlier
 * removals that shift indexes still delete the right chip.
 */
package com.example.flashbook.adapter;

import android.view.View;

/**
 * Removes the tag chip that was at the captured position when the row was bound.
 */
public final class TagRemoveClickListener implements View.OnClickListener {
    public final TagsHzAdapter adapter;
    public final int position;
    private final Object boundItem;

    public TagRemoveClickListener(TagsHzAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        // Reading the item here requires the position to be valid at the moment the listener is
        // built.
        this.boundItem = adapter.items.get(position);
    }

    @Override
    public final void onClick(View v) {
        // indexOf matches with equals, so with duplicate tags the first equal one is removed; an
        // item already gone returns -1, and the click is then ignored.
        int index = this.adapter.items.indexOf(this.boundItem);
        if (index < 0) {
            return;
        }
        this.adapter.items.remove(index);
        this.adapter.notifyItemRemoved(index);
        TagsHzAdapter tagsHzAdapter = this.adapter;
        tagsHzAdapter.notifyItemRangeChanged(0, tagsHzAdapter.getItemCount());
    }
}
