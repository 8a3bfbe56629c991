/*
 * The constructor stores the holder and fills its nine view fields from source by id and type.
 * unbind clears the stored holder and nulls the same nine fields. The constructor must come first,
 * and unbind may be called only once.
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

/**
 * Binds the views and click handlers of FavouriteAdapter.FavouritemHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class FavouriteAdapter$FavouritemHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to refuse a second call.
   */
  public FavouriteAdapter.FavouritemHolder target;

  public FavouriteAdapter$FavouritemHolder_ViewBinding(final FavouriteAdapter.FavouritemHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the view is absent or of
    // another class.
    target.favouriteItemCard = Utils.findRequiredViewAsType(source, R.id.favourite_item_card, "field 'favouriteItemCard'", CardView.class);
    target.favouriteItemNameOfFavourite = Utils.findRequiredViewAsType(source, R.id.favourite_item_name_of_favourite, "field 'favouriteItemNameOfFavourite'", TextView.class);
    target.favouriteItemCardsCountTv = Utils.findRequiredViewAsType(source, R.id.favourite_item_cards_count_tv, "field 'favouriteItemCardsCountTv'", TextView.class);
    target.favouriteItemPrivacyImg = Utils.findRequiredViewAsType(source, R.id.favourite_item_privacy_img, "field 'favouriteItemPrivacyImg'", ImageView.class);
    target.cardPhotoUnSelectDeleteOutItems = Utils.findRequiredViewAsType(source, R.id.card_photo_un_select_delete_out_items, "field 'cardPhotoUnSelectDeleteOutItems'", ImageView.class);
    target.cardPhotoSelectDeleteFillItems = Utils.findRequiredViewAsType(source, R.id.card_photo_select_delete_fill_items, "field 'cardPhotoSelectDeleteFillItems'", ImageView.class);
    // The share button is bound as a LinearLayout, so the layout must use that class or a subclass
    // for this id.
    target.groupCategoryItemShareBtn = Utils.findRequiredViewAsType(source, R.id.group_category_item_share_btn, "field 'groupCategoryItemShareBtn'", LinearLayout.class);
    target.groupCategoryItemSharedImage = Utils.findRequiredViewAsType(source, R.id.group_category_item_shared_image, "field 'groupCategoryItemSharedImage'", ImageView.class);
    target.groupCategoryItemDeleteSharedImage = Utils.findRequiredViewAsType(source, R.id.group_category_item_delete_shared_image, "field 'groupCategoryItemDeleteSharedImage'", ImageView.class);
  }

  @Override
  public final void unbind() {
    // The holder is read into a local so the field can be cleared before the holder's views are.
    FavouriteAdapter.FavouritemHolder target = this.target;
    // A second unbind throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.favouriteItemCard = null;
    target.favouriteItemNameOfFavourite = null;
    target.favouriteItemCardsCountTv = null;
    target.favouriteItemPrivacyImg = null;
    target.cardPhotoUnSelectDeleteOutItems = null;
    target.cardPhotoSelectDeleteFillItems = null;
    target.groupCategoryItemShareBtn = null;
    target.groupCategoryItemSharedImage = null;
    target.groupCategoryItemDeleteSharedImage = null;
  }
}
