/*
 * Binder for splashFragment. The constructor fails if the layout has no GIF view with the expected
 * id, but it keeps that view only in a local and stores just the target. unbind clears the target
 * once.
 */
package com.example.flashbook.view.fragment.splashCycle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

import pl.droidsonroids.gif.GifImageView;

public class splashFragment_ViewBinding implements Unbinder {
  public splashFragment target;

  public splashFragment_ViewBinding(splashFragment target, View source) {
    this.target = target;

    GifImageView splashFragmentGifImg = Utils.findRequiredViewAsType(source, R.id.splash_fragment_gif_img, "field 'splashFragmentGifImg'", GifImageView.class);
  }

  @Override
  public final void unbind() {
    splashFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
