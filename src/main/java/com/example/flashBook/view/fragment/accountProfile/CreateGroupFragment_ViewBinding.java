/*
 * Wires CreateGroupFragment's layout to the fragment. The constructor looks up seven views by
 * resource id and stores them in the fragment's fields. It then attaches debounced click listeners
 * to four views, and all four forward to the fragment's onClick(View). unbind reverses both steps,
 * nulling the fragment's fields and detaching the listeners, and it can succeed only once per
 * binder. Every lookup runs against source, so the constructor needs the fragment's view hierarchy
 * to exist already.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputEditText;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and click handlers of CreateGroupFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class CreateGroupFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  public CreateGroupFragment target;
  /**
   * Views that received click listeners, kept so unbind can remove those listeners. view0 is the
   * same view as fragmenCreateGroupBtu, and view3 is the same view as
   * fragment_Group_photo_circularImageView.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;

  public CreateGroupFragment_ViewBinding(final CreateGroupFragment target, View source) {
    this.target = target;

    // Field lookups come first, so a missing or wrongly typed view throws before any listener is
    // attached. The quoted text names the field in the exception message.
    target.fragmenCreateGroupBtu = Utils.findRequiredViewAsType(source, R.id.fragmen_create_group_btu, "field 'fragmenCreateGroupBtu'", Button.class);
    target.fragmentCreateGroupTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_create_group_title_tv, "field 'fragmentCreateGroupTitleTv'", TextView.class);
    target.fragmentCreateGroupNameOfGroup = Utils.findRequiredViewAsType(source, R.id.fragment_create_group_name_of_group, "field 'fragmentCreateGroupNameOfGroup'", TextInputEditText.class);
    target.fragmentCreateGroupPrivacyAuto = Utils.findRequiredViewAsType(source, R.id.fragment_create_group_privacy_auto, "field 'fragmentCreateGroupPrivacyAuto'", AutoCompleteTextView.class);
    target.fragmentCreateGroupIsAddCourseSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_create_group_is_add_course_switch, "field 'fragmentCreateGroupIsAddCourseSwitch'", Switch.class);
    target.fragmentCreateGroupdescriptionOfGroup = Utils.findRequiredViewAsType(source, R.id.fragment_create_group_description_of_group, "field 'fragmentCreateGroupdescriptionOfGroup'", TextInputEditText.class);
    target.fragment_Group_photo_circularImageView = Utils.findRequiredViewAsType(source, R.id.fragment_group_photo_circularImageView, "field 'fragment_Group_photo_circularImageView'", CircleImageView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragmen_create_group_btu, "method 'onClick'");
    this.view0 = view0;
    // All four listeners call the same onClick(View) and pass the clicked view, so the fragment
    // can only tell them apart by that view. With ButterKnife's DebouncingOnClickListener, a click
    // is dropped until the main thread has run the re-enable step posted by an earlier debounced
    // click.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button and the image button are bound only for clicks and have no field in the
    // fragment.
    View view1 = Utils.findRequiredView(source, R.id.fragment_create_group_back_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_create_group_Image_bt, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_group_photo_circularImageView, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    CreateGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmenCreateGroupBtu = null;
    target.fragmentCreateGroupTitleTv = null;
    target.fragmentCreateGroupNameOfGroup = null;
    target.fragmentCreateGroupPrivacyAuto = null;
    target.fragmentCreateGroupIsAddCourseSwitch = null;
    target.fragmentCreateGroupdescriptionOfGroup = null;
    target.fragment_Group_photo_circularImageView = null;
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
