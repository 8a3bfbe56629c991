/*
 * Wires ForgetPasswordAndVerifyEmailFragment's email field and its two buttons to the fragment
 * from the inflated root view. Both buttons call target.onClick with the clicked view, so the
 * fragment tells them apart by id. unbind must run once, when the view is torn down, and drops the
 * field and both listeners.
 */
package com.example.flashbook.view.fragment.userCycle;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views and click handlers of ForgetPasswordAndVerifyEmailFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class ForgetPasswordAndVerifyEmailFragment_ViewBinding implements Unbinder {
  public ForgetPasswordAndVerifyEmailFragment target;
  public View view0;
  public View view1;

  public ForgetPasswordAndVerifyEmailFragment_ViewBinding(final ForgetPasswordAndVerifyEmailFragment target, View source) {
    this.target = target;

    target.fragmentForgetPasswordTilEmail = Utils.findRequiredViewAsType(source, R.id.fragment_forget_password_til_email, "field 'fragmentForgetPasswordTilEmail'", TextInputLayout.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_forget_password_btu, "method 'onClick'");
    this.view0 = view0;
    // ButterKnife's debouncing listener ignores a click that comes before the main thread
    // re-enables clicks, so a double tap reaches onClick only once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_forget_password_back_btn, "method 'onClick'");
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
    ForgetPasswordAndVerifyEmailFragment target = this.target;
    // target doubles as the bound flag and is nulled next, so a second unbind throws here before
    // touching views it already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentForgetPasswordTilEmail = null;
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
