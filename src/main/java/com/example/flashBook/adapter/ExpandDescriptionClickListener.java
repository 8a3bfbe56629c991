/*
 * Toggles the extra description part of a subscription details row between shown and hidden. The
 * toggle button's arrow changes to match: up while expanded, down while collapsed.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.DialogUtils;

public final class ExpandDescriptionClickListener implements View.OnClickListener {

    public final SubscreptionDetailsDescriptionListAdapter adapter;
    public final SubscreptionDetailsDescriptionListAdapter.GroupViewHolder holder;

    public ExpandDescriptionClickListener(SubscreptionDetailsDescriptionListAdapter adapter,
                                   SubscreptionDetailsDescriptionListAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The visibility of the extra text is the only state kept. GONE means collapsed, so this
        // tap expands; VISIBLE or INVISIBLE takes the collapse branch.
        if (holder.subscreptionDetailsDescriptionListCardShowAndHideMoreDescriptionPartTv.getVisibility() == View.GONE) {
            // The drawable is loaded into the button through DialogUtils, using the adapter's
            // context.
            DialogUtils.loadImageResource(holder.subscreptionDetailsDescriptionListCardShowAndHideBtn,
                    R.drawable.ic_baseline_keyboard_arrow_up_24, adapter.context);
            holder.subscreptionDetailsDescriptionListCardShowAndHideMoreDescriptionPartTv.setVisibility(View.VISIBLE);
        } else {
            holder.subscreptionDetailsDescriptionListCardShowAndHideMoreDescriptionPartTv.setVisibility(View.GONE);
            DialogUtils.loadImageResource(holder.subscreptionDetailsDescriptionListCardShowAndHideBtn,
                    R.drawable.ic_baseline_keyboard_arrow_down_24, adapter.context);
        }
    }
}
