/*
 * Holds only the dialog passed in; a click dismisses it and runs no share action.
 */
package app.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Closes the course share sheet. */
public final class ShareSheetCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public ShareSheetCancelListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
