package app.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** The cancel button of the course options' delete confirmation: only closes it. */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public CancelDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
