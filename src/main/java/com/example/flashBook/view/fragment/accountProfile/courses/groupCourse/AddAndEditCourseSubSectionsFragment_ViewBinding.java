/*
 * Looks up each view of the sub-section form by id, stores it in the fragment's fields, and wires
 * three views to the fragment's single onClick handler; unbind reverses both steps. The
 * constructor must run with the inflated root as source before the fragment reads any of those
 * fields. unbind may run only once, and afterwards the fields are null and the three views carry
 * no listener. The upload frame and the save button are stored as typed fields and found again as
 * plain views, so that their listeners can be removed later.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.groupCourse;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views and click handlers of AddAndEditCourseSubSectionsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AddAndEditCourseSubSectionsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind is detected.
   */
  public AddAndEditCourseSubSectionsFragment target;
  /**
   * The back button is found by id only for its click, since the fragment keeps no field for it;
   * it is held so unbind can detach the listener.
   */
  public View view0;
  /**
   * view1 and view2 are the same views as the upload frame and save button fields, held again as
   * plain views for the click wiring.
   */
  public View view1;
  public View view2;

  public AddAndEditCourseSubSectionsFragment_ViewBinding(final AddAndEditCourseSubSectionsFragment target, View source) {
    this.target = target;

    // The quoted strings only name the field or method in the exception message when a lookup
    // fails.
    target.fragmentAddCourseSubSectionTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_title_tv, "field 'fragmentAddCourseSubSectionTitleTv'", TextView.class);
    target.fragmentAddCourseSubSectionTitleTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_title_til, "field 'fragmentAddCourseSubSectionTitleTil'", TextInputLayout.class);
    target.fragmentAddCourseSubSectionRadioGroup = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_radio_group, "field 'fragmentAddCourseSubSectionRadioGroup'", RadioGroup.class);
    target.radio0 = Utils.findRequiredViewAsType(source, R.id.radio0_uploadfile_pdf, "field 'radio0'", RadioButton.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1_homework, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.fragmentAddCourseSubSectionUploadVideoImgLy = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_upload_video_img_ly, "field 'fragmentAddCourseSubSectionUploadVideoImgLy'", FrameLayout.class);
    target.fragmentAddCourseSubSectionVideoNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_video_name_tv, "field 'fragmentAddCourseSubSectionVideoNameTv'", TextView.class);
    target.fragmentAddCourseSubSectionInfoLinkTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_info_link_til, "field 'fragmentAddCourseSubSectionInfoLinkTil'", TextInputLayout.class);
    target.fragmentAddCourseSubSectionAddLinkVimeoRequiresLy = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_add_link_vimeo_requires_ly, "field 'fragmentAddCourseSubSectionAddLinkVimeoRequiresLy'", LinearLayout.class);
    target.fragmentAddCourseInfoClientIdTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_client_id_til, "field 'fragmentAddCourseInfoClientIdTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoClientSecretTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_client_secret_til, "field 'fragmentAddCourseInfoClientSecretTil'", TextInputLayout.class);
    target.fragmentAddCourseInfoAccessTokenTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_info_access_token_til, "field 'fragmentAddCourseInfoAccessTokenTil'", TextInputLayout.class);
    target.fragmentAddCourseSubSectionVideoIsStreamingLy = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_video_is_streaming_ly, "field 'fragmentAddCourseSubSectionVideoIsStreamingLy'", LinearLayout.class);
    target.fragmentAddCourseSubSectionVideoIsStreamingChbox = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_video_is_streaming_chbox, "field 'fragmentAddCourseSubSectionVideoIsStreamingChbox'", CheckBox.class);
    target.fragmentAddCourseSubSectionVideoFreeChbox = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_video_free_chbox, "field 'fragmentAddCourseSubSectionVideoFreeChbox'", CheckBox.class);
    target.fragmentAddCourseSubSectionSaveBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_sub_section_save_btn, "field 'fragmentAddCourseSubSectionSaveBtn'", Button.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_add_course_sub_section_back_btn, "method 'onClick'");
    this.view0 = view0;
    // ButterKnife's debouncing listener drops a further click that arrives before the first has
    // been handled, so a quick double tap calls onClick once. All three views route to the same
    // onClick, which has to tell them apart by the view passed in.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The upload frame gets this listener as well as being bound as a FrameLayout field above.
    View view1 = Utils.findRequiredView(source, R.id.fragment_add_course_sub_section_upload_video_img_ly, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_add_course_sub_section_save_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    AddAndEditCourseSubSectionsFragment target = this.target;
    // A second call throws here instead of reaching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the binding counts as unbound from this point
    // on.
    this.target = null;

    target.fragmentAddCourseSubSectionTitleTv = null;
    target.fragmentAddCourseSubSectionTitleTil = null;
    target.fragmentAddCourseSubSectionRadioGroup = null;
    target.radio0 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.fragmentAddCourseSubSectionUploadVideoImgLy = null;
    target.fragmentAddCourseSubSectionVideoNameTv = null;
    target.fragmentAddCourseSubSectionInfoLinkTil = null;
    target.fragmentAddCourseSubSectionAddLinkVimeoRequiresLy = null;
    target.fragmentAddCourseInfoClientIdTil = null;
    target.fragmentAddCourseInfoClientSecretTil = null;
    target.fragmentAddCourseInfoAccessTokenTil = null;
    target.fragmentAddCourseSubSectionVideoIsStreamingLy = null;
    target.fragmentAddCourseSubSectionVideoIsStreamingChbox = null;
    target.fragmentAddCourseSubSectionVideoFreeChbox = null;
    target.fragmentAddCourseSubSectionSaveBtn = null;
    // Each anonymous listener holds the fragment through the captured target, so removing the
    // listeners drops the views' references to it.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
