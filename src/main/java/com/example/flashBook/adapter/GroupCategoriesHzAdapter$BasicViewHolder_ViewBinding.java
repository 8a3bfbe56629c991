/*
 * Connects each view of a group-category row to its holder field, and later clears those fields.
 * The constructor looks up every id in the inflated row with ButterKnife's required lookup, which
 * throws if an id is absent or has a different view type. unbind then drops the stored references
 * and can succeed only once per binding.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

public class GroupCategoriesHzAdapter$BasicViewHolder_ViewBinding implements Unbinder {
  public GroupCategoriesHzAdapter.BasicViewHolder target;

  public GroupCategoriesHzAdapter$BasicViewHolder_ViewBinding(
      GroupCategoriesHzAdapter.BasicViewHolder target, View source) {
    this.target = target;

    // The favourite image must exist in the layout, but it is not kept
    Utils.findRequiredViewAsType(source, R.id.group_category_item_favourite_image, "field 'groupCategoryItemFavouriteImage'", ImageView.class);
    target.groupCategoryItemShareImage = Utils.findRequiredViewAsType(source, R.id.group_category_item_share_image, "field 'groupCategoryItemShareImage'", ImageView.class);
    target.groupCategoryItemDeleteShareImage = Utils.findRequiredViewAsType(source, R.id.group_category_item_delete_share_image, "field 'groupCategoryItemDeleteShareImage'", ImageView.class);
    target.groupCategoryItemNameCourse = Utils.findRequiredViewAsType(source, R.id.group_category_item_name_course, "field 'groupCategoryItemNameCourse'", TextView.class);
    target.groupCategoryItemCardsCountTv = Utils.findRequiredViewAsType(source, R.id.group_category_item_members_count_tv, "field 'groupCategoryItemCardsCountTv'", TextView.class);
    target.favouriteItemCard = Utils.findRequiredViewAsType(source, R.id.favourite_item_card, "field 'favouriteItemCard'", CardView.class);
    target.groupCategoryItemShareBtn = Utils.findRequiredViewAsType(source, R.id.group_category_item_share_btn, "field 'groupCategoryItemShareBtn'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    GroupCategoriesHzAdapter.BasicViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field first means the binding no longer points at the holder, even as the
    // holder's own fields are nulled next.
    this.target = null;

    // Only the six fields the constructor assigned are nulled; the favourite image was never
    // stored, so there is nothing to clear for it.
    target.groupCategoryItemShareImage = null;
    target.groupCategoryItemDeleteShareImage = null;
    target.groupCategoryItemNameCourse = null;
    target.groupCategoryItemCardsCountTv = null;
    target.favouriteItemCard = null;
    target.groupCategoryItemShareBtn = null;
  }
}
