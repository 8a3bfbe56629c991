/*
 * Finds the followers screen's views in the given root by resource id and assigns them to the
 * fragment's fields. It also wires the back button and the search icon to the fragment's one
 * onClick(View). The constructor binds everything in one pass. unbind() clears those fields and
 * listeners, using target as the flag that allows only one release.
 */
package com.example.flashbook.view.fragment.accountProfile.SubFragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
 * Binds the views and click handlers of FollowersFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class FollowersFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() nulls it, and a second call then throws.
   */
  public FollowersFragment target;
  /**
   * These two fields keep the clicked views so unbind() can detach their listeners.
   */
  public View view0;
  public View view1;

  /**
   * target is final because the anonymous listeners capture it. A missing or mistyped id throws
   * partway through, leaving the fields assigned before it set.
   */
  public FollowersFragment_ViewBinding(final FollowersFragment target, View source) {
    this.target = target;

    target.fragmentFollowersRecView = Utils.findRequiredViewAsType(source, R.id.fragment_followers_rec_view, "field 'fragmentFollowersRecView'", RecyclerView.class);
    target.FragmentAllUsersCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_users_cards_shimmer, "field 'FragmentAllUsersCardsShimmer'", ShimmerFrameLayout.class);
    target.fragmentFollowersSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_followers_sr_refresh, "field 'fragmentFollowersSrRefresh'", SwipeRefreshLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentFollowersTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_followers_title_tv, "field 'fragmentFollowersTitleTv'", TextView.class);
    target.fragmentAllFollowersSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_followers_search_img, "field 'fragmentAllFollowersSearchImg'", ImageView.class);
    target.fragmentFollowersWithSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_followers_with_search_auto_edtxt, "field 'fragmentFollowersWithSearchAutoEdtxt'", AutoCompleteTextView.class);
    // The back button is looked up as a plain View, because it is used only as a click source and
    // not stored on the fragment.
    View view0 = Utils.findRequiredView(source, R.id.fragment_followers_back_btn, "method 'onClick'");
    this.view0 = view0;
    // Clicks are debounced: once one is delivered, more are ignored until the listener re-enables
    // on the main thread.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is also bound to fragmentAllFollowersSearchImg, so the same ImageView is both a
    // field and a click source. onClick has to tell it from the back button by the view passed in.
    View view1 = Utils.findRequiredView(source, R.id.fragment_followers_search_img, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    // Read into a local so the fragment's fields can be nulled after this.target is cleared.
    FollowersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind() fail fast at the check above.
    this.target = null;

    target.fragmentFollowersRecView = null;
    target.FragmentAllUsersCardsShimmer = null;
    target.fragmentFollowersSrRefresh = null;
    target.loadMore = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.fragmentFollowersTitleTv = null;
    target.fragmentAllFollowersSearchImg = null;
    target.fragmentFollowersWithSearchAutoEdtxt = null;
    // Detaching the listener releases its captured reference to the fragment.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
