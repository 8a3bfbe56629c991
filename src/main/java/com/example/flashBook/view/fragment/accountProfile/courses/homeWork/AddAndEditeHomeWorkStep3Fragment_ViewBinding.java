/*
 * Connects a fragment to a form made of five text input layouts and a switch, then sets debounced
 * click listeners on six views. Each listener passes the tapped view to the fragment's
 * onClick(View). unbind nulls the six fields and removes the six listeners in one pass, and it
 * refuses a second call. The fragment's fields are therefore valid only between construction and
 * unbind.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.view.View;
import android.widget.Switch;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views and click handlers of AddAndEditeHomeWorkStep3Fragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AddAndEditeHomeWorkStep3Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here makes any later unbind call throw.
   */
  public AddAndEditeHomeWorkStep3Fragment target;
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;
  public View view5;

  /**
   * source must be the root of a layout that holds all twelve ids used here, six for fields and
   * six for listeners. Otherwise the first missing id stops the constructor with
   * IllegalStateException.
   */
  public AddAndEditeHomeWorkStep3Fragment_ViewBinding(final AddAndEditeHomeWorkStep3Fragment target, View source) {
    this.target = target;

    // These fields hold the TextInputLayout wrappers, not the edit texts inside them; the text is
    // reached through the layout's edit text. If the layout put a plain EditText at one of these
    // ids, this cast check would throw.
    target.fragmentAddAndEditHomeworkStep3TopicTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edit_homework_step3_topic_til, "field 'fragmentAddAndEditHomeworkStep3TopicTil'", TextInputLayout.class);
    target.fragmentAddAndEditHomeworkStep3TilDescr = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edit_homework_step3_til_descr, "field 'fragmentAddAndEditHomeworkStep3TilDescr'", TextInputLayout.class);
    target.fragmentAddAndEditHomeworkStep3SubmissionDateTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edit_homework_step3_submission_date_til, "field 'fragmentAddAndEditHomeworkStep3SubmissionDateTil'", TextInputLayout.class);
    target.fragmentAddAndEditHomeworkStep3MaxMarksTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edit_homework_step3_max_marks_til, "field 'fragmentAddAndEditHomeworkStep3MaxMarksTil'", TextInputLayout.class);
    target.fragmentAddAndEditHomeworkStep3SubmissionTimeTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edit_homework_step3_submission_time_til, "field 'fragmentAddAndEditHomeworkStep3SubmissionTimeTil'", TextInputLayout.class);
    // The switch is also registered below as view4, so the fragment has both a reference for
    // reading its state and a click callback.
    target.fragmentAddAndEditHomeworkStep3SimpleSwitchmakePublic = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edit_homework_step3_simpleSwitchmake_public, "field 'fragmentAddAndEditHomeworkStep3SimpleSwitchmakePublic'", Switch.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_add_and_edit_homework_step3_back_btn, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed as is, so the fragment separates back, delete, create, date,
        // switch and time taps by that view.
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_add_and_edit_homework_step3_delete_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_add_and_edit_homework_step3_create_btu, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_add_and_edit_homework_step3_submission_date_edit_btn, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A Switch toggles its own checked state on a click before any click listener runs, so onClick
    // sees the new state. If the debounce drops the tap, the switch still changes but onClick is
    // not called.
    View view4 = Utils.findRequiredView(source, R.id.fragment_add_and_edit_homework_step3_simpleSwitchmake_public, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.fragment_add_and_edit_homework_step3_submission_time_edit_btn, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the six form fields and removes all six listeners. Any fragment code that runs
   * afterwards must not touch these fields.
   */
  @Override
  public final void unbind() {
    AddAndEditeHomeWorkStep3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAddAndEditHomeworkStep3TopicTil = null;
    target.fragmentAddAndEditHomeworkStep3TilDescr = null;
    target.fragmentAddAndEditHomeworkStep3SubmissionDateTil = null;
    target.fragmentAddAndEditHomeworkStep3MaxMarksTil = null;
    target.fragmentAddAndEditHomeworkStep3SubmissionTimeTil = null;
    target.fragmentAddAndEditHomeworkStep3SimpleSwitchmakePublic = null;
    // Removing each listener breaks the path from the view back to the fragment captured by that
    // listener.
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
