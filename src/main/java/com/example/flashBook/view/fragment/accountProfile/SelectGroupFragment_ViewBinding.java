/*
 * Wires SelectGroupFragment's layout to the fragment. Forty-one views are looked up by id into its
 * fields, then fifteen views get debounced click listeners. Fourteen listeners pass the clicked
 * view to onClick(View), while the group join button calls the no-argument onClick(), so the
 * fragment needs both overloads. unbind clears all forty-one fields and fifteen listeners, and
 * throws if the bindings were already cleared. Any lookup failure aborts the binding, so the
 * source hierarchy must hold every listed id with the declared class.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and click handlers of SelectGroupFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class SelectGroupFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; non-null until the first unbind, which uses that null to refuse a second call.
   */
  public SelectGroupFragment target;
  /**
   * view0 to view14 hold the fifteen click targets in binding order, only so unbind can detach
   * their listeners.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;
  public View view5;
  public View view6;
  public View view7;
  public View view8;
  public View view9;
  public View view10;
  public View view11;
  public View view12;
  public View view13;
  public View view14;

  public SelectGroupFragment_ViewBinding(final SelectGroupFragment target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the given class. The quoted
    // text names the field in the resulting exception.
    target.FragmentAllCardsCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_cards_cards_shimmer, "field 'FragmentAllCardsCardsShimmer'", ShimmerFrameLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    // The create-card and accept-invite layouts are bound as fields. Their buttons are bound
    // separately below as click-only targets.
    target.fragmentSelectGroupCreateCardLy = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_create_card_ly, "field 'fragmentSelectGroupCreateCardLy'", LinearLayout.class);
    target.fragmentSelectGroupAcceptGroupInvteLy = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_accept_group_invte_ly, "field 'fragmentSelectGroupAcceptGroupInvteLy'", LinearLayout.class);
    // The swipe-refresh field uses id fragment_faq_sr_refresh, the same id read in
    // FavouritFragment and GroupsFragment.
    target.fragmentmentainanceSRF = Utils.findRequiredViewAsType(source, R.id.fragment_faq_sr_refresh, "field 'fragmentmentainanceSRF'", SwipeRefreshLayout.class);
    // fragmentGroupsCreateBtu is a LinearLayout in this layout and is also click target view3.
    target.fragmentGroupsCreateBtu = Utils.findRequiredViewAsType(source, R.id.fragment_groups_create_btu, "field 'fragmentGroupsCreateBtu'", LinearLayout.class);
    // groupCardJoinBtu is the same view that later gets the listener calling onClick() without an
    // argument (view14).
    target.groupCardJoinBtu = Utils.findRequiredViewAsType(source, R.id.group_card_join_btu, "field 'groupCardJoinBtu'", TextView.class);
    target.FragmentSelectGroupCoursesBasicHzRecycle = Utils.findRequiredViewAsType(source, R.id.Fragment_select_group_courses_basic_hz_recycle, "field 'FragmentSelectGroupCoursesBasicHzRecycle'", RecyclerView.class);
    target.FragmentSelectGroupCoursesBasicHzRecycleParent = Utils.findRequiredViewAsType(source, R.id.Fragment_select_group_courses_basic_hz_recycle_parent, "field 'FragmentSelectGroupCoursesBasicHzRecycleParent'", CardView.class);
    target.FragmentSelectGroupCategoryBasicHzRecycleParent = Utils.findRequiredViewAsType(source, R.id.Fragment_select_group_category_basic_hz_recycle_parent, "field 'FragmentSelectGroupCategoryBasicHzRecycleParent'", CardView.class);
    target.blackShadowItemLy = Utils.findRequiredViewAsType(source, R.id.black_shadow_item_ly, "field 'blackShadowItemLy'", LinearLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.fragmenAddCardBtu = Utils.findRequiredViewAsType(source, R.id.fragmen_Add_Card_btu, "field 'fragmenAddCardBtu'", Button.class);
    target.FragmentSelectGroupCategoryBasicHzRecycle = Utils.findRequiredViewAsType(source, R.id.Fragment_select_group_category_basic_hz_recycle, "field 'FragmentSelectGroupCategoryBasicHzRecycle'", RecyclerView.class);
    // The back message is typed as TextInputEditText but the front message only as EditText. Each
    // must match the class the layout declares.
    target.fragmentAddCardMessageBack = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_back, "field 'fragmentAddCardMessageBack'", TextInputEditText.class);
    target.fragmentAddCardMessageFront = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_front, "field 'fragmentAddCardMessageFront'", EditText.class);
    target.fragmentAddCardCardAuto = Utils.findRequiredViewAsType(source, R.id.fragment_add_card_card_auto, "field 'fragmentAddCardCardAuto'", AutoCompleteTextView.class);
    // The card picker is an AutoCompleteTextView and the menu-type holder a TextInputLayout;
    // neither gets a listener here.
    target.fragmentAddCardTilMenuType = Utils.findRequiredViewAsType(source, R.id.fragment_add_card_til_menu_type, "field 'fragmentAddCardTilMenuType'", TextInputLayout.class);
    target.fragmentSelectGroupNameGroupTv = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_name_group_tv, "field 'fragmentSelectGroupNameGroupTv'", TextView.class);
    target.fragmentSelectGroupNumberMemberTextTv = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_number_member_text_tv, "field 'fragmentSelectGroupNumberMemberTextTv'", TextView.class);
    target.fragmentSelectGroupNumberMemberTv = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_number_member_tv, "field 'fragmentSelectGroupNumberMemberTv'", TextView.class);
    target.fragmentSelectGroupTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_type_tv, "field 'fragmentSelectGroupTypeTv'", TextView.class);
    // pageheaderupdateTV is bound from id pageheaderupdate. The field name and the id differ, so a
    // search for one won't find the other.
    target.pageheaderupdateTV = Utils.findRequiredViewAsType(source, R.id.pageheaderupdate, "field 'pageheaderupdateTV'", TextView.class);
    // Front and back card images each have a photo view. Only the back delete image is kept as a
    // field, while both delete images get listeners (view7 and view8).
    target.cardPhotoHzRvItemPhotoGalleryItemImgFront = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_front, "field 'cardPhotoHzRvItemPhotoGalleryItemImgFront'", ImageView.class);
    target.cardPhotoHzRvItemPhotoGalleryItemImgBack = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_back, "field 'cardPhotoHzRvItemPhotoGalleryItemImgBack'", ImageView.class);
    target.cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, "field 'cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack'", ImageView.class);
    target.fragmentSelectGroupCoverGroupImg = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_cover_group_img, "field 'fragmentSelectGroupCoverGroupImg'", ImageView.class);
    target.fragmentSelectGroupTypeStatusImg = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_type_status_img, "field 'fragmentSelectGroupTypeStatusImg'", ImageView.class);
    target.fragmentAddCardBackBtn = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_back_btn, "field 'fragmentAddCardBackBtn'", ImageView.class);
    // Five avatar views are bound to fixed ids user_item_user_img1 to user_item_user_img5. Each
    // one is required, so the layout must hold all five.
    target.userItemUserImg1 = Utils.findRequiredViewAsType(source, R.id.user_item_user_img1, "field 'userItemUserImg1'", CircleImageView.class);
    target.userItemUserImg2 = Utils.findRequiredViewAsType(source, R.id.user_item_user_img2, "field 'userItemUserImg2'", CircleImageView.class);
    target.userItemUserImg3 = Utils.findRequiredViewAsType(source, R.id.user_item_user_img3, "field 'userItemUserImg3'", CircleImageView.class);
    target.userItemUserImg4 = Utils.findRequiredViewAsType(source, R.id.user_item_user_img4, "field 'userItemUserImg4'", CircleImageView.class);
    target.userItemUserImg5 = Utils.findRequiredViewAsType(source, R.id.user_item_user_img5, "field 'userItemUserImg5'", CircleImageView.class);
    target.fragmentSelectGroupUserImg = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_user_img, "field 'fragmentSelectGroupUserImg'", CircleImageView.class);
    // The more button is both a field and click target view10.
    target.fragmentSelectGroupMoreBtu = Utils.findRequiredViewAsType(source, R.id.fragment_Select_group_more_btu, "field 'fragmentSelectGroupMoreBtu'", ImageView.class);
    target.fragmentSelectGroupParentLy = Utils.findRequiredViewAsType(source, R.id.fragment_Select_group_parent_ly, "field 'fragmentSelectGroupParentLy'", LinearLayout.class);
    target.imageFrontLayout = Utils.findRequiredViewAsType(source, R.id.image_front_layout, "field 'imageFrontLayout'", LinearLayout.class);
    target.imageBackLayout = Utils.findRequiredViewAsType(source, R.id.image_back_layout, "field 'imageBackLayout'", LinearLayout.class);
    // The post list is the last field set. If this lookup throws, the fragment keeps the forty
    // fields already assigned above.
    target.fragmentSelectGroupPostRv = Utils.findRequiredViewAsType(source, R.id.fragment_select_group_post_rv, "field 'fragmentSelectGroupPostRv'", RecyclerView.class);
    // Click bindings start only after every field is set. A missing id here throws with the fields
    // already assigned and no later listener attached.
    View view0 = Utils.findRequiredView(source, R.id.fragment_Select_group_share_btu, "method 'onClick'");
    this.view0 = view0;
    // Each listener forwards the clicked view, so onClick(View) can tell the fourteen such targets
    // apart only by that view. Debouncing drops a click that arrives before the main thread has
    // re-enabled clicks after an earlier debounced one.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The accept and reject invite buttons are click-only and have no fragment field.
    View view1 = Utils.findRequiredView(source, R.id.fragment_select_group_accept_group_invite_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_select_group_reject_group_invite_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_groups_create_btu, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // group_get_members is a click-only target with no matching field.
    View view4 = Utils.findRequiredView(source, R.id.group_get_members, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-photo buttons for back and front are click-only. The back one is bound before the
    // front one, as are the delete images below.
    View view5 = Utils.findRequiredView(source, R.id.fragment_add_card_add_photos_btn_back, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.fragment_add_card_add_photos_btn_front, "method 'onClick'");
    this.view6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This delete image is also the field cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack, while
    // its front counterpart (view8) has no field.
    View view7 = Utils.findRequiredView(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, "method 'onClick'");
    this.view7 = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view8 = Utils.findRequiredView(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front, "method 'onClick'");
    this.view8 = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-card button is stored as fragmenAddCardBtu above and also forwards its clicks here.
    View view9 = Utils.findRequiredView(source, R.id.fragmen_Add_Card_btu, "method 'onClick'");
    this.view9 = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view10 = Utils.findRequiredView(source, R.id.fragment_Select_group_more_btu, "method 'onClick'");
    this.view10 = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-card back button is both a field and a click target, while the profile back button
    // that follows is click-only.
    View view11 = Utils.findRequiredView(source, R.id.fragment_Add_Card_back_btn, "method 'onClick'");
    this.view11 = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view12 = Utils.findRequiredView(source, R.id.fragment_select_group_profile_back_btn, "method 'onClick'");
    this.view12 = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fragment_select_group_create_card_edit is click-only and is separate from the create-card
    // layout field bound above.
    View view13 = Utils.findRequiredView(source, R.id.fragment_select_group_create_card_edit, "method 'onClick'");
    this.view13 = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The join button's listener ignores the clicked view and calls the no-argument onClick(), so
    // its action is not dispatched through onClick(View).
    View view14 = Utils.findRequiredView(source, R.id.group_card_join_btu, "method 'onClick'");
    this.view14 = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Undoes the constructor: the forty-one fragment fields are nulled and each of the fifteen
   * listeners is removed. This releases the references in both directions between the views and
   * the fragment.
   */
  @Override
  public final void unbind() {
    SelectGroupFragment target = this.target;
    // Any earlier call nulled this.target, so reaching this point twice throws instead of clearing
    // an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since this.target is already null. The order
    // follows the constructor's.
    target.FragmentAllCardsCardsShimmer = null;
    target.noResultErrorTitle = null;
    target.errorSubView = null;
    target.fragmentSelectGroupCreateCardLy = null;
    target.fragmentSelectGroupAcceptGroupInvteLy = null;
    target.fragmentmentainanceSRF = null;
    target.fragmentGroupsCreateBtu = null;
    target.groupCardJoinBtu = null;
    target.FragmentSelectGroupCoursesBasicHzRecycle = null;
    target.FragmentSelectGroupCoursesBasicHzRecycleParent = null;
    target.FragmentSelectGroupCategoryBasicHzRecycleParent = null;
    target.blackShadowItemLy = null;
    target.loadMore = null;
    target.fragmenAddCardBtu = null;
    target.FragmentSelectGroupCategoryBasicHzRecycle = null;
    target.fragmentAddCardMessageBack = null;
    target.fragmentAddCardMessageFront = null;
    target.fragmentAddCardCardAuto = null;
    target.fragmentAddCardTilMenuType = null;
    target.fragmentSelectGroupNameGroupTv = null;
    target.fragmentSelectGroupNumberMemberTextTv = null;
    target.fragmentSelectGroupNumberMemberTv = null;
    target.fragmentSelectGroupTypeTv = null;
    target.pageheaderupdateTV = null;
    target.cardPhotoHzRvItemPhotoGalleryItemImgFront = null;
    target.cardPhotoHzRvItemPhotoGalleryItemImgBack = null;
    target.cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack = null;
    target.fragmentSelectGroupCoverGroupImg = null;
    target.fragmentSelectGroupTypeStatusImg = null;
    target.fragmentAddCardBackBtn = null;
    // All five avatar fields are cleared one by one. Adding a sixth avatar means adding a lookup
    // in the constructor and a line here.
    target.userItemUserImg1 = null;
    target.userItemUserImg2 = null;
    target.userItemUserImg3 = null;
    target.userItemUserImg4 = null;
    target.userItemUserImg5 = null;
    target.fragmentSelectGroupUserImg = null;
    target.fragmentSelectGroupMoreBtu = null;
    target.fragmentSelectGroupParentLy = null;
    target.imageFrontLayout = null;
    target.imageBackLayout = null;
    target.fragmentSelectGroupPostRv = null;
    // Listener removal runs after every field is cleared. Each setOnClickListener(null) drops the
    // anonymous listener that captured target.
    view0.setOnClickListener(null);
    // view0 here is the binder's field, not a local, so nulling it releases the binder's hold on
    // the view.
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
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    // The join button's listener is removed last, matching its last place in the constructor.
    view14.setOnClickListener(null);
    view14 = null;
  }
}
