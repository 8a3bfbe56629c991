/*
 * Attaches a courses screen to its layout. The constructor looks up nineteen views under the
 * source view and assigns them to the fragment's fields. It then installs click handlers on seven
 * views, and each handler forwards to the fragment's onClick(View). Six of those seven ids are
 * also bound as fields, so the fragment's fields and this binder's view fields share those
 * objects. unbind clears the nineteen fields and removes the seven listeners, and it can run only
 * once.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.view.View;
import android.widget.AutoCompleteTextView;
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the views and click handlers of CoursesFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class CoursesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind nulls it first, which is how a repeat call is detected.
   */
  public CoursesFragment target;
  /**
   * Seven stored click views, numbered in the order their listeners are installed. unbind needs
   * each one to remove its listener.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;
  public View view5;
  public View view6;

  public CoursesFragment_ViewBinding(final CoursesFragment target, View source) {
    this.target = target;

    // Every field lookup runs before any listener is set. A throw here leaves the earlier fields
    // assigned and no listener installed.
    target.blackShadowItemLy = Utils.findRequiredViewAsType(source, R.id.black_shadow_item_ly, "field 'blackShadowItemLy'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.fragmentCourcesCreateBtu = Utils.findRequiredViewAsType(source, R.id.fragment_cources_create_btu, "field 'fragmentCourcesCreateBtu'", LinearLayout.class);
    // Fields are assigned by their exact names, including the capitalised
    // GroupFragmentAllCoursesRv and FragmentAllUsersCardsShimmer. The fragment must declare them
    // under these names and must not make them private.
    target.GroupFragmentAllCoursesRv = Utils.findRequiredViewAsType(source, R.id.Group_fragment_all_courses_rv, "field 'GroupFragmentAllCoursesRv'", RecyclerView.class);
    // The field name is spelled differently from its id, so a rename has to keep this pair matched
    // by hand.
    target.fragmentCoursesSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_cources_sr_refresh, "field 'fragmentCoursesSrRefresh'", SwipeRefreshLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.fragmentCourcesFloatAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.fragment_cources_float_add_group_btn, "field 'fragmentCourcesFloatAddGroupBtn'", FloatingActionButton.class);
    target.fragmentCourcesTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_title_tv, "field 'fragmentCourcesTitleTv'", TextView.class);
    target.fragmentCourcesSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_cources_search_img, "field 'fragmentCourcesSearchImg'", ImageView.class);
    // The bottom-sheet views are looked up under the same source as the rest, so they must already
    // be inside that hierarchy when this runs.
    target.bottomSheetShareItemSrRefresh = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share_item_sr_refresh, "field 'bottomSheetShareItemSrRefresh'", SwipeRefreshLayout.class);
    target.bottomSheetShareItemRecView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share_item_rec_view, "field 'bottomSheetShareItemRecView'", RecyclerView.class);
    target.fragmentCourcesCartImg = Utils.findRequiredViewAsType(source, R.id.fragment_cources_cart_img, "field 'fragmentCourcesCartImg'", ImageView.class);
    target.fragmentCourcesFilterLy = Utils.findRequiredViewAsType(source, R.id.fragment_cources_filter_ly, "field 'fragmentCourcesFilterLy'", LinearLayout.class);
    target.fragmentCourcesSubscribedBtn = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscribed_btn, "field 'fragmentCourcesSubscribedBtn'", TextView.class);
    target.fragmentCourcesCreatedBtn = Utils.findRequiredViewAsType(source, R.id.fragment_cources_created_btn, "field 'fragmentCourcesCreatedBtn'", TextView.class);
    target.fragmentCourcesCartsBtn = Utils.findRequiredViewAsType(source, R.id.fragment_cources_carts_btn, "field 'fragmentCourcesCartsBtn'", TextView.class);
    target.fragmentCourcesWithSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_cources_with_search_auto_edtxt, "field 'fragmentCourcesWithSearchAutoEdtxt'", AutoCompleteTextView.class);
    // The class check makes the lookup throw if the view with this id is not the shimmer library's
    // ShimmerFrameLayout.
    target.FragmentAllUsersCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_users_cards_shimmer, "field 'FragmentAllUsersCardsShimmer'", ShimmerFrameLayout.class);
    // The share-submit button is the only click view that is not also stored as a fragment field.
    View view0 = Utils.findRequiredView(source, R.id.bottom_sheet_share_item_submit_share_btn, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each click view has the same id as a field bound above, so it is the same
    // object as that field.
    View view1 = Utils.findRequiredView(source, R.id.fragment_cources_search_img, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three text buttons share one handler with the icons, so the fragment can tell them apart
    // only through the view passed to onClick.
    View view2 = Utils.findRequiredView(source, R.id.fragment_cources_carts_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_cources_created_btn, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.fragment_cources_subscribed_btn, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.fragment_cources_cart_img, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The floating add button is the last lookup. If its id is missing, the six listeners set
    // above stay attached to the views of a half-bound fragment.
    View view6 = Utils.findRequiredView(source, R.id.fragment_cources_float_add_group_btn, "method 'onClick'");
    this.view6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    CoursesFragment target = this.target;
    // Nulling target before clearing anything means a second unbind throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nineteen fields are cleared to match the nineteen bound. A field added to the constructor
    // needs its own line here too.
    target.blackShadowItemLy = null;
    target.noResultErrorTitle = null;
    target.errorSubView = null;
    target.fragmentCourcesCreateBtu = null;
    target.GroupFragmentAllCoursesRv = null;
    target.fragmentCoursesSrRefresh = null;
    target.loadMore = null;
    target.fragmentCourcesFloatAddGroupBtn = null;
    target.fragmentCourcesTitleTv = null;
    target.fragmentCourcesSearchImg = null;
    target.bottomSheetShareItemSrRefresh = null;
    target.bottomSheetShareItemRecView = null;
    target.fragmentCourcesCartImg = null;
    target.fragmentCourcesFilterLy = null;
    target.fragmentCourcesSubscribedBtn = null;
    target.fragmentCourcesCreatedBtn = null;
    target.fragmentCourcesCartsBtn = null;
    target.fragmentCourcesWithSearchAutoEdtxt = null;
    target.FragmentAllUsersCardsShimmer = null;
    // Listeners are removed in the order they were installed. Each removal drops the anonymous
    // class that captured the fragment, and the names refer to this binder's fields.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
