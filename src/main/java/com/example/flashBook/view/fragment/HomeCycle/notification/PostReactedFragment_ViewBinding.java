/*
 * Binds eighteen views of PostReactedFragment into its fields and six click targets to its
 * handlers. Five targets forward the tapped view to onClick(View); the back image at
 * fragment_react_post_back_img calls the overload without an argument. Two ids, the back delete
 * image and the add button, are bound both as a field and as a click target. The front delete
 * image and the two add-photo buttons are click targets only and get no field. unbind clears all
 * eighteen fields and the six listeners, and works only once.
 */
package com.example.flashbook.view.fragment.HomeCycle.notification;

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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the views and click handlers of PostReactedFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class PostReactedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are cleared.
   */
  public PostReactedFragment target;
  /**
   * Click targets in constructor order: delete front image, delete back image, add button, add
   * back photo, add front photo, back image.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;
  public View view5;

  public PostReactedFragment_ViewBinding(final PostReactedFragment target, View source) {
    this.target = target;

    // Field lookups come before the click lookups, so a missing or mistyped field view fails
    // before any listener is set.
    target.FragmentAllCardsCardsRv = Utils.findRequiredViewAsType(source, R.id.Fragment_all_cards_cards_rv, "field 'FragmentAllCardsCardsRv'", RecyclerView.class);
    target.fragmentAddCardBackBtn = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_back_btn, "field 'fragmentAddCardBackBtn'", ImageView.class);
    target.pageheaderupdateTV = Utils.findRequiredViewAsType(source, R.id.pageheaderupdate, "field 'pageheaderupdateTV'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.cardPhotoHzRvItemPhotoGalleryItemImgFront = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_front, "field 'cardPhotoHzRvItemPhotoGalleryItemImgFront'", ImageView.class);
    target.cardPhotoHzRvItemPhotoGalleryItemImgBack = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_back, "field 'cardPhotoHzRvItemPhotoGalleryItemImgBack'", ImageView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.fragmentAddCardCardAuto = Utils.findRequiredViewAsType(source, R.id.fragment_add_card_card_auto, "field 'fragmentAddCardCardAuto'", AutoCompleteTextView.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentmentainanceSRF = Utils.findRequiredViewAsType(source, R.id.fragment_faq_sr_refresh, "field 'fragmentmentainanceSRF'", SwipeRefreshLayout.class);
    // Same id as click target view1, so this field and that target are one view.
    target.cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, "field 'cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack'", ImageView.class);
    target.FragmentAllCardsCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_cards_cards_shimmer, "field 'FragmentAllCardsCardsShimmer'", ShimmerFrameLayout.class);
    // The front message is typed as EditText and the back one as TextInputEditText, so the back
    // view must be a TextInputEditText or a subclass, while the front may be any EditText.
    target.fragmentAddCardMessageFront = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_front, "field 'fragmentAddCardMessageFront'", EditText.class);
    target.fragmentAddCardMessageBack = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_back, "field 'fragmentAddCardMessageBack'", TextInputEditText.class);
    target.blackShadowItemLy = Utils.findRequiredViewAsType(source, R.id.black_shadow_item_ly, "field 'blackShadowItemLy'", LinearLayout.class);
    target.imageFrontLayout = Utils.findRequiredViewAsType(source, R.id.image_front_layout, "field 'imageFrontLayout'", LinearLayout.class);
    target.imageBackLayout = Utils.findRequiredViewAsType(source, R.id.image_back_layout, "field 'imageBackLayout'", LinearLayout.class);
    // Also bound below as click target view2.
    target.fragmenAddCardBtu = Utils.findRequiredViewAsType(source, R.id.fragmen_Add_Card_btu, "field 'fragmenAddCardBtu'", Button.class);
    // No field holds the front delete image; it exists only as this click target.
    View view0 = Utils.findRequiredView(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view so the handler can tell the five forwarding targets apart.
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragmen_Add_Card_btu, "method 'onClick'");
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
    View view4 = Utils.findRequiredView(source, R.id.fragment_add_card_add_photos_btn_front, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.fragment_react_post_back_img, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back image is the only target that calls the overload without a view.
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    PostReactedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are detached; for the two shared ids, both refer to
    // the same views.
    target.FragmentAllCardsCardsRv = null;
    target.fragmentAddCardBackBtn = null;
    target.pageheaderupdateTV = null;
    target.errorSubView = null;
    target.cardPhotoHzRvItemPhotoGalleryItemImgFront = null;
    target.cardPhotoHzRvItemPhotoGalleryItemImgBack = null;
    target.loadMore = null;
    target.fragmentAddCardCardAuto = null;
    target.noResultErrorTitle = null;
    target.fragmentmentainanceSRF = null;
    target.cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack = null;
    target.FragmentAllCardsCardsShimmer = null;
    target.fragmentAddCardMessageFront = null;
    target.fragmentAddCardMessageBack = null;
    target.blackShadowItemLy = null;
    target.imageFrontLayout = null;
    target.imageBackLayout = null;
    target.fragmenAddCardBtu = null;
    // Removing the listeners keeps a late tap from calling into the fragment after unbind.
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
  }
}
