package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of AboutUsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AboutUsFragment_ViewBinding implements Unbinder {
  public AboutUsFragment target;
  public View view0;

  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    target.fragmentAboutUsTextTv = Utils.findRequiredViewAsType(source, R.id.fragment_about_us_text_tv, "field 'fragmentAboutUsTextTv'", TextView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_about_us_back_btn, "method 'onClick'");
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
    AboutUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAboutUsTextTv = null;
    view0.setOnClickListener(null);
    view0 = null;
  }
}
