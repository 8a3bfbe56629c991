/*
 * Shows a new CourseOptionsDialog options sheet for the tapped review; this overload takes
 * navController before source, the reverse of the order used for discussions.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.CourseOptionsDialog;

public final class ReviewTaskClickListener implements View.OnClickListener {
  public final AllCourseReviewsAdapter adapter;

  public final int position;

  @Override
  public final void onClick(View view) {
    (new CourseOptionsDialog(this.position, this.adapter.context, this.adapter.reviews.get(this.position), this.adapter.navController, this.adapter.source, this.adapter.callback)).showOptionsSheet();
  }

  public ReviewTaskClickListener(AllCourseReviewsAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
