/*
 * Click handler that dismisses the dialog held in DialogUtils.alertDialog. It does nothing when
 * that field is null and ignores which button was pressed.
 */
package app.util;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = DialogUtils.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
