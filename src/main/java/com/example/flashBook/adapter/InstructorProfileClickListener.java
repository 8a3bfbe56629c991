/*
 * Opens the profile screen for the tapped instructor, passing the user id under "UserId".
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class InstructorProfileClickListener implements View.OnClickListener {
  public final AllCourseInstructorsAdapter adapter;

  public final Bundle bundle;

  public final int position;

  @Override
  public final void onClick(View view) {
    // The bundle is the one handed in at construction and is reused, so any keys already in it
    // travel along to the profile screen.
    this.bundle.putString("UserId", this.adapter.instructors.get(this.position).getUserId());
    this.adapter.navController.navigate(R.id.profileFragment, this.bundle, null);
  }

  public InstructorProfileClickListener(AllCourseInstructorsAdapter adapter, Bundle bundle, int position) {
    this.adapter = adapter;
    this.bundle = bundle;
    this.position = position;
  }
}
