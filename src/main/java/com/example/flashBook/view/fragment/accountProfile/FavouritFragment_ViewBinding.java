/*
 * Wires FavouritFragment's layout to the fragment. Ten views are looked up by id and stored in its
 * fields, and four views get debounced click listeners that forward to onClick(View). unbind nulls
 * those fields and removes the listeners, and it succeeds only once.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the views and click handlers of FavouritFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class FavouritFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind clears it.
   */
  public FavouritFragment target;
  /**
   * Click targets kept for unbind. Three of the four (delete, save and favourite buttons) are the
   * same views as fragment fields; only the back button has no field.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;

  public FavouritFragment_ViewBinding(final FavouritFragment target, View source) {
    this.target = target;

    target.fragmentFavouriteRv = Utils.findRequiredViewAsType(source, R.id.fragment_favourite_rv, "field 'fragmentFavouriteRv'", RecyclerView.class);
    target.fragmentFavouriteEditTv = Utils.findRequiredViewAsType(source, R.id.fragment_favourite_edit_tv, "field 'fragmentFavouriteEditTv'", TextView.class);
    // Several fields are also click targets below. A field lookup and a click lookup for the same
    // id in one hierarchy return the same view object.
    target.fragmentSettingProfileFavouriteBtn = Utils.findRequiredViewAsType(source, R.id.fragment_setting_profile_favourite_btn, "field 'fragmentSettingProfileFavouriteBtn'", FloatingActionButton.class);
    target.fragmentFavouriteSaveBtu = Utils.findRequiredViewAsType(source, R.id.fragment_Favourite_save_btu, "field 'fragmentFavouriteSaveBtu'", LinearLayout.class);
    // The swipe-refresh field is bound from id fragment_faq_sr_refresh, the same id that
    // GroupsFragment and SelectGroupFragment use for their refresh field.
    target.fragmentmentainanceSRF = Utils.findRequiredViewAsType(source, R.id.fragment_faq_sr_refresh, "field 'fragmentmentainanceSRF'", SwipeRefreshLayout.class);
    target.favouriteLinearLayout = Utils.findRequiredViewAsType(source, R.id.favourite_linearLayout, "field 'favouriteLinearLayout'", LinearLayout.class);
    target.fragmentFavouriteDeleteBtn = Utils.findRequiredViewAsType(source, R.id.fragment_favourite_delete_btn, "field 'fragmentFavouriteDeleteBtn'", ImageView.class);
    // loadMore, errorSubView and noResultErrorTitle use ids shared with the other list fragments
    // here. The layout must include views with these exact ids and classes.
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_favourite_back_btn, "method 'onClick'");
    this.view0 = view0;
    // Each listener hands the clicked view to target.onClick. Debouncing drops a click that
    // arrives before the main thread has re-enabled clicks after an earlier debounced one.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_favourite_delete_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_Favourite_save_btu, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_setting_profile_favourite_btn, "method 'onClick'");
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
    // Copying target into a local lets this.target be nulled first, so a repeated unbind fails at
    // the check below.
    FavouritFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentFavouriteRv = null;
    target.fragmentFavouriteEditTv = null;
    target.fragmentSettingProfileFavouriteBtn = null;
    target.fragmentFavouriteSaveBtu = null;
    target.fragmentmentainanceSRF = null;
    target.favouriteLinearLayout = null;
    target.fragmentFavouriteDeleteBtn = null;
    target.loadMore = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer reference the fragment.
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
