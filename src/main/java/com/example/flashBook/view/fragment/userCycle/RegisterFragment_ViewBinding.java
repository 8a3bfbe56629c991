/*
 * Wires RegisterFragment's nine form views and three clickable views to the fragment from the
 * inflated root. Each field is checked against its expected type as it is found, so a view of
 * another type under that id fails in the constructor, not on first use. The register and login
 * buttons reach target.onClick with the clicked view, while the terms-of-use link calls the
 * no-argument onClick. unbind, called once, nulls all nine fields and detaches the three
 * listeners.
 */
package com.example.flashbook.view.fragment.userCycle;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views and click handlers of RegisterFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  public RegisterFragment target;
  public View view0;
  public View view1;
  public View view2;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    target.fragmentRejesterFirstNameET = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_first_name, "field 'fragmentRejesterFirstNameET'", TextInputLayout.class);
    target.fragmentRejesterLastNameET = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_last_name, "field 'fragmentRejesterLastNameET'", TextInputLayout.class);
    target.fragmentRejesterPasswordET = Utils.findRequiredViewAsType(source, R.id.fragment_rejester_til_password, "field 'fragmentRejesterPasswordET'", TextInputLayout.class);
    // The gender picker is bound twice, as this AutoCompleteTextView and as its TextInputLayout
    // further down, each under its own id.
    target.fragmentRejesterGenderACTV = Utils.findRequiredViewAsType(source, R.id.fragment_rejester_gender, "field 'fragmentRejesterGenderACTV'", AutoCompleteTextView.class);
    target.fragmentRejesterEmailET = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_email, "field 'fragmentRejesterEmailET'", TextInputLayout.class);
    target.fragmentRejesterPhoneET = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_phone, "field 'fragmentRejesterPhoneET'", TextInputLayout.class);
    target.fragmentRejesterConfirmPasswordET = Utils.findRequiredViewAsType(source, R.id.fragment_rejister_till_confirm_password, "field 'fragmentRejesterConfirmPasswordET'", TextInputLayout.class);
    // The terms box is bound as a CheckBox rather than a layout, so a change of its widget type in
    // the layout must be matched here.
    target.fargmentRegisterAcceptTermsBt = Utils.findRequiredViewAsType(source, R.id.fargment_register_accept_terms_bt, "field 'fargmentRegisterAcceptTermsBt'", CheckBox.class);
    target.fragmentRejesterGenderET = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_gender, "field 'fragmentRejesterGenderET'", TextInputLayout.class);
    View view0 = Utils.findRequiredView(source, R.id.fargment_register_bt, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_rejester_login_btu, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_register_terms_of_use_link, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the two buttons above, the link passes no view to the fragment.
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    RegisterFragment target = this.target;
    // Unbinding twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared so the fragment keeps no view of a destroyed
    // layout; a field added above needs a matching line here.
    target.fragmentRejesterFirstNameET = null;
    target.fragmentRejesterLastNameET = null;
    target.fragmentRejesterPasswordET = null;
    target.fragmentRejesterGenderACTV = null;
    target.fragmentRejesterEmailET = null;
    target.fragmentRejesterPhoneET = null;
    target.fragmentRejesterConfirmPasswordET = null;
    target.fargmentRegisterAcceptTermsBt = null;
    target.fragmentRejesterGenderET = null;
    // Listeners are removed before the references are dropped, because each anonymous listener
    // keeps the fragment reachable from its view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
