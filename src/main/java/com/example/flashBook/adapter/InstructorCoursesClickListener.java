/*
 * Opens the courses list filtered to the courses created by the tapped instructor.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class InstructorCoursesClickListener implements View.OnClickListener {
  public final AllCourseInstructorsAdapter adapter;

  public final Bundle bundle;

  public final int position;

  @Override
  public final void onClick(View view) {
    // The bundle comes from the constructor and is written in place, so each tap overwrites the
    // same "type" and "user_id" keys in that one object.
    this.bundle.putString("type", "my_courses_creator");
    this.bundle.putString("user_id", this.adapter.instructors.get(this.position).getUserId());
    this.adapter.navController.navigate(R.id.coursesFragment, this.bundle, null);
  }

  public InstructorCoursesClickListener(AllCourseInstructorsAdapter adapter, Bundle bundle, int position) {
    this.adapter = adapter;
    this.bundle = bundle;
    this.position = position;
  }
}
