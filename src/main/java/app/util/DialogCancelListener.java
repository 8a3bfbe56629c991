package app.util;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public final int actionId;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View addAlbum) {
        int actionId = this.actionId;
        if (actionId == 0) {
            this.dialog.cancel();
        }
    }

    public DialogCancelListener(int actionId, Dialog dialog) {
        this.actionId = actionId;
        this.dialog = dialog;
    }
}
