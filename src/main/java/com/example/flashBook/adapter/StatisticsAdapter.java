/*
 * Shows StatisticItem rows in a RecyclerView: onCreateViewHolder inflates the row layout into a
 * StatisticViewHolder whose fields ButterKnife fills, and onBindViewHolder copies one item's
 * values into those fields. The list is held as passed in, so the row count follows its size at
 * each call.
 */
package com.example.flashbook.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;

import app.util.StatisticItem;

/**
 * Rows of the statistics screen: one finished revision each, with its date, its card count, how
 * many were easy and how many difficult, and how long it took.
 */
public final class StatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only to format the count rows from string resources.
     */
    public final Activity activity;
    public final ArrayList<StatisticItem> items;

    public StatisticsAdapter(Activity activity, ArrayList<StatisticItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.statistics_item, parent, false);
        return new StatisticViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder builds a StatisticViewHolder for every view
        // type.
        StatisticViewHolder holder = (StatisticViewHolder) viewHolder;
        StatisticItem item = items.get(position);
        holder.statisticsItemTitleTv.setText(item.getTitle());
        holder.statisticsItemDateTv.setText(item.getCreatedAt());
        // The count goes in as a format argument, so the string resource supplies the wording
        // around the number; the title, date and time rows show the item's strings unchanged.
        holder.statisticsItemCardsNumTv.setText(activity.getString(R.string.profile_statistics_cards, item.getCardsCount()));
        holder.statisticsItemEasyTv.setText(activity.getString(R.string.profile_statistics_easy, item.getEasyCards()));
        holder.statisticsItemDiffTv.setText(activity.getString(R.string.profile_statistics_difficult, item.getDiffCards()));
        holder.statisticsItemTimeTv.setText(item.getFinishedAfter());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class StatisticViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.statistics_item_title_tv)
        public TextView statisticsItemTitleTv;
        @BindView(R.id.statistics_item_date_tv)
        public TextView statisticsItemDateTv;
        @BindView(R.id.statistics_item_cards_num_tv)
        public TextView statisticsItemCardsNumTv;
        @BindView(R.id.statistics_item_easy_tv)
        public TextView statisticsItemEasyTv;
        @BindView(R.id.statistics_item_diff_tv)
        public TextView statisticsItemDiffTv;
        @BindView(R.id.statistics_item_time_tv)
        public TextView statisticsItemTimeTv;

        public StatisticViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds StatisticsAdapter$StatisticViewHolder_ViewBinding by name and
            // runs its constructor, which sets the annotated fields; this must happen here, before
            // any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
