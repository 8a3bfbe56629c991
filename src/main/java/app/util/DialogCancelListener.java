/*
 * Cancels a dialog from three kinds of event: a view click, a dialog button click and a dialog
 * cancel. actionId chooses what a view click does, and the first two events cancel the stored
 * dialog.
 */
package app.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener, DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    public final int actionId;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View addAlbum) {
        int actionId = this.actionId;
        // Only actionId 0 cancels; with any other id a view click does nothing.
        if (actionId == 0) {
            this.dialog.cancel();
        }
    }

    public DialogCancelListener(int actionId, Dialog dialog) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    /** Button form: the dialog's cancel button cancels the dialog. */
    public DialogCancelListener(Dialog dialog) {
        this(0, dialog);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.cancel();
    }

    /** Cancel-listener form: it holds no dialog of its own. */
    public DialogCancelListener() {
        this(-1, null);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancels the dialog that raised the event, so this path needs no stored dialog.
        dialogInterface.cancel();
    }
}
