/*
 * Attaches debounced click listeners to five views of HelpAndSupportFragment's layout, each
 * forwarding the clicked view to the fragment's onClick(View). No views are stored in the
 * fragment. unbind detaches the listeners and succeeds only once.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of HelpAndSupportFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class HelpAndSupportFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind nulls it, which marks the binder as used.
   */
  public HelpAndSupportFragment target;
  /**
   * Kept only so unbind can reach the five views; the fragment has no fields for them.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;

  public HelpAndSupportFragment_ViewBinding(final HelpAndSupportFragment target, View source) {
    this.target = target;

    // A missing id throws from findRequiredView before any later listener is attached, and the
    // quoted text goes into that message.
    View view0 = Utils.findRequiredView(source, R.id.fragment_settings_help_back_btn, "method 'onClick'");
    this.view0 = view0;
    // All five clicks go to one onClick(View), which must distinguish them by the view passed.
    // Debouncing drops a click that arrives while an earlier one is still pending.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_setting_help_terms_tv, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_setting_help_about_us_tv, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_setting_help_contact_us_tv, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.fragment_setting_help_how_to_use_tv, "method 'onClick'");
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
    HelpAndSupportFragment target = this.target;
    // A second call throws here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
