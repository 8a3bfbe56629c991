/*
 * Wires NotificationSettingFragment's layout to the fragment. Eight input and layout views are
 * looked up by id into its fields, then four views get debounced listeners that forward to
 * onClick(View). unbind nulls the fields and detaches the listeners, and it throws if the bindings
 * were already cleared.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the views and click handlers of NotificationSettingFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class NotificationSettingFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null after unbind.
   */
  public NotificationSettingFragment target;
  /**
   * Click targets kept for unbind. view2 is the same time input that is stored as
   * fragmentNotificationSettingtime.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;

  public NotificationSettingFragment_ViewBinding(final NotificationSettingFragment target, View source) {
    this.target = target;

    // The three TextInputEditText fields and the AutoCompleteTextView must match the classes
    // declared in the layout, or the type check throws with the quoted field name.
    target.fragmentNotificationSettingSession = Utils.findRequiredViewAsType(source, R.id.fragment_notification_setting_session, "field 'fragmentNotificationSettingSession'", TextInputEditText.class);
    target.fragmentNotificationSettingUnits = Utils.findRequiredViewAsType(source, R.id.fragment_notification_setting_units, "field 'fragmentNotificationSettingUnits'", AutoCompleteTextView.class);
    target.fragmentNotificationSettingcardnum = Utils.findRequiredViewAsType(source, R.id.fragment_notification_setting_card_num, "field 'fragmentNotificationSettingcardnum'", TextInputEditText.class);
    target.fragmentNotificationSettingUnitsTv = Utils.findRequiredViewAsType(source, R.id.fragment_notification_setting_units_tv, "field 'fragmentNotificationSettingUnitsTv'", TextView.class);
    target.fragmentNotificationSettingtime = Utils.findRequiredViewAsType(source, R.id.fragment_notification_setting_time, "field 'fragmentNotificationSettingtime'", TextInputEditText.class);
    target.fragmentNotificationSettingCheckbox = Utils.findRequiredViewAsType(source, R.id.fragment_notification_setting_checkbox, "field 'fragmentNotificationSettingCheckbox'", CheckBox.class);
    target.fragmentNotificationSettingCustomLy = Utils.findRequiredViewAsType(source, R.id.fragment_notification_setting_custom_ly, "field 'fragmentNotificationSettingCustomLy'", LinearLayout.class);
    // The field name and the id differ here, so searching the layout for simpleSwitch will not
    // find this view.
    target.simpleSwitch = Utils.findRequiredViewAsType(source, R.id.simpleSwitchAddMarks, "field 'simpleSwitch'", Switch.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_notification_setting_select_daily_revision_btn, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This back button uses id fragment_setting_profile_back_btn, the same id that
    // EditProfileFragment binds, so both layouts must keep it.
    View view1 = Utils.findRequiredView(source, R.id.fragment_setting_profile_back_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The time input gets a click listener as well as a field, so tapping it reaches onClick(View)
    // with that input as the argument.
    View view2 = Utils.findRequiredView(source, R.id.fragment_notification_setting_time, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_notification_setting_Save, "method 'onClick'");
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
    // The local copy lets this.target be cleared first, so a second unbind fails at the next check
    // instead of touching the fragment.
    NotificationSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentNotificationSettingSession = null;
    target.fragmentNotificationSettingUnits = null;
    target.fragmentNotificationSettingcardnum = null;
    target.fragmentNotificationSettingUnitsTv = null;
    target.fragmentNotificationSettingtime = null;
    target.fragmentNotificationSettingCheckbox = null;
    target.fragmentNotificationSettingCustomLy = null;
    target.simpleSwitch = null;
    // Detaching each listener drops the anonymous class that captures target. view0 to view3 here
    // are the binder's fields, and they are then nulled.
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
