package app.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Whatever view is clicked, the only effect is dismissing the dialog given at construction.
 * Click handler that only dismisses its bottom sheet. It is used for the cancel row of the options
 * sheet.
 */
public final class DismissClickListener implements android.view.View.OnClickListener {

    public final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
