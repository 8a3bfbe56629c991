/*
 * Fills the six text fields of a statistics row holder from the row's view and clears them again.
 * The constructor looks up each view by id inside source and assigns it to the holder. unbind
 * reverses that and works only once, because it drops its own reference to the holder first.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of StatisticsAdapter.StatisticViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class StatisticsAdapter$StatisticViewHolder_ViewBinding implements Unbinder {
  public StatisticsAdapter.StatisticViewHolder target;

  public StatisticsAdapter$StatisticViewHolder_ViewBinding(final StatisticsAdapter.StatisticViewHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the error thrown when the id is absent or the view is not
    // a TextView; such a failure stops the constructor and leaves the later fields unset.
    target.statisticsItemTitleTv = Utils.findRequiredViewAsType(source, R.id.statistics_item_title_tv, "field 'statisticsItemTitleTv'", TextView.class);
    target.statisticsItemDateTv = Utils.findRequiredViewAsType(source, R.id.statistics_item_date_tv, "field 'statisticsItemDateTv'", TextView.class);
    target.statisticsItemCardsNumTv = Utils.findRequiredViewAsType(source, R.id.statistics_item_cards_num_tv, "field 'statisticsItemCardsNumTv'", TextView.class);
    target.statisticsItemEasyTv = Utils.findRequiredViewAsType(source, R.id.statistics_item_easy_tv, "field 'statisticsItemEasyTv'", TextView.class);
    target.statisticsItemDiffTv = Utils.findRequiredViewAsType(source, R.id.statistics_item_diff_tv, "field 'statisticsItemDiffTv'", TextView.class);
    target.statisticsItemTimeTv = Utils.findRequiredViewAsType(source, R.id.statistics_item_time_tv, "field 'statisticsItemTimeTv'", TextView.class);
  }

  @Override
  public final void unbind() {
    StatisticsAdapter.StatisticViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind finds null and throws rather
    // than clearing again.
    this.target = null;

    target.statisticsItemTitleTv = null;
    target.statisticsItemDateTv = null;
    target.statisticsItemCardsNumTv = null;
    target.statisticsItemEasyTv = null;
    target.statisticsItemDiffTv = null;
    target.statisticsItemTimeTv = null;
  }
}
