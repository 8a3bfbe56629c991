/*
 * Binds the group members screen by id: twelve views go into the fragment's fields, and five views
 * send clicks to the fragment's single onClick(View). The constructor does all of this at once and
 * throws if any id is missing or has an unexpected type. unbind() undoes both parts and uses
 * target as a one-shot flag, so a second call throws. Four of the five click sources (the
 * select-all box, the submit action, the approve-all button and the search icon) are also stored
 * as fields. The back button is the only one that is not.
 */
package com.example.flashbook.view.fragment.accountProfile.SubFragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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

/**
 * Binds the views and click handlers of GroupsMembersAndJoinRequestAndAddMemberFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class GroupsMembersAndJoinRequestAndAddMemberFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; unbind() sets it to null, and that null is what blocks a
   * second unbind().
   */
  public GroupsMembersAndJoinRequestAndAddMemberFragment target;
  /**
   * view0 to view4 keep the click sources only so unbind() can remove their listeners.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;

  /**
   * source must contain every id below. The fields are filled in order, so a failure partway
   * leaves the earlier ones assigned.
   */
  public GroupsMembersAndJoinRequestAndAddMemberFragment_ViewBinding(final GroupsMembersAndJoinRequestAndAddMemberFragment target, View source) {
    this.target = target;

    target.fragmentHeaders = Utils.findRequiredViewAsType(source, R.id.fragment_headers, "field 'fragmentHeaders'", TextView.class);
    // The description string names this binding in the exception message if the id cannot be found
    // or cast.
    target.fragment_group_mempers_approve_all_btn = Utils.findRequiredViewAsType(source, R.id.fragment_group_mempers_approve_all_btn, "field 'fragment_group_mempers_approve_all_btn'", TextView.class);
    target.fragmentAllPeopleRecView = Utils.findRequiredViewAsType(source, R.id.fragment_all_people_rec_view, "field 'fragmentAllPeopleRecView'", RecyclerView.class);
    target.fragmentGroupSRF = Utils.findRequiredViewAsType(source, R.id.fragment_group_mempers_sr_refresh, "field 'fragmentGroupSRF'", SwipeRefreshLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.fragmentGroupMempersSubmitAction = Utils.findRequiredViewAsType(source, R.id.fragment_group_mempers_submit_action, "field 'fragmentGroupMempersSubmitAction'", LinearLayout.class);
    target.fragmentGroupMempersCheckBoxSelectAll = Utils.findRequiredViewAsType(source, R.id.fragment_group_mempers_check_box_select_all, "field 'fragmentGroupMempersCheckBoxSelectAll'", CheckBox.class);
    target.fragmentGroupMempersSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_group_mempers_search_img, "field 'fragmentGroupMempersSearchImg'", ImageView.class);
    target.fragmentGroupMempersSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_group_mempers_search_auto_edtxt, "field 'fragmentGroupMempersSearchAutoEdtxt'", AutoCompleteTextView.class);
    target.FragmentAllUsersCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_users_cards_shimmer, "field 'FragmentAllUsersCardsShimmer'", ShimmerFrameLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    // The back button is used only for clicks, so it is fetched as a plain View with no type
    // check.
    View view0 = Utils.findRequiredView(source, R.id.fragment_group_mempers_back_btn, "method 'onClick'");
    this.view0 = view0;
    // Each listener forwards to the same onClick(View), so the fragment must branch on the view it
    // receives. Debouncing drops clicks that arrive before the listener re-enables on the main
    // thread.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // On a CheckBox the click listener runs after the box has toggled, so onClick sees the new
    // checked state. A second tap inside the debounce window still toggles the box but does not
    // reach onClick.
    View view1 = Utils.findRequiredView(source, R.id.fragment_group_mempers_check_box_select_all, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the same LinearLayout stored in fragmentGroupMempersSubmitAction, so the field and
    // the click source cannot diverge.
    View view2 = Utils.findRequiredView(source, R.id.fragment_group_mempers_submit_action, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is also the TextView bound to fragment_group_mempers_approve_all_btn above.
    View view3 = Utils.findRequiredView(source, R.id.fragment_group_mempers_approve_all_btn, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is also the ImageView held in fragmentGroupMempersSearchImg.
    View view4 = Utils.findRequiredView(source, R.id.fragment_group_mempers_search_img, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    // A local copy is needed because this.target is cleared before the fragment's fields are.
    GroupsMembersAndJoinRequestAndAddMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call throw at the check above, before it touches
    // the views.
    this.target = null;

    // Once these fields are nulled, fragment code that reads them sees null.
    target.fragmentHeaders = null;
    target.fragment_group_mempers_approve_all_btn = null;
    target.fragmentAllPeopleRecView = null;
    target.fragmentGroupSRF = null;
    target.loadMore = null;
    target.errorSubView = null;
    target.fragmentGroupMempersSubmitAction = null;
    target.fragmentGroupMempersCheckBoxSelectAll = null;
    target.fragmentGroupMempersSearchImg = null;
    target.fragmentGroupMempersSearchAutoEdtxt = null;
    target.FragmentAllUsersCardsShimmer = null;
    target.noResultErrorTitle = null;
    // Each setOnClickListener(null) drops the listener that captured the fragment, so the views no
    // longer hold a path to it.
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
