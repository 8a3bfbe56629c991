/*
 * Routes a tap on a homework row to a screen chosen by user role, course ownership and homework
 * type, passing the course, the homework and the origin "homworks" in a new bundle.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.CourseOwnershipChecker;
import app.util.HomeworkSettings;
import app.util.DialogUtils;

public final class HomeworkOpenClickListener implements View.OnClickListener {
  public final AllCourseHomworkssAdapter adapter;

  public final int position;

  @Override
  public final void onClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("courseData", this.adapter.courseData);
    bundle.putString("from", "homworks");
    HomeworkSettings homeworkSettings = this.adapter.homeworks.get(this.position);
    bundle.putSerializable("homework", this.adapter.homeworks.get(this.position));
    // Only an instructor who owns the course goes to the submissions screen; an instructor who
    // does not own it falls through to the student routes below.
    if ("instructor".equalsIgnoreCase(this.adapter.prefs.getUserRole())) {
      String instructorId = this.adapter.prefs.getUserId();
      if (CourseOwnershipChecker.isCourseOwner(this.adapter.courseData, instructorId)) {
        if ("excel".equalsIgnoreCase(homeworkSettings.getType())) {
          // Excel homework needs processed == 1 first; for example, an owner tapping an excel
          // homework with processed 0 sees only a note bar and stays on the list.
          if (homeworkSettings.getProcessed() == 1) {
            this.adapter.navController.navigate(R.id.coursesHomworkSubmissionsFragment, bundle, null);
          } else {
            DialogUtils.showCookieBar(this.adapter.context.getString(R.string.note), this.adapter.context.getString(R.string.if_excel_not_found_wait_to_processing_finish), this.adapter.context, R.color.green_hard);
          }
        } else {
          this.adapter.navController.navigate(R.id.coursesHomworkSubmissionsFragment, bundle, null);
        }
        return;
      }
    }
    // Each type has its own check rather than an else chain; mcq and excel share one screen, and a
    // type matching none of the four strings navigates nowhere.
    if ("mcq".equalsIgnoreCase(homeworkSettings.getType()))
      this.adapter.navController.navigate(R.id.addAndEditHomeWorkStudentMarkAnswerFragment, bundle, null);
    if ("subjective".equalsIgnoreCase(homeworkSettings.getType()))
      this.adapter.navController.navigate(R.id.addAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment, bundle, null);
    if ("excel".equalsIgnoreCase(homeworkSettings.getType()))
      this.adapter.navController.navigate(R.id.addAndEditHomeWorkStudentMarkAnswerFragment, bundle, null);
    if ("pdf".equalsIgnoreCase(homeworkSettings.getType()))
      this.adapter.navController.navigate(R.id.fetchPdfWithInsertAnswersFragment, bundle, null);
  }

  public HomeworkOpenClickListener(AllCourseHomworkssAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
