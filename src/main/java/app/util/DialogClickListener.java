/*
 * Click listener holding one Dialog and dismissing it on every click, whichever view was pressed.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

/** A button that closes its dialog. */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
