package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of FlashCustomAdsHzAdapter.AdViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class FlashCustomAdsHzAdapter$AdViewHolder_ViewBinding implements Unbinder {
  public FlashCustomAdsHzAdapter.AdViewHolder target;

  public FlashCustomAdsHzAdapter$AdViewHolder_ViewBinding(final FlashCustomAdsHzAdapter.AdViewHolder target, View source) {
    this.target = target;

    target.adsCustomAdItemImg = Utils.findRequiredViewAsType(source, R.id.ads_custom_ad_item_img, "field 'adsCustomAdItemImg'", ImageView.class);
    target.adsCustomAdItemNameTv = Utils.findRequiredViewAsType(source, R.id.ads_custom_ad_item_name_tv, "field 'adsCustomAdItemNameTv'", TextView.class);
    target.adsCustomAdItemRemoveImg = Utils.findRequiredViewAsType(source, R.id.ads_custom_ad_item_remove_img, "field 'adsCustomAdItemRemoveImg'", ImageView.class);
  }

  @Override
  public final void unbind() {
    FlashCustomAdsHzAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsCustomAdItemImg = null;
    target.adsCustomAdItemNameTv = null;
    target.adsCustomAdItemRemoveImg = null;
  }
}
