/*
 * Shows description strings as expandable cards: onCreateViewHolder builds a GroupViewHolder bound
 * by ButterKnife, and onBindViewHolder splits the string at its first line break into a title and
 * a hidden rest. Only a string with a line break gets the arrow and an
 * ExpandDescriptionClickListener that holds this adapter and the holder.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.List;

import app.util.TextInputUtils;

/**
 * The description lines of a subscription package. A line's first row is always shown; the rest
 * of it (after the first line break) opens and closes with the arrow.
 */
public final class SubscreptionDetailsDescriptionListAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final Context context;
    public final List<String> descriptions;

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subscreption_details_description_list_card_title_tv)
        public TextView subscreptionDetailsDescriptionListCardTitleTv;
        @BindView(R.id.subscreption_details_description_list_card_show_and_hide_more_description_part_tv)
        public TextView subscreptionDetailsDescriptionListCardShowAndHideMoreDescriptionPartTv;
        @BindView(R.id.subscreption_details_description_list_card_show_and_hide_btn)
        public ImageView subscreptionDetailsDescriptionListCardShowAndHideBtn;

        public GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The raw List is stored as List<String>, so every element must be a String or null.
     */
    public SubscreptionDetailsDescriptionListAdapter(FragmentActivity activity, Context context, List descriptions) {
        this.activity = activity;
        this.context = context;
        this.descriptions = descriptions;
    }

    @Override
    public int getItemCount() {
        return descriptions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(TextInputUtils.inflate(parent, R.layout.subscreption_details_description_list_card, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder h = (GroupViewHolder) holder;
        // A null entry is treated as the empty string, which has no line break; the card then
        // shows an empty title and no arrow.
        String text = descriptions.get(position) == null ? "" : descriptions.get(position);
        int lineBreak = text.indexOf('\n');
        h.subscreptionDetailsDescriptionListCardTitleTv.setText(lineBreak < 0 ? text : text.substring(0, lineBreak));
        // The rest is hidden on every bind, so a recycled holder that was left open starts closed
        // for its new string.
        h.subscreptionDetailsDescriptionListCardShowAndHideMoreDescriptionPartTv.setVisibility(View.GONE);
        if (lineBreak < 0) {
            h.subscreptionDetailsDescriptionListCardShowAndHideBtn.setVisibility(View.GONE);
        } else {
            // For "Offline\nSaved cards" the title is "Offline" and the rest is "Saved cards"; a
            // string whose only break comes last, such as "Offline\n", still shows the arrow, with
            // an empty rest.
            h.subscreptionDetailsDescriptionListCardShowAndHideMoreDescriptionPartTv.setText(text.substring(lineBreak + 1));
            h.subscreptionDetailsDescriptionListCardShowAndHideBtn.setVisibility(View.VISIBLE);
            h.subscreptionDetailsDescriptionListCardShowAndHideBtn.setOnClickListener(new ExpandDescriptionClickListener(this, h));
        }
    }
}
