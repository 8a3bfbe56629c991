/*
 * Binds three TextViews of SubNotificationFragment and five click targets. The back image calls
 * onClick without arguments. The four answer buttons, easy, good, hard and agin, forward the
 * tapped view to onClick(View), so one handler tells them apart. unbind clears the fields and
 * listeners once; a second call throws.
 */
package com.example.flashbook.view.fragment.HomeCycle.notification;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of SubNotificationFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class SubNotificationFragment_ViewBinding implements Unbinder {
  public SubNotificationFragment target;
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;

  public SubNotificationFragment_ViewBinding(final SubNotificationFragment target, View source) {
    this.target = target;

    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    // After unbind, the counter and timer fields read null like the other bound field.
    target.fragmentSubNotificationsNumberDownCounterTv = Utils.findRequiredViewAsType(source, R.id.fragment_sub_notifications_number_down_counter_tv, "field 'fragmentSubNotificationsNumberDownCounterTv'", TextView.class);
    target.fragmentSubNotificationsTimerTv = Utils.findRequiredViewAsType(source, R.id.fragment_sub_notifications_timer_tv, "field 'fragmentSubNotificationsTimerTv'", TextView.class);
    // Click targets get no field on the fragment; only this binder holds them, so that unbind can
    // detach them.
    View view0 = Utils.findRequiredView(source, R.id.fragment_sub_notifications_back_img, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The four answer buttons share one handler and are told apart by the view passed in.
    View view1 = Utils.findRequiredView(source, R.id.swipe_right_easy_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.swipe_right_good_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.swipe_left_hard_btn, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.swipe_left_agin_btn, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    SubNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind stops at the guard.
    this.target = null;

    target.noResultErrorTitle = null;
    target.fragmentSubNotificationsNumberDownCounterTv = null;
    target.fragmentSubNotificationsTimerTv = null;
    // Listeners are removed after the fields so that no tap reaches the fragment once it is
    // unbound.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
