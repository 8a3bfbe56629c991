/*
 * Asks for confirmation before deleting the tapped homework with an AlertDialog whose positive
 * button runs DeleteHomeworkListener for this position and whose negative button hands the dialog
 * to DismissDialogListener3.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.DeleteHomeworkListener;
import app.util.DismissDialogListener3;

public final class HomeworkDeleteClickListener implements View.OnClickListener {
  public final AllCourseHomworkssAdapter adapter;

  public final int position;

  @Override
  public final void onClick(View view) {
    AllCourseHomworkssAdapter allCourseHomworkssAdapter = this.adapter;
    int position = this.position;
    // Any exception while building or showing the dialog is caught, and the tap ends with nothing
    // shown.
    try {
      androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(allCourseHomworkssAdapter.context).create();
      dialog.setMessage(allCourseHomworkssAdapter.context.getString(R.string.aree_you_sure_delete));
      dialog.setCancelable(true);
      // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; setCancelable(true)
      // also lets the back key close it with neither button run.
      dialog.setButton(-1, allCourseHomworkssAdapter.context.getString(R.string.delete), new DeleteHomeworkListener(allCourseHomworkssAdapter, position));
      dialog.setButton(-2, allCourseHomworkssAdapter.context.getString(R.string.cancel), new DismissDialogListener3(dialog));
      dialog.show();
    } catch (Exception e) {
    }
  }

  public HomeworkDeleteClickListener(AllCourseHomworkssAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
