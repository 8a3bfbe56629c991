/*
 * Connects AllCardsFragment to its layout: the constructor assigns 27 view fields by id and wires
 * eleven views to the fragment's single onClick, and unbind undoes all of it. The fields view0 to
 * view10 keep the clicked views so unbind can later detach their listeners. Every click reaches
 * the same target.onClick, which receives the clicked view to tell the sources apart. Several
 * views, such as the add-card button, the search image and the back button, are both a field and a
 * click source.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and click handlers of AllCardsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AllCardsFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a repeated unbind detects that and throws.
   */
  public AllCardsFragment target;
  /**
   * Each of view0 to view10 holds one view that was given a click listener, in the order the
   * constructor wires them, so unbind can remove that listener.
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

  /**
   * Every lookup below searches inside source.
   */
  public AllCardsFragment_ViewBinding(final AllCardsFragment target, View source) {
    this.target = target;

    // Fields are assigned in order; the first missing or wrongly typed view throws, and the
    // failing field, every later field and all the click wiring stay undone.
    target.FragmentAllCardsCardsRv = Utils.findRequiredViewAsType(source, R.id.Fragment_all_cards_cards_rv, "field 'FragmentAllCardsCardsRv'", RecyclerView.class);
    target.FragmentAllCardsCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_cards_cards_shimmer, "field 'FragmentAllCardsCardsShimmer'", ShimmerFrameLayout.class);
    target.pageheaderupdateTV = Utils.findRequiredViewAsType(source, R.id.pageheaderupdate, "field 'pageheaderupdateTV'", TextView.class);
    target.fragmenAddCardBtu = Utils.findRequiredViewAsType(source, R.id.fragmen_Add_Card_btu, "field 'fragmenAddCardBtu'", Button.class);
    target.fragmentAddCardBackBtn = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_back_btn, "field 'fragmentAddCardBackBtn'", ImageView.class);
    target.cardPhotoHzRvItemPhotoGalleryItemImgFront = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_front, "field 'cardPhotoHzRvItemPhotoGalleryItemImgFront'", ImageView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.imageFrontLayout = Utils.findRequiredViewAsType(source, R.id.image_front_layout, "field 'imageFrontLayout'", LinearLayout.class);
    target.imageBackLayout = Utils.findRequiredViewAsType(source, R.id.image_back_layout, "field 'imageBackLayout'", LinearLayout.class);
    target.cardPhotoHzRvItemPhotoGalleryItemImgBack = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_back, "field 'cardPhotoHzRvItemPhotoGalleryItemImgBack'", ImageView.class);
    target.cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, "field 'cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack'", ImageView.class);
    // Each lookup accepts only the class given or a subclass, so the card field must be an
    // AutoCompleteTextView and the back message a TextInputEditText; a plain EditText for the back
    // message would throw.
    target.fragmentAddCardCardAuto = Utils.findRequiredViewAsType(source, R.id.fragment_add_card_card_auto, "field 'fragmentAddCardCardAuto'", AutoCompleteTextView.class);
    target.fragmentAddCardMessageFront = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_front, "field 'fragmentAddCardMessageFront'", EditText.class);
    target.fragmentAddCardMessageBack = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_back, "field 'fragmentAddCardMessageBack'", TextInputEditText.class);
    target.fragmentSettingProfileFavouriteBtn = Utils.findRequiredViewAsType(source, R.id.fragment_setting_profile_favourite_btn, "field 'fragmentSettingProfileFavouriteBtn'", FloatingActionButton.class);
    target.fragmentAllCardsSearchCenterTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_all_cards_search_center_title_tv, "field 'fragmentAllCardsSearchCenterTitleTv'", TextView.class);
    target.fragmentAllCardsSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_all_cards_search_img, "field 'fragmentAllCardsSearchImg'", ImageView.class);
    // This container is also the first click source (view0), so the field and the click handler
    // refer to the same view.
    target.fragmentAllCardsAddPostCardPart = Utils.findRequiredViewAsType(source, R.id.fragment_all_cards_add_post_card_part, "field 'fragmentAllCardsAddPostCardPart'", LinearLayout.class);
    target.fragmentAllCardsSearchMainTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_all_cards_search_main_title_tv, "field 'fragmentAllCardsSearchMainTitleTv'", TextView.class);
    target.blackShadowItemLy = Utils.findRequiredViewAsType(source, R.id.black_shadow_item_ly, "field 'blackShadowItemLy'", LinearLayout.class);
    target.fragmentAllCardsBackBtn = Utils.findRequiredViewAsType(source, R.id.fragment_all_cards_back_btn, "field 'fragmentAllCardsBackBtn'", ImageView.class);
    target.fragmentmentainanceSRF = Utils.findRequiredViewAsType(source, R.id.fragment_faq_sr_refresh, "field 'fragmentmentainanceSRF'", SwipeRefreshLayout.class);
    // The photo must be a CircleImageView or a subclass; the same view is wired for clicks as
    // view6.
    target.fragmentProfile2ProfilePhotoCircularImageView = Utils.findRequiredViewAsType(source, R.id.fragment_profile2_profile_photo_circularImageView, "field 'fragmentProfile2ProfilePhotoCircularImageView'", CircleImageView.class);
    target.allCardsLinearLayout = Utils.findRequiredViewAsType(source, R.id.all_cards_linearLayout, "field 'allCardsLinearLayout'", LinearLayout.class);
    target.fragmentCardPhotoParentLy = Utils.findRequiredViewAsType(source, R.id.fragment_card_photo_parent_ly, "field 'fragmentCardPhotoParentLy'", LinearLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    // findRequiredView checks only that the id exists, with no type check, because a click
    // listener fits any View; the quoted text names onClick in the error.
    View view0 = Utils.findRequiredView(source, R.id.fragment_all_cards_add_post_card_part, "method 'onClick'");
    this.view0 = view0;
    // DebouncingOnClickListener ignores further clicks until the main thread runs a posted reset,
    // so a quick double tap calls onClick once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so the listener always calls the fragment it
        // was built for; it stays attached until unbind removes it.
        target.onClick(p0);
      }
    });
    // The add-card button, also bound as fragmenAddCardBtu, is the second click source.
    View view1 = Utils.findRequiredView(source, R.id.fragmen_Add_Card_btu, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-photo views for front and back (view2, view3) have no field; they exist only as
    // click sources.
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
    // The front delete image is only a click source; the back one (view5) is also the field
    // cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack.
    View view4 = Utils.findRequiredView(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The profile photo is both a field and a click source, while the name view wired next (view8)
    // is only a click source.
    View view6 = Utils.findRequiredView(source, R.id.fragment_profile2_profile_photo_circularImageView, "method 'onClick'");
    this.view6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search image wired here is the same view as the field fragmentAllCardsSearchImg.
    View view7 = Utils.findRequiredView(source, R.id.fragment_all_cards_search_img, "method 'onClick'");
    this.view7 = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view8 = Utils.findRequiredView(source, R.id.fragment_profile2_name_tv, "method 'onClick'");
    this.view8 = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The favourite button and, next, the back image share their ids with fields bound above, so
    // each one view serves both as a field and as a click source.
    View view9 = Utils.findRequiredView(source, R.id.fragment_setting_profile_favourite_btn, "method 'onClick'");
    this.view9 = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view10 = Utils.findRequiredView(source, R.id.fragment_all_cards_back_btn, "method 'onClick'");
    this.view10 = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    AllCardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so a second unbind throws at the null check.
    this.target = null;

    // Nulling the fields leaves the fragment holding none of the layout's views after unbind.
    target.FragmentAllCardsCardsRv = null;
    target.FragmentAllCardsCardsShimmer = null;
    target.pageheaderupdateTV = null;
    target.fragmenAddCardBtu = null;
    target.fragmentAddCardBackBtn = null;
    target.cardPhotoHzRvItemPhotoGalleryItemImgFront = null;
    target.errorSubView = null;
    target.imageFrontLayout = null;
    target.imageBackLayout = null;
    target.cardPhotoHzRvItemPhotoGalleryItemImgBack = null;
    target.cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack = null;
    target.fragmentAddCardCardAuto = null;
    target.fragmentAddCardMessageFront = null;
    target.fragmentAddCardMessageBack = null;
    target.fragmentSettingProfileFavouriteBtn = null;
    target.fragmentAllCardsSearchCenterTitleTv = null;
    target.fragmentAllCardsSearchImg = null;
    target.fragmentAllCardsAddPostCardPart = null;
    target.fragmentAllCardsSearchMainTitleTv = null;
    target.blackShadowItemLy = null;
    target.fragmentAllCardsBackBtn = null;
    target.fragmentmentainanceSRF = null;
    target.fragmentProfile2ProfilePhotoCircularImageView = null;
    target.allCardsLinearLayout = null;
    target.fragmentCardPhotoParentLy = null;
    target.loadMore = null;
    target.noResultErrorTitle = null;
    // Removing each listener stops taps on a view that is still alive from reaching the fragment,
    // and releases the listener's hold on target.
    view0.setOnClickListener(null);
    // Each view field is nulled right after its listener is removed, so the binder keeps no
    // reference to the layout.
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
  }
}
