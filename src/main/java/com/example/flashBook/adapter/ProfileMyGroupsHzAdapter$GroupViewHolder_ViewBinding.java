/*
 * Sets the card, image and name fields of a group tile's holder from the inflated row by id, and
 * unbind clears those fields again.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of ProfileMyGroupsHzAdapter.GroupViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class ProfileMyGroupsHzAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder bound by the constructor, or null after unbind; the null is what makes a repeated
   * unbind detectable.
   */
  public ProfileMyGroupsHzAdapter.GroupViewHolder target;

  public ProfileMyGroupsHzAdapter$GroupViewHolder_ViewBinding(final ProfileMyGroupsHzAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.profileGroupItemCard = Utils.findRequiredViewAsType(source, R.id.profile_group_item_card, "field 'profileGroupItemCard'", LinearLayout.class);
    target.profileGroupItemImg = Utils.findRequiredViewAsType(source, R.id.profile_group_item_img, "field 'profileGroupItemImg'", ImageView.class);
    target.profileGroupItemNameTv = Utils.findRequiredViewAsType(source, R.id.profile_group_item_name_tv, "field 'profileGroupItemNameTv'", TextView.class);
  }

  @Override
  public final void unbind() {
    ProfileMyGroupsHzAdapter.GroupViewHolder target = this.target;
    // Fails on a second unbind instead of ignoring it, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an unbind that throws partway still cannot be repeated silently.
    this.target = null;

    target.profileGroupItemCard = null;
    target.profileGroupItemImg = null;
    target.profileGroupItemNameTv = null;
  }
}
