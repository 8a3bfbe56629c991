/*
 * Fills ContactUsFragment's message field and attaches debounced listeners to its back and send
 * buttons. Both pass the tapped view to onClick(View), which switches on its id. unbind clears the
 * field, detaches both listeners and may run only once.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the views and click handlers of ContactUsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class ContactUsFragment_ViewBinding implements Unbinder {
  public ContactUsFragment target;
  public View view0;
  /**
   * Both buttons are stored so unbind can clear their listeners.
   */
  public View view1;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    target.fragmentContactUsMessageEt = Utils.findRequiredViewAsType(source, R.id.fragment_contact_us_message_et, "field 'fragmentContactUsMessageEt'", TextInputEditText.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_contact_us_back_btn, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onClick's switch on getId tells back from send.
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_contact_us_send_btn, "method 'onClick'");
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
    ContactUsFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners afterwards releases the fragment captured by both anonymous classes.
    target.fragmentContactUsMessageEt = null;
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
