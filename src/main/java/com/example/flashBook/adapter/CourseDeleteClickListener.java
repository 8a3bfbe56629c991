/*
 * Asks for confirmation before a course is deleted. A tap builds a cancelable AlertDialog: its
 * Delete button hands the adapter and position to CourseDeleteDialogListener, and its Cancel
 * button goes to CourseDeleteCancelListener, which receives the dialog itself.
 */
package com.example.flashbook.adapter;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.codeProFlashBook.FlashBook.R;

import app.util.CourseDeleteCancelListener;
import app.util.CourseDeleteDialogListener;

public final class CourseDeleteClickListener implements View.OnClickListener {

    public final AllCoursesAdapter adapter;
    public final int position;

    public CourseDeleteClickListener(AllCoursesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // An exception while building or showing the dialog is caught and ignored, so the tap then
        // has no visible effect.
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(adapter.activity).create();
            alertDialog.setMessage(adapter.activity.getString(R.string.aree_you_sure_delete));
            // Being cancelable, the dialog can also be closed with back, without either button
            // listener running.
            alertDialog.setCancelable(true);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, adapter.activity.getString(R.string.delete),
                    new CourseDeleteDialogListener(adapter, position));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, adapter.activity.getString(R.string.cancel),
                    new CourseDeleteCancelListener(alertDialog));
            alertDialog.show();
        } catch (Exception e) {
        }
    }
}
