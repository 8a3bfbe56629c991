package app.util;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** The cancel button of a confirmation dialog: only closes it. */
public final class CourseDeleteCancelListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public CourseDeleteCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
