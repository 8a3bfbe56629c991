/*
 * Click handler that dismisses one stored AlertDialog.
 */
package app.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Acts on the stored dialog, ignoring both the dialogInterface argument and which button
        // was pressed.
        dialog.dismiss();
    }
}
