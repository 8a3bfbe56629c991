/*
 * Dismisses the AlertDialog stored at construction, not the DialogInterface passed to onClick, and
 * ignores which button was pressed.
 */
package app.util;

import android.content.DialogInterface;

public class DismissDialogListener3 implements DialogInterface.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogListener3(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
