/*
 * Builds a new CourseOptionsDialog on each tap from the tapped discussion plus the adapter's
 * context, source, navController and callback, and shows its options sheet.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.CourseOptionsDialog;

public final class DisctionTaskClickListener implements View.OnClickListener {
  public final CourseDisctionsStudentsAdapter adapter;

  public final int position;

  @Override
  public final void onClick(View view) {
    (new CourseOptionsDialog(this.position, this.adapter.context, this.adapter.discussions.get(this.position), this.adapter.source, this.adapter.navController, this.adapter.callback)).showOptionsSheet();
  }

  public DisctionTaskClickListener(CourseDisctionsStudentsAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
