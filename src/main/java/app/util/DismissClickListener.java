package app.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Whatever view is clicked, the only effect is dismissing the dialog given at construction.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
