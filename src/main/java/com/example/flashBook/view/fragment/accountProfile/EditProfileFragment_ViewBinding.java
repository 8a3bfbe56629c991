/*
 * Wires EditProfileFragment's layout to the fragment. Ten views are looked up by resource id into
 * the fragment's fields, then twelve views get debounced click listeners that all forward to the
 * fragment's single onClick(View). unbind undoes both steps and throws if the bindings were
 * already cleared. The binder keeps each clicked view in its own field only so unbind can detach
 * the listener later.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and click handlers of EditProfileFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it stays non-null from construction until the first unbind.
   */
  public EditProfileFragment target;
  /**
   * view0 to view11 hold the twelve click targets in the order they are bound. Some are also
   * fragment fields: view2 is the cover shadow layout and view4 is the profile photo.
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

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    // Each lookup checks both that the id is present and that the view has the given class. The
    // quoted description appears in the exception if the layout lacks the id or holds another view
    // class.
    target.FragmentEditProfileNameTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_name_tv, "field 'FragmentEditProfileNameTv'", TextView.class);
    target.FragmentEditProfileEmailTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_email_tv, "field 'FragmentEditProfileEmailTv'", TextView.class);
    target.FragmentEditProfilePhoneTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_phone_tv, "field 'FragmentEditProfilePhoneTv'", TextView.class);
    target.FragmentEditProfileUniversityTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_university_tv, "field 'FragmentEditProfileUniversityTv'", TextView.class);
    // FragmentEditProfileUsernameTv is bound to the view with id Fragment_Edit_Profile_gender_tv,
    // so renaming that id in the layout affects this field.
    target.FragmentEditProfileUsernameTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_gender_tv, "field 'FragmentEditProfileUsernameTv'", TextView.class);
    target.FragmentEditProfilePasswordTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_password_tv, "field 'FragmentEditProfilePasswordTv'", TextView.class);
    target.FragmentEditProfileBioTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_bio_tv, "field 'FragmentEditProfileBioTv'", TextView.class);
    target.fragmentHomeAccountProfilePhotoCircularImageView = Utils.findRequiredViewAsType(source, R.id.fragment_home_account_profile_photo_circularImageView, "field 'fragmentHomeAccountProfilePhotoCircularImageView'", CircleImageView.class);
    target.FragmentEditProfileCoverImg = Utils.findRequiredViewAsType(source, R.id.Fragment_edit_profile_cover_img, "field 'FragmentEditProfileCoverImg'", ImageView.class);
    // The shadow layout is bound here as a field and again below as click target view2, so both
    // references point to one view.
    target.FragmentEditProfileCoverImgShadow = Utils.findRequiredViewAsType(source, R.id.Fragment_edit_profile_cover_img_shadow, "field 'FragmentEditProfileCoverImgShadow'", LinearLayout.class);
    // Click bindings follow the field bindings. If one of these ids is missing, the fragment's
    // fields are already set, no later listener is attached, and the constructor throws instead of
    // returning a binder.
    View view0 = Utils.findRequiredView(source, R.id.fragment_setting_profile_back_btn, "method 'onClick'");
    this.view0 = view0;
    // Every listener passes the clicked view to target.onClick, which must branch on it. A
    // debounced click is ignored until the main thread runs the re-enable step posted by an
    // earlier debounced click.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_bio_bt, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.Fragment_edit_profile_cover_img_shadow, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_cover_bt, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The photo view and the edit-photo button bound next call the same handler, and only the
    // passed view tells them apart.
    View view4 = Utils.findRequiredView(source, R.id.fragment_home_account_profile_photo_circularImageView, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_userImage_bt, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_userName_bt, "method 'onClick'");
    this.view6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_email_bt, "method 'onClick'");
    this.view7 = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view8 = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_phone_bt, "method 'onClick'");
    this.view8 = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view9 = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_universty_bt, "method 'onClick'");
    this.view9 = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view10 = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_grender_bt, "method 'onClick'");
    this.view10 = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view11 = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_password_bt, "method 'onClick'");
    this.view11 = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases references in both directions. The fragment's view fields are nulled, and each
   * listener, which captures the fragment, is removed from its view.
   */
  @Override
  public final void unbind() {
    EditProfileFragment target = this.target;
    // A null this.target marks a binder that was already unbound, so a second call throws rather
    // than touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy of target, because the binder's own field was
    // nulled just above.
    target.FragmentEditProfileNameTv = null;
    target.FragmentEditProfileEmailTv = null;
    target.FragmentEditProfilePhoneTv = null;
    target.FragmentEditProfileUniversityTv = null;
    target.FragmentEditProfileUsernameTv = null;
    target.FragmentEditProfilePasswordTv = null;
    target.FragmentEditProfileBioTv = null;
    target.fragmentHomeAccountProfilePhotoCircularImageView = null;
    target.FragmentEditProfileCoverImg = null;
    target.FragmentEditProfileCoverImgShadow = null;
    // Inside unbind, the name view0 refers to this binder's field because no local shadows it
    // here, so setting it to null drops the binder's hold on the view.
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
  }
}
