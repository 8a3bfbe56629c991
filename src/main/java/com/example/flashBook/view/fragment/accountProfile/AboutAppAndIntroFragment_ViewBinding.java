/*
 * Attaches a debounced listener to AboutAppAndIntroFragment's back button that calls its onClick,
 * and unbind removes it. With no view fields, the only state held is the fragment and that button.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the click handler of AboutAppAndIntroFragment by id, as ButterKnife's generated binder does. A
 * missing view makes the constructor throw.
 */
public class AboutAppAndIntroFragment_ViewBinding implements Unbinder {
  public AboutAppAndIntroFragment target;
  /**
   * Kept so unbind can clear the button's listener.
   */
  public View view0;

  public AboutAppAndIntroFragment_ViewBinding(final AboutAppAndIntroFragment target, View source) {
    this.target = target;

    View view0 = Utils.findRequiredView(source, R.id.fragment_about_app_and_intro_back_btn, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    // target is read straight from the field here. Nulling it on the next line makes any later
    // call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
