package app.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Closes the share sheet and shares the course's link outside the app. */
public final class ShareOutsideClickListener implements View.OnClickListener {
    public final CourseShareHandler handler;
    public final BottomSheetDialog dialog;

    public ShareOutsideClickListener(CourseShareHandler handler, BottomSheetDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        handler.shareOutside();
    }
}
