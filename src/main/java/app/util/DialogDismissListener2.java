/*
 * Dialog button listener that dismisses the AlertDialog it was built with, whichever button or
 * dialog raised the click.
 */
package app.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public DialogDismissListener2(AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.dialog.dismiss();
    }
}
