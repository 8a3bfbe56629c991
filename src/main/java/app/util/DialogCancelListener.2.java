package app.util;

import android.content.DialogInterface;

/**
 * Forwards the cancel event back to cancel() on the same dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.cancel();
    }
}
