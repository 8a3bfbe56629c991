/*
 * Opens the answers screen for the tapped discussion, putting the course and the discussion into
 * the adapter's bundle first.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class DisctionAnswersClickListener implements View.OnClickListener {
  public final CourseDisctionsStudentsAdapter adapter;

  public final int position;

  @Override
  public final void onClick(View view) {
    // When the adapter's source is "answers" the tap is ignored; the bundle belongs to the
    // adapter, so each click overwrites the same two keys in it.
    if (!"answers".equalsIgnoreCase(this.adapter.source)) {
      this.adapter.bundle.putSerializable("courseData", this.adapter.courseData);
      this.adapter.bundle.putSerializable("courseDisction", this.adapter.discussions.get(this.position));
      this.adapter.navController.navigate(R.id.coursesDisctionsAnswersFragment, this.adapter.bundle, null);
    }
  }

  public DisctionAnswersClickListener(CourseDisctionsStudentsAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
