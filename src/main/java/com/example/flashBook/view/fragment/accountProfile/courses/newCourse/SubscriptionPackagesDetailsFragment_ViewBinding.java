/*
 * Stores fourteen views of the package details layout in the fragment's fields: the description
 * list, the remaining and end-date texts, the offer and payment panels, the two buy buttons, the
 * progress bar, the price and name texts, and the before-price row. It then routes clicks on four
 * views to the fragment's one onClick: the back button, both buy buttons and the buy-now button.
 * The binder holds the fragment and the four clicked views until unbind, which nulls every bound
 * field, detaches each listener and can run only once.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of SubscriptionPackagesDetailsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class SubscriptionPackagesDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind; unbind reads it, then nulls it, to reject a
   * second call.
   */
  public SubscriptionPackagesDetailsFragment target;
  /**
   * The four clicked views, kept only so unbind can detach their listeners; view1 and view2 are
   * the same views as the buy_fawry and buy_credit_card fields, found again by the same ids.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;

  public SubscriptionPackagesDetailsFragment_ViewBinding(final SubscriptionPackagesDetailsFragment target, View source) {
    this.target = target;

    target.fragmentCourcesSubscriptionPackagesDetailsDescriptionRv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_description_rv, "field 'fragmentCourcesSubscriptionPackagesDetailsDescriptionRv'", RecyclerView.class);
    target.fragmentCourcesSubscriptionPackagesDetailsRemainingTv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_remaining_tv, "field 'fragmentCourcesSubscriptionPackagesDetailsRemainingTv'", TextView.class);
    target.fragmentCourcesSubscriptionPackagesDetailsEndDateTv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_end_date_tv, "field 'fragmentCourcesSubscriptionPackagesDetailsEndDateTv'", TextView.class);
    target.fragmentCourcesSubscriptionPackagesDetailsOfferPart = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_offer_part, "field 'fragmentCourcesSubscriptionPackagesDetailsOfferPart'", LinearLayout.class);
    target.fragmentCourcesSubscriptionPackagesDetailsPaymentPart = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_payment_part, "field 'fragmentCourcesSubscriptionPackagesDetailsPaymentPart'", LinearLayout.class);
    // The two buy buttons are bound both as fields here and as click targets below; both lookups
    // by the same id return the same view, so the fragment can change them through its fields
    // while clicks still arrive through onClick.
    target.fragmentCourcesSubscriptionPackagesDetailsBuyFawryBtn = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_buy_fawry_btn, "field 'fragmentCourcesSubscriptionPackagesDetailsBuyFawryBtn'", ImageView.class);
    target.fragmentCourcesSubscriptionPackagesDetailsBuyCreditCardBtn = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_buy_credit_card_btn, "field 'fragmentCourcesSubscriptionPackagesDetailsBuyCreditCardBtn'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.fragmentCourcesSubscriptionPackagesDetailsPriceDurationTv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_price_duration_tv, "field 'fragmentCourcesSubscriptionPackagesDetailsPriceDurationTv'", TextView.class);
    target.fragmentCourcesSubscriptionPackagesDetailsAfterPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_after_price_tv, "field 'fragmentCourcesSubscriptionPackagesDetailsAfterPriceTv'", TextView.class);
    target.fragmentCourcesSubscriptionPackagesDetailsBeforePriceDurationTv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_before_price_duration_tv, "field 'fragmentCourcesSubscriptionPackagesDetailsBeforePriceDurationTv'", TextView.class);
    target.fragmentCourcesSubscriptionPackagesDetailsBeforePriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_before_price_tv, "field 'fragmentCourcesSubscriptionPackagesDetailsBeforePriceTv'", TextView.class);
    target.fragmentCourcesSubscriptionPackagesDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_name_tv, "field 'fragmentCourcesSubscriptionPackagesDetailsNameTv'", TextView.class);
    // The field name does not follow its id's prefix: fragmentCourseDetailsBeforePriceLy receives
    // the view with id fragment_cources_subscription_packages_details_before_price_ly, so a rename
    // on either side must keep the pair together.
    target.fragmentCourseDetailsBeforePriceLy = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_details_before_price_ly, "field 'fragmentCourseDetailsBeforePriceLy'", LinearLayout.class);
    // The back and buy-now views are bound only for clicks; the fragment has no field for them, so
    // only this binder's view0 and view3 refer to them.
    View view0 = Utils.findRequiredView(source, R.id.fragment_cources_subscription_packages_details_back_btn, "method 'onClick'");
    this.view0 = view0;
    // Each of the four listeners forwards to the same onClick, which must branch on the clicked
    // view's id; adding a clickable view needs one more lookup here and one more release in
    // unbind.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_cources_subscription_packages_details_buy_fawry_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_cources_subscription_packages_details_buy_credit_card_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_cources_subscription_packages_details_buy_now_btn, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    SubscriptionPackagesDetailsFragment target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCourcesSubscriptionPackagesDetailsDescriptionRv = null;
    target.fragmentCourcesSubscriptionPackagesDetailsRemainingTv = null;
    target.fragmentCourcesSubscriptionPackagesDetailsEndDateTv = null;
    target.fragmentCourcesSubscriptionPackagesDetailsOfferPart = null;
    target.fragmentCourcesSubscriptionPackagesDetailsPaymentPart = null;
    target.fragmentCourcesSubscriptionPackagesDetailsBuyFawryBtn = null;
    target.fragmentCourcesSubscriptionPackagesDetailsBuyCreditCardBtn = null;
    target.progressBar = null;
    target.fragmentCourcesSubscriptionPackagesDetailsPriceDurationTv = null;
    target.fragmentCourcesSubscriptionPackagesDetailsAfterPriceTv = null;
    target.fragmentCourcesSubscriptionPackagesDetailsBeforePriceDurationTv = null;
    target.fragmentCourcesSubscriptionPackagesDetailsBeforePriceTv = null;
    target.fragmentCourcesSubscriptionPackagesDetailsNameTv = null;
    target.fragmentCourseDetailsBeforePriceLy = null;
    // Detaching each listener removes the clicked view's reference back to the fragment; the
    // assignment that follows clears this binder's own copy of the view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
