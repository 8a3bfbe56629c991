/*
 * Wires AddAndEditCourseInfoFragment to its layout. The constructor looks up thirty-one views by
 * id and by class into the fragment's fields, and gives eleven views a debounced listener that
 * calls back into the fragment. Ten of those listeners forward the clicked view to onClick(View);
 * the one on the cancel-video image calls a no-argument onClick(). Several views are bound both as
 * a field and as a click target. unbind nulls every field and detaches every listener, and a
 * second call throws.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.groupCourse;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views and click handlers of AddAndEditCourseInfoFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AddAndEditCourseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which is what makes a repeated unbind throw.
   */
  public AddAndEditCourseInfoFragment target;
  /**
   * view0 to view10 hold the click targets in binding order, so unbind detaches exactly the
   * listeners set here.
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

  public AddAndEditCourseInfoFragment_ViewBinding(final AddAndEditCourseInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, and the description
    // string names the field in that error. Lookups run in order, so the first bad id stops
    // binding and every later field stays unset.
    target.fragmentAddCourseInfoUploadCourseImg = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_upload_course_img, "field 'fragmentAddCourseInfoUploadCourseImg'", ImageView.class);
    target.fragmentAddCourseInfoUploadCourseImgLy = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_upload_course_img_ly, "field 'fragmentAddCourseInfoUploadCourseImgLy'", FrameLayout.class);
    target.fragmentAddCourseInfoTilDescr = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_til_descr, "field 'fragmentAddCourseInfoTilDescr'", TextInputLayout.class);
    target.fragmentAddCourseInfoAddLinkChboxBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_add_link_chbox_btn, "field 'fragmentAddCourseInfoAddLinkChboxBtn'", CheckBox.class);
    target.fragmentAddCourseInfoAddLinkChboxRadioGroup1 = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_add_link_chbox_radioGroup1, "field 'fragmentAddCourseInfoAddLinkChboxRadioGroup1'", RadioGroup.class);
    // The field is named playerView but its id says upload_video_img; only the id decides which
    // view is bound, and it must be an ExoPlayer PlayerView.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_upload_video_img, "field 'playerView'", PlayerView.class);
    target.fragmentAddCourseInfoLinkTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_link_til, "field 'fragmentAddCourseInfoLinkTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoAddLinkChboxShowBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_add_link_chbox_show_btn, "field 'fragmentAddCourseInfoAddLinkChboxShowBtn'", LinearLayout.class);
    // This image is bound as a field here and as the no-argument click target at the end of the
    // constructor.
    target.fragmentAddCourseInfoCanselVideoImg = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_cansel_video_img, "field 'fragmentAddCourseInfoCanselVideoImg'", ImageView.class);
    target.fragmentAddCourseInfoUploadVideoImgLy = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_upload_video_img_ly, "field 'fragmentAddCourseInfoUploadVideoImgLy'", FrameLayout.class);
    target.fragmentAddCourseInfoCreateBtu = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_create_btu, "field 'fragmentAddCourseInfoCreateBtu'", Button.class);
    // The field name ends in AutoBtn while the id is currency_btn; only the id is used for the
    // lookup.
    target.fragmentAddCourseInfoCurrencyAutoBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_currency_btn, "field 'fragmentAddCourseInfoCurrencyAutoBtn'", AutoCompleteTextView.class);
    target.fragmentAddCourseInfoAddressTitleTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_address_title_til, "field 'fragmentAddCourseInfoAddressTitleTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_title_tv, "field 'fragmentAddCourseInfoTitleTv'", TextView.class);
    target.fragmentAddCourseInfoWhatsappTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_whatsapp_til, "field 'fragmentAddCourseInfoWhatsappTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoTelegramTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_telegram_til, "field 'fragmentAddCourseInfoTelegramTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoDiscountDueDateTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_discount_due_date_til, "field 'fragmentAddCourseInfoDiscountDueDateTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoDiscountTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_discount_til, "field 'fragmentAddCourseInfoDiscountTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoTilCurrency = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_til_currency, "field 'fragmentAddCourseInfoTilCurrency'", TextInputLayout.class);
    // The delete-video frame is both this field and a click target below.
    target.fragmentAddCourseInfoDeleteVideoChboxLy = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_delete_video_chbox_ly, "field 'fragmentAddCourseInfoDeleteVideoChboxLy'", FrameLayout.class);
    target.fragmentAddCourseInfoCancelImg = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_cancel_img, "field 'fragmentAddCourseInfoCancelImg'", ImageView.class);
    target.fragmentAddCourseLangAutoBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_lang_auto_btn, "field 'fragmentAddCourseLangAutoBtn'", AutoCompleteTextView.class);
    target.fragmentAddCourseInfoTagsTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_tags_til, "field 'fragmentAddCourseInfoTagsTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoTagsBasicHzRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_tags_basic_hz_recycle, "field 'fragmentAddCourseInfoTagsBasicHzRecycle'", RecyclerView.class);
    target.fragmentAddCourseInfoCoursIsFreeBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_cours_is_free_btn, "field 'fragmentAddCourseInfoCoursIsFreeBtn'", CheckBox.class);
    target.fragmentAddCourseInfoPriceTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_price_til, "field 'fragmentAddCourseInfoPriceTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoCoursIsFreeTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_cours_is_free_tv, "field 'fragmentAddCourseInfoCoursIsFreeTv'", TextView.class);
    target.fragmentAddCourseInfoPricePartLy = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_price_part_ly, "field 'fragmentAddCourseInfoPricePartLy'", LinearLayout.class);
    // radio0, radio1 and radio2OtherLink are bound by id alone; the names of their ids and fields
    // do not have to match.
    target.radio0 = Utils.findRequiredViewAsType(source, R.id.radio0_uploadfile_pdf, "field 'radio0'", RadioButton.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1_homework, "field 'radio1'", RadioButton.class);
    target.radio2OtherLink = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2OtherLink'", RadioButton.class);
    // This checkbox is both the field set above and a click target. A CompoundButton toggles its
    // own checked state before its click listener runs, so onClick already sees the new state.
    View view0 = Utils.findRequiredView(source, R.id.fragment_add_course_info_add_link_chbox_btn, "method 'onClick'");
    this.view0 = view0;
    // The debounced listener shares one enabled flag with every other debounced listener, so a
    // second tap on any bound view before the next main-thread turn is dropped.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the fragment's onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // The upload-video frame is bound both as a FrameLayout field above and here as a click
    // target.
    View view1 = Utils.findRequiredView(source, R.id.fragment_add_course_info_upload_video_img_ly, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_add_course_info_upload_course_img_ly, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_add_course_info_back_btn, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.fragment_add_course_info_add_tags_btn, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The create button is bound as a Button field above and here as a plain View for its
    // listener; both refer to the same object.
    View view5 = Utils.findRequiredView(source, R.id.fragment_add_course_info_create_btu, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.fragment_add_course_info_discount_due_date_edit_btn, "method 'onClick'");
    this.view6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.fragment_add_course_info_delete_video_chbox_ly, "method 'onClick'");
    this.view7 = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the link checkbox, this is-free checkbox flips before onClick runs, so reading
    // isChecked there gives the state after the tap.
    View view8 = Utils.findRequiredView(source, R.id.fragment_add_course_info_cours_is_free_btn, "method 'onClick'");
    this.view8 = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel image is also the fragmentAddCourseInfoCancelImg field; here it forwards itself
    // to onClick(View) like the other targets.
    View view9 = Utils.findRequiredView(source, R.id.fragment_add_course_info_cancel_img, "method 'onClick'");
    this.view9 = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view10 = Utils.findRequiredView(source, R.id.fragment_add_course_info_cansel_video_img, "method 'onClick'");
    this.view10 = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other ten listeners, this one calls the fragment's no-argument onClick(), so
        // that handler never receives the clicked view.
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    AddAndEditCourseInfoFragment target = this.target;
    // target is read into a local, checked and cleared before any other work, so a repeated call
    // throws here rather than on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be collected while the fragment
    // lives on; the fragment must not use these fields after unbind.
    target.fragmentAddCourseInfoUploadCourseImg = null;
    target.fragmentAddCourseInfoUploadCourseImgLy = null;
    target.fragmentAddCourseInfoTilDescr = null;
    target.fragmentAddCourseInfoAddLinkChboxBtn = null;
    target.fragmentAddCourseInfoAddLinkChboxRadioGroup1 = null;
    target.playerView = null;
    target.fragmentAddCourseInfoLinkTil = null;
    target.fragmentAddCourseInfoAddLinkChboxShowBtn = null;
    target.fragmentAddCourseInfoCanselVideoImg = null;
    target.fragmentAddCourseInfoUploadVideoImgLy = null;
    target.fragmentAddCourseInfoCreateBtu = null;
    target.fragmentAddCourseInfoCurrencyAutoBtn = null;
    target.fragmentAddCourseInfoAddressTitleTil = null;
    target.fragmentAddCourseInfoTitleTv = null;
    target.fragmentAddCourseInfoWhatsappTil = null;
    target.fragmentAddCourseInfoTelegramTil = null;
    target.fragmentAddCourseInfoDiscountDueDateTil = null;
    target.fragmentAddCourseInfoDiscountTil = null;
    target.fragmentAddCourseInfoTilCurrency = null;
    target.fragmentAddCourseInfoDeleteVideoChboxLy = null;
    target.fragmentAddCourseInfoCancelImg = null;
    target.fragmentAddCourseLangAutoBtn = null;
    target.fragmentAddCourseInfoTagsTil = null;
    target.fragmentAddCourseInfoTagsBasicHzRecycle = null;
    target.fragmentAddCourseInfoCoursIsFreeBtn = null;
    target.fragmentAddCourseInfoPriceTil = null;
    target.fragmentAddCourseInfoCoursIsFreeTv = null;
    target.fragmentAddCourseInfoPricePartLy = null;
    target.radio0 = null;
    target.radio1 = null;
    target.radio2OtherLink = null;
    // Removing each listener drops its captured reference to the fragment. The fields are then
    // nulled so this binder holds no views either.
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
  }
}
