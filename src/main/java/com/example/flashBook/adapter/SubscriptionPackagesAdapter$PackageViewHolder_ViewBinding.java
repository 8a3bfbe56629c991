/*
 * Fills the name, price and duration fields of a package-card holder from the card's view and
 * clears them in unbind. Each lookup is by id and requires a TextView. unbind works only once,
 * because it drops its reference to the holder first.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of SubscriptionPackagesAdapter.PackageViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class SubscriptionPackagesAdapter$PackageViewHolder_ViewBinding implements Unbinder {
  public SubscriptionPackagesAdapter.PackageViewHolder target;

  public SubscriptionPackagesAdapter$PackageViewHolder_ViewBinding(final SubscriptionPackagesAdapter.PackageViewHolder target, View source) {
    this.target = target;

    // The quoted name only labels the error thrown for a missing or wrongly typed view; a failure
    // leaves the later fields unset.
    target.subscriptionPackageCardNameTv = Utils.findRequiredViewAsType(source, R.id.subscription_package_card_name_tv, "field 'subscriptionPackageCardNameTv'", TextView.class);
    target.subscriptionPackageCardPriceTv = Utils.findRequiredViewAsType(source, R.id.subscription_package_card_price_tv, "field 'subscriptionPackageCardPriceTv'", TextView.class);
    target.subscriptionPackageCardDurationTv = Utils.findRequiredViewAsType(source, R.id.subscription_package_card_duration_tv, "field 'subscriptionPackageCardDurationTv'", TextView.class);
  }

  @Override
  public final void unbind() {
    SubscriptionPackagesAdapter.PackageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the reference is gone, a second unbind throws instead of clearing again.
    this.target = null;

    target.subscriptionPackageCardNameTv = null;
    target.subscriptionPackageCardPriceTv = null;
    target.subscriptionPackageCardDurationTv = null;
  }
}
