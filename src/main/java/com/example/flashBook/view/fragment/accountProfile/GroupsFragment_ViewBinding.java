/*
 * Wires GroupsFragment's layout to the fragment. Eleven views are looked up by id into its fields,
 * then five views get debounced click listeners. Four listeners forward the clicked view to
 * onClick(View), while the search image calls the no-argument onClick(), so the fragment needs
 * both overloads. unbind clears the fields and listeners and throws if called again.
 */
package com.example.flashbook.view.fragment.accountProfile;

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
 * Binds the views and click handlers of GroupsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class GroupsFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null after the first unbind.
   */
  public GroupsFragment target;
  /**
   * Click targets kept for unbind. All five except the back button are also stored as fragment
   * fields.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;

  public GroupsFragment_ViewBinding(final GroupsFragment target, View source) {
    this.target = target;

    // Lookups throw on a missing id or a wrong view class, and the quoted text names the field in
    // that message.
    target.GroupFragmentAllGroupRv = Utils.findRequiredViewAsType(source, R.id.Group_fragment_all_group_rv, "field 'GroupFragmentAllGroupRv'", RecyclerView.class);
    target.fragmentmentainanceSRF = Utils.findRequiredViewAsType(source, R.id.fragment_faq_sr_refresh, "field 'fragmentmentainanceSRF'", SwipeRefreshLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentGroupsFloatAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.fragment_groups_float_add_group_btn, "field 'fragmentGroupsFloatAddGroupBtn'", FloatingActionButton.class);
    target.fragmentGroupsSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_groups_search_img, "field 'fragmentGroupsSearchImg'", ImageView.class);
    target.fragmentGroupsMygroups = Utils.findRequiredViewAsType(source, R.id.fragment_groups_mygroups, "field 'fragmentGroupsMygroups'", TextView.class);
    target.fragmentGroupsAllgroups = Utils.findRequiredViewAsType(source, R.id.fragment_groups_allgroups, "field 'fragmentGroupsAllgroups'", TextView.class);
    // The shimmer field and the AutoCompleteTextView search box must be declared with exactly
    // these classes in the layout, or the cast check throws.
    target.FragmentAllUsersCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_users_cards_shimmer, "field 'FragmentAllUsersCardsShimmer'", ShimmerFrameLayout.class);
    target.fragmentGroupsWithSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_groups_with_search_auto_edtxt, "field 'fragmentGroupsWithSearchAutoEdtxt'", AutoCompleteTextView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_groups_search_img, "method 'onClick'");
    this.view0 = view0;
    // Unlike the other listeners, this one ignores the clicked view and calls onClick() with no
    // argument. The search image's action is therefore not dispatched through onClick(View).
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_groups_back_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_groups_float_add_group_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The my-groups and all-groups text views are both fields and click targets, and each passes
    // its own view to onClick(View).
    View view3 = Utils.findRequiredView(source, R.id.fragment_groups_mygroups, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.fragment_groups_allgroups, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the fragment's view fields and detaches all five listeners.
   * It can run once per binder.
   */
  @Override
  public final void unbind() {
    GroupsFragment target = this.target;
    // Because this.target is nulled before the clean-up, this check is what stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.GroupFragmentAllGroupRv = null;
    target.fragmentmentainanceSRF = null;
    target.loadMore = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.fragmentGroupsFloatAddGroupBtn = null;
    target.fragmentGroupsSearchImg = null;
    target.fragmentGroupsMygroups = null;
    target.fragmentGroupsAllgroups = null;
    target.FragmentAllUsersCardsShimmer = null;
    target.fragmentGroupsWithSearchAutoEdtxt = null;
    // view0 to view4 here are the binder's fields. Nulling each after removing its listener leaves
    // the binder holding no views.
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
  }
}
