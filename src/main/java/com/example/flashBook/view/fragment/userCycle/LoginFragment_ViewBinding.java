/*
 * Wires LoginFragment's email and password fields and five clickable views to the fragment from
 * the inflated root. Four of the clicks reach target.onClick with the clicked view, so the
 * fragment picks the action by id. The terms-of-use link calls the no-argument onClick instead.
 * The binder keeps each clicked view so that unbind, called once when the view is destroyed, can
 * detach its listener and then clear the fragment's two fields.
 */
package com.example.flashbook.view.fragment.userCycle;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views and click handlers of LoginFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  public LoginFragment target;
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    target.fragmentLoginTilEmail = Utils.findRequiredViewAsType(source, R.id.fragment_login_til_email, "field 'fragmentLoginTilEmail'", TextInputLayout.class);
    target.fragmentRejesterTilPassword = Utils.findRequiredViewAsType(source, R.id.fragment_rejester_til_password, "field 'fragmentRejesterTilPassword'", TextInputLayout.class);
    // The first four listeners share target.onClick(View), so a new button bound here also needs
    // its id among the ids that method handles.
    View view0 = Utils.findRequiredView(source, R.id.fragment_login_login_btu, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_login_login_google_btu, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.login_fragment_signUp_btu, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.login_fragment_forget_pass_btu, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.fragment_login_terms_of_use_link, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The link's handler takes no view, so this listener ignores p0 and the fragment needs no
        // id check for it.
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    LoginFragment target = this.target;
    // A null target means unbind already ran; the check throws before the view fields, which are
    // already null by then, are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLoginTilEmail = null;
    target.fragmentRejesterTilPassword = null;
    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener keeps the fragment reachable from the view.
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
