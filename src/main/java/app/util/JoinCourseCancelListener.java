package app.util;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** The cancel button of a confirmation dialog: only closes it. */
public final class JoinCourseCancelListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public JoinCourseCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
