/*
 * The constructor looks up the three views of an instructor card and assigns them to the holder's
 * fields. unbind nulls those fields and drops the target. unbind can run only once per binder; a
 * second call throws IllegalStateException.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and click handlers of AllCourseInstructorsAdapter.InstructorViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AllCourseInstructorsAdapter$InstructorViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind.
   */
  public AllCourseInstructorsAdapter.InstructorViewHolder target;

  public AllCourseInstructorsAdapter$InstructorViewHolder_ViewBinding(final AllCourseInstructorsAdapter.InstructorViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the id is absent or the view has
    // another type.
    target.courseInstructorCardImg = Utils.findRequiredViewAsType(source, R.id.course_instructor_card_img, "field 'courseInstructorCardImg'", CircleImageView.class);
    target.courseInstructorCardNameTv = Utils.findRequiredViewAsType(source, R.id.course_instructor_card_name_tv, "field 'courseInstructorCardNameTv'", TextView.class);
    target.courseInstructorCardCoursesBtn = Utils.findRequiredViewAsType(source, R.id.course_instructor_card_courses_btn, "field 'courseInstructorCardCoursesBtn'", TextView.class);
  }

  @Override
  public final void unbind() {
    AllCourseInstructorsAdapter.InstructorViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so any later unbind fails
    // fast.
    this.target = null;

    target.courseInstructorCardImg = null;
    target.courseInstructorCardNameTv = null;
    target.courseInstructorCardCoursesBtn = null;
  }
}
