/*
 * Fills AddCardFragment's eight view fields from the inflated layout and puts one debounced
 * listener on each of six buttons. Every listener calls the same onClick(View) with the tapped
 * view, so the fragment can switch on its id. Each button is kept in its own viewN field because
 * unbind must detach every listener. unbind then nulls the fragment's fields and the stored views,
 * and can succeed only once.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of AddCardFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AddCardFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. While it is non-null the binding is live.
   */
  public AddCardFragment target;
  /**
   * In constructor order the stored buttons are back, submit, front picker, back picker, front
   * delete and back delete.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;
  public View view5;

  public AddCardFragment_ViewBinding(final AddCardFragment target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing id or wrong class stops the constructor,
    // leaving the later fields and listeners unset.
    target.pageHeader = Utils.findRequiredViewAsType(source, R.id.pageheaderupdate, "field 'pageHeader'", TextView.class);
    target.frontMessage = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_front, "field 'frontMessage'", EditText.class);
    target.backMessage = Utils.findRequiredViewAsType(source, R.id.fragment_Add_Card_message_back, "field 'backMessage'", EditText.class);
    target.privacyAuto = Utils.findRequiredViewAsType(source, R.id.fragment_add_card_card_auto, "field 'privacyAuto'", AutoCompleteTextView.class);
    target.imageFrontLayout = Utils.findRequiredViewAsType(source, R.id.image_front_layout, "field 'imageFrontLayout'", LinearLayout.class);
    target.imageBackLayout = Utils.findRequiredViewAsType(source, R.id.image_back_layout, "field 'imageBackLayout'", LinearLayout.class);
    target.frontImage = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_front, "field 'frontImage'", ImageView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.card_photo_hz_rv_item_photo_gallery_item_img_back, "field 'backImage'", ImageView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_Add_Card_back_btn, "method 'onClick'");
    this.view0 = view0;
    // p0 is the clicked view itself, so the fragment's switch on getId sees this button's id.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button, whose case in onClick calls addCard.
    View view1 = Utils.findRequiredView(source, R.id.fragmen_Add_Card_btu, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The picker and delete buttons are bound exactly like the others, and only the id differs.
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
    View view5 = Utils.findRequiredView(source, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    AddCardFragment target = this.target;
    // Clearing target right after this check turns any second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so fragment code that reads them after
    // unbind throws NullPointerException.
    target.pageHeader = null;
    target.frontMessage = null;
    target.backMessage = null;
    target.privacyAuto = null;
    target.imageFrontLayout = null;
    target.imageBackLayout = null;
    target.frontImage = null;
    target.backImage = null;
    // Each listener captured the final target from the constructor. Detaching all six drops those
    // references.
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
