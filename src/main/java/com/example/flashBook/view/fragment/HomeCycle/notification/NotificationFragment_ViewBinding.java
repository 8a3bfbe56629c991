/*
 * Binds eight views of NotificationFragment into its fields and sends taps on the search image to
 * its onClick without arguments. The constructor writes the fragment's fields directly, so they
 * hold views only after it runs. unbind sets them back to null and detaches the single listener.
 * It works once, and a second call throws.
 */
package com.example.flashbook.view.fragment.HomeCycle.notification;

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
 * Binds the views and click handlers of NotificationFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class NotificationFragment_ViewBinding implements Unbinder {
  public NotificationFragment target;
  public View view0;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the class, so each id must be a view of the listed type
    // or a subclass of it.
    target.fragmentmentainanceSRF = Utils.findRequiredViewAsType(source, R.id.fragment_faq_sr_refresh, "field 'fragmentmentainanceSRF'", SwipeRefreshLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.fragmentNotificationRv = Utils.findRequiredViewAsType(source, R.id.fragment_notification_rv, "field 'fragmentNotificationRv'", RecyclerView.class);
    target.ragmentNotificationSearchImg = Utils.findRequiredViewAsType(source, R.id.ragment_notification_search_img, "field 'ragmentNotificationSearchImg'", ImageView.class);
    target.fragmentNotificationWithSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_notification_with_search_auto_edtxt, "field 'fragmentNotificationWithSearchAutoEdtxt'", AutoCompleteTextView.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.FragmentAllUsersCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_users_cards_shimmer, "field 'FragmentAllUsersCardsShimmer'", ShimmerFrameLayout.class);
    // Same id as ragmentNotificationSearchImg above, so the field and the click target are one
    // view.
    View view0 = Utils.findRequiredView(source, R.id.ragment_notification_search_img, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload without a view, since this is the only click target.
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views of the old layout; code that reads
    // them after unbind gets null.
    target.fragmentmentainanceSRF = null;
    target.loadMore = null;
    target.errorSubView = null;
    target.fragmentNotificationRv = null;
    target.ragmentNotificationSearchImg = null;
    target.fragmentNotificationWithSearchAutoEdtxt = null;
    target.noResultErrorTitle = null;
    target.FragmentAllUsersCardsShimmer = null;
    view0.setOnClickListener(null);
    view0 = null;
  }
}
