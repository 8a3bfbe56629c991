package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of PolicyTermsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class PolicyTermsFragment_ViewBinding implements Unbinder {
  public PolicyTermsFragment target;
  public View view0;

  public PolicyTermsFragment_ViewBinding(final PolicyTermsFragment target, View source) {
    this.target = target;

    target.fragmentPolicyAndConditionsTermsTv = Utils.findRequiredViewAsType(source, R.id.fragment_policy_and_conditions_terms_tv, "field 'fragmentPolicyAndConditionsTermsTv'", TextView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_policy_and_conditions_back_btn, "method 'onClick'");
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
    PolicyTermsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentPolicyAndConditionsTermsTv = null;
    view0.setOnClickListener(null);
    view0 = null;
  }
}
