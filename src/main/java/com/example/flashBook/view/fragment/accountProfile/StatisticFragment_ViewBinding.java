/*
 * Looks up the statistics screen's views in the given root by resource id, stores them into the
 * fragment's fields, and routes clicks on three views to the fragment's single onClick(View). The
 * constructor does all binding at once, and unbind() reverses it by nulling those fields and
 * detaching the listeners. The target field is shared by both methods and also serves as the
 * "still bound" flag, so unbind() may run only once.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the views and click handlers of StatisticFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class StatisticFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null here means the bindings are already
   * released, and a further unbind() throws.
   */
  public StatisticFragment target;
  /**
   * Kept only so unbind() can remove the click listener set on this view; the same holds for the
   * two fields below.
   */
  public View view0;
  public View view1;
  public View view2;

  /**
   * Fields are assigned in order, so if an id is absent, the exception leaves the earlier fields
   * set and the later ones untouched.
   */
  public StatisticFragment_ViewBinding(final StatisticFragment target, View source) {
    this.target = target;

    target.statisticsItemNotReviewedNumTv = Utils.findRequiredViewAsType(source, R.id.statistics_item_not_reviewed_num_tv, "field 'statisticsItemNotReviewedNumTv'", TextView.class);
    target.fragmentStatisticsRv = Utils.findRequiredViewAsType(source, R.id.fragment_statistics_rv, "field 'fragmentStatisticsRv'", RecyclerView.class);
    target.statisticsItemTopPart = Utils.findRequiredViewAsType(source, R.id.statistics_item_top_part, "field 'statisticsItemTopPart'", LinearLayout.class);
    target.statisticsItemReviewedNumTv = Utils.findRequiredViewAsType(source, R.id.statistics_item_easy_num_tv, "field 'statisticsItemReviewedNumTv'", TextView.class);
    target.FragmentAllUsersCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_users_cards_shimmer, "field 'FragmentAllUsersCardsShimmer'", ShimmerFrameLayout.class);
    target.fragmentStatisticsSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_statistics_sr_refresh, "field 'fragmentStatisticsSrRefresh'", SwipeRefreshLayout.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    // The description string appears only in the exception message when the id is absent from
    // source.
    View view0 = Utils.findRequiredView(source, R.id.fragment_statistic_back_btn, "method 'onClick'");
    this.view0 = view0;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler calls the same onClick(View), so the fragment must tell the back button,
        // the review button and the list apart by the view it receives.
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_statistics_review_now_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is also bound to fragmentStatisticsRv above, so the same RecyclerView is both a
    // field and a click source.
    View view2 = Utils.findRequiredView(source, R.id.fragment_statistics_rv, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    // The fragment is copied to a local first so its fields can still be cleared after this.target
    // is set to null.
    StatisticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails at the check above instead of
    // touching the views again.
    this.target = null;

    // After this point, fragment code that reads these fields sees null.
    target.statisticsItemNotReviewedNumTv = null;
    target.fragmentStatisticsRv = null;
    target.statisticsItemTopPart = null;
    target.statisticsItemReviewedNumTv = null;
    target.FragmentAllUsersCardsShimmer = null;
    target.fragmentStatisticsSrRefresh = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.loadMore = null;
    // Removing the listener drops its captured reference to the fragment, so the view no longer
    // keeps the fragment reachable.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
