/*
 * Data-binding base for a layout that exposes one FrameLayout; the zero tells ViewDataBinding
 * there are no observable local fields.
 */
package app.util;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public final FrameLayout frame;

  public FrameBinding(Object _bindingComponent, View _root, FrameLayout frame) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
  }
}
