/*
 * Connects ProfileFragment to its inflated layout in one pass. The constructor fills forty-three
 * view fields by id and type, then attaches a debounced listener to seventeen ids. Sixteen of
 * those listeners forward the tapped view to onClick(View); the add-post parent calls the
 * no-argument onClick(). Some ids are both a field and a click source, and others are click
 * sources only. unbind, allowed once per binder, nulls every field the constructor set and
 * detaches every listener, leaving the binder with no reference to the fragment or the layout.
 */
package com.example.flashbook.view.fragment.HomeCycle;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ortiz.touchview.TouchImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and click handlers of ProfileFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. The listeners capture the constructor's final parameter rather than
   * this field, so they keep calling the fragment until unbind detaches them.
   */
  public ProfileFragment target;
  /**
   * view0 to view16 hold the click sources, numbered in the order the constructor attaches
   * listeners rather than by id, so that unbind can reach them again.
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
  public View view15;
  public View view16;

  /**
   * A missing id, including an id used only for clicks, throws before the constructor returns. The
   * fragment is then left with only the fields assigned before the failing lookup.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message when the lookup fails. It is
    // text only and does not have to match the id.
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.FragmentUserProfileBasicHzRecycleParent = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_basic_hz_recycle_parent, "field 'FragmentUserProfileBasicHzRecycleParent'", CardView.class);
    target.FragmentUserProfileBasicHzRecycle = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_basic_hz_recycle, "field 'FragmentUserProfileBasicHzRecycle'", RecyclerView.class);
    target.FragmentUserProfileCoursesBasicHzRecycleParent = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_courses_basic_hz_recycle_parent, "field 'FragmentUserProfileCoursesBasicHzRecycleParent'", CardView.class);
    target.FragmentUserProfileCoursesBasicHzRecycle = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_courses_basic_hz_recycle, "field 'FragmentUserProfileCoursesBasicHzRecycle'", RecyclerView.class);
    target.FragmentUserProfileGenderTv = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_gender_tv, "field 'FragmentUserProfileGenderTv'", TextView.class);
    target.FragmentUserProfileEmailTv = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_email_tv, "field 'FragmentUserProfileEmailTv'", TextView.class);
    target.FragmentUserProfileEmailVirifiedTv = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_email_virified_tv, "field 'FragmentUserProfileEmailVirifiedTv'", TextView.class);
    target.FragmentUserProfileEmailNotVerifiedTv = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_email_not_verified_tv, "field 'FragmentUserProfileEmailNotVerifiedTv'", TextView.class);
    target.FragmentUserProfileEmailParentLy = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_email_parent_ly, "field 'FragmentUserProfileEmailParentLy'", LinearLayout.class);
    target.FragmentUserProfilePhoneTv = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_phone_tv, "field 'FragmentUserProfilePhoneTv'", TextView.class);
    target.FragmentUserProfileUniversityTv = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_university_tv, "field 'FragmentUserProfileUniversityTv'", TextView.class);
    target.FragmentUserProfileInfoLy = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_info_ly, "field 'FragmentUserProfileInfoLy'", LinearLayout.class);
    // The same ImageView is bound again below as view13, so the cover image is both a field and a
    // click source.
    target.FragmentEditProfileCoverImg = Utils.findRequiredViewAsType(source, R.id.Fragment_edit_profile_cover_img, "field 'FragmentEditProfileCoverImg'", ImageView.class);
    target.FragmentAllCardsCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_cards_cards_shimmer, "field 'FragmentAllCardsCardsShimmer'", ShimmerFrameLayout.class);
    target.fragmentHomeAccountProfilePhotoCircularImageView = Utils.findRequiredViewAsType(source, R.id.fragment_home_account_profile_photo_circularImageView, "field 'fragmentHomeAccountProfilePhotoCircularImageView'", CircleImageView.class);
    target.fragmentProfile2ProfilePhotoCircularImageView = Utils.findRequiredViewAsType(source, R.id.fragment_profile2_profile_photo_circularImageView, "field 'fragmentProfile2ProfilePhotoCircularImageView'", CircleImageView.class);
    target.fragmentProfileFollowerNum = Utils.findRequiredViewAsType(source, R.id.fragment_profile_follower_num, "field 'fragmentProfileFollowerNum'", TextView.class);
    target.fragmentProfileFollowingNum = Utils.findRequiredViewAsType(source, R.id.fragment_profile_following_num, "field 'fragmentProfileFollowingNum'", TextView.class);
    target.fragmentProfileEditBtn = Utils.findRequiredViewAsType(source, R.id.fragment_profile_edit_btn, "field 'fragmentProfileEditBtn'", FloatingActionButton.class);
    target.linearLayoutProfileEditBtn = Utils.findRequiredViewAsType(source, R.id.linearLayout_profile_edit_btn, "field 'linearLayoutProfileEditBtn'", LinearLayout.class);
    // The field name and the id differ here: the view stored is the layout's
    // fragment_faq_sr_refresh. When tracing this view, search for either name.
    target.fragmentmentainanceSRF = Utils.findRequiredViewAsType(source, R.id.fragment_faq_sr_refresh, "field 'fragmentmentainanceSRF'", SwipeRefreshLayout.class);
    target.fragment_profile_name_tv = Utils.findRequiredViewAsType(source, R.id.fragment_profile_name_tv, "field 'fragment_profile_name_tv'", TextView.class);
    target.fragment_profile_share_btu = Utils.findRequiredViewAsType(source, R.id.fragment_profile_share_btu, "field 'fragment_profile_share_btu'", ImageView.class);
    target.fragmentProfileBioTv = Utils.findRequiredViewAsType(source, R.id.fragment_profile_bio_tv, "field 'fragmentProfileBioTv'", TextView.class);
    target.fragmentProfileFollowBtn = Utils.findRequiredViewAsType(source, R.id.fragment_profile_follow_btn, "field 'fragmentProfileFollowBtn'", TextView.class);
    target.fragmentProfileRvCard = Utils.findRequiredViewAsType(source, R.id.fragment_profile_rv_card, "field 'fragmentProfileRvCard'", RecyclerView.class);
    target.cardPhotoHzRvItemPhotoGalleryItemImgFront = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_front, "field 'cardPhotoHzRvItemPhotoGalleryItemImgFront'", ImageView.class);
    target.cardPhotoHzRvItemPhotoGalleryItemImgBack = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_back, "field 'cardPhotoHzRvItemPhotoGalleryItemImgBack'", ImageView.class);
    target.cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, "field 'cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack'", ImageView.class);
    // The front message accepts any EditText, but the back message must be a TextInputEditText.
    // Changing the back widget's class in the layout therefore throws, while the front may be any
    // EditText subclass.
    target.fragmentAddCardMessageFront = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_front, "field 'fragmentAddCardMessageFront'", EditText.class);
    target.fragmentAddCardMessageBack = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_back, "field 'fragmentAddCardMessageBack'", TextInputEditText.class);
    target.imageFrontLayout = Utils.findRequiredViewAsType(source, R.id.image_front_layout, "field 'imageFrontLayout'", LinearLayout.class);
    target.imageBackLayout = Utils.findRequiredViewAsType(source, R.id.image_back_layout, "field 'imageBackLayout'", LinearLayout.class);
    target.fragmentAddCardCardAuto = Utils.findRequiredViewAsType(source, R.id.fragment_add_card_card_auto, "field 'fragmentAddCardCardAuto'", AutoCompleteTextView.class);
    target.fragmenAddCardBtu = Utils.findRequiredViewAsType(source, R.id.fragmen_Add_Card_btu, "field 'fragmenAddCardBtu'", Button.class);
    // This view is bound as a field only; no click listener is attached to it in this binder.
    target.fragmentAddCardBackBtn = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_back_btn, "field 'fragmentAddCardBackBtn'", ImageView.class);
    target.fragmentProfileAddPostParent = Utils.findRequiredViewAsType(source, R.id.fragment_profile_add_post_parent, "field 'fragmentProfileAddPostParent'", LinearLayout.class);
    target.contentBottomSheetPhotoGalleryVisitItemImg = Utils.findRequiredViewAsType(source, R.id.content_bottom_sheet_photo_gallery_visit_item_img, "field 'contentBottomSheetPhotoGalleryVisitItemImg'", TouchImageView.class);
    target.blackShadowItemLy = Utils.findRequiredViewAsType(source, R.id.black_shadow_item_ly, "field 'blackShadowItemLy'", LinearLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.pageheaderupdateTV = Utils.findRequiredViewAsType(source, R.id.pageheaderupdate, "field 'pageheaderupdateTV'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    // The add-post parent is also stored in fragmentProfileAddPostParent above. Its listener calls
    // the no-argument onClick(), so the tapped view is not passed, and ProfileFragment needs that
    // overload besides onClick(View).
    View view0 = Utils.findRequiredView(source, R.id.fragment_profile_add_post_parent, "method 'onClick'");
    this.view0 = view0;
    // DebouncingOnClickListener calls doClick only while ButterKnife's shared enabled flag is set,
    // then re-enables it in a posted runnable. A quick double tap, even across two different bound
    // buttons, therefore yields one handler call.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The add-card button is both the fragmenAddCardBtu field and a click source. The View passed
    // to onClick(View) is the only thing that tells these sixteen sources apart, so the handler
    // must compare it or its id.
    View view1 = Utils.findRequiredView(source, R.id.fragmen_Add_Card_btu, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two add-photos buttons and the front delete icon are looked up with findRequiredView,
    // which checks only that the view exists. Any View type works for them, and none is stored in
    // a fragment field.
    View view2 = Utils.findRequiredView(source, R.id.fragment_add_card_add_photos_btn_front, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_add_card_add_photos_btn_back, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This delete icon is the same view as cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack above.
    // Its front counterpart, view4, exists only as a click source.
    View view5 = Utils.findRequiredView(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the first of the two CircleImageView fields gets a listener;
    // fragmentProfile2ProfilePhotoCircularImageView is bound as a field only.
    View view6 = Utils.findRequiredView(source, R.id.fragment_home_account_profile_photo_circularImageView, "method 'onClick'");
    this.view6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.fragment_profile_edit_btn, "method 'onClick'");
    this.view7 = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view8 = Utils.findRequiredView(source, R.id.fragment_profile_share_btu, "method 'onClick'");
    this.view8 = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The follow button is the fragmentProfileFollowBtn TextView, so code that changes its text
    // works on the same view that receives this click.
    View view9 = Utils.findRequiredView(source, R.id.fragment_profile_follow_btn, "method 'onClick'");
    this.view9 = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The follower and following counts are fields and click sources at once. The other two
    // follower-related ids, textfowlloed and textViewfollowers below, are click sources only.
    View view10 = Utils.findRequiredView(source, R.id.fragment_profile_follower_num, "method 'onClick'");
    this.view10 = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view11 = Utils.findRequiredView(source, R.id.fragment_profile_following_num, "method 'onClick'");
    this.view11 = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view12 = Utils.findRequiredView(source, R.id.Fragment_user_Profile_email_tv, "method 'onClick'");
    this.view12 = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view13 = Utils.findRequiredView(source, R.id.Fragment_edit_profile_cover_img, "method 'onClick'");
    this.view13 = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The favourite button is a click source only; it has no fragment field, so its look can only
    // be changed through the View passed to onClick(View).
    View view14 = Utils.findRequiredView(source, R.id.fragment_profile_favourite_btn, "method 'onClick'");
    this.view14 = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view15 = Utils.findRequiredView(source, R.id.textfowlloed, "method 'onClick'");
    this.view15 = view15;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup, so a missing textViewfollowers id throws only after every field and
    // the other sixteen listeners have been set.
    View view16 = Utils.findRequiredView(source, R.id.textViewfollowers, "method 'onClick'");
    this.view16 = view16;
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fragment's fields means the fragment holds none of these views once unbind
   * returns, so any use of those fields afterwards sees null.
   */
  @Override
  public final void unbind() {
    ProfileFragment target = this.target;
    // A second call throws IllegalStateException here, because the first call already set
    // this.target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling follows the same order as the constructor's lookups. The order has no effect,
    // but keeping the two lists matched makes an added or removed binding easy to check.
    target.noResultErrorTitle = null;
    target.FragmentUserProfileBasicHzRecycleParent = null;
    target.FragmentUserProfileBasicHzRecycle = null;
    target.FragmentUserProfileCoursesBasicHzRecycleParent = null;
    target.FragmentUserProfileCoursesBasicHzRecycle = null;
    target.FragmentUserProfileGenderTv = null;
    target.FragmentUserProfileEmailTv = null;
    target.FragmentUserProfileEmailVirifiedTv = null;
    target.FragmentUserProfileEmailNotVerifiedTv = null;
    target.FragmentUserProfileEmailParentLy = null;
    target.FragmentUserProfilePhoneTv = null;
    target.FragmentUserProfileUniversityTv = null;
    target.FragmentUserProfileInfoLy = null;
    target.FragmentEditProfileCoverImg = null;
    target.FragmentAllCardsCardsShimmer = null;
    target.fragmentHomeAccountProfilePhotoCircularImageView = null;
    target.fragmentProfile2ProfilePhotoCircularImageView = null;
    target.fragmentProfileFollowerNum = null;
    target.fragmentProfileFollowingNum = null;
    target.fragmentProfileEditBtn = null;
    target.linearLayoutProfileEditBtn = null;
    target.fragmentmentainanceSRF = null;
    target.fragment_profile_name_tv = null;
    target.fragment_profile_share_btu = null;
    target.fragmentProfileBioTv = null;
    target.fragmentProfileFollowBtn = null;
    target.fragmentProfileRvCard = null;
    target.cardPhotoHzRvItemPhotoGalleryItemImgFront = null;
    target.cardPhotoHzRvItemPhotoGalleryItemImgBack = null;
    target.cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack = null;
    target.fragmentAddCardMessageFront = null;
    target.fragmentAddCardMessageBack = null;
    target.imageFrontLayout = null;
    target.imageBackLayout = null;
    target.fragmentAddCardCardAuto = null;
    target.fragmenAddCardBtu = null;
    target.fragmentAddCardBackBtn = null;
    target.fragmentProfileAddPostParent = null;
    target.contentBottomSheetPhotoGalleryVisitItemImg = null;
    target.blackShadowItemLy = null;
    target.loadMore = null;
    target.pageheaderupdateTV = null;
    target.errorSubView = null;
    // Detaching a listener drops the anonymous object that captured the fragment, so a view that
    // outlives the binding can no longer call into it. Each binder field is then cleared; there is
    // no local named view0 in this method.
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
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    // After this line, the target field and all seventeen view fields are null, so the binder
    // keeps nothing from the fragment or its layout.
    view16 = null;
  }
}
