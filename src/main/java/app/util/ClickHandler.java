/*
 * One click listener whose behaviour is chosen by type. Type 0 opens a bottom sheet with a
 * zoomable picture of an answer item, and any other type runs a wrapped listener and then
 * dismisses a Snackbar. target and extra hold different objects for each type, so the casts in
 * onClick must match what the constructor was given.
 */
package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.ortiz.touchview.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int type;

    public ClickHandler(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // For type 0, target is the adapter and extra is the item, and the adapter's
                // activity hosts the sheet.
                McqAnswersAdapter adapter = (McqAnswersAdapter) this.target;
                GroupItem item = (GroupItem) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Activity activity = adapter.activity;
                PrefsHelper.getUserData(activity);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                bottomSheetDialog.setContentView(R.layout.content_bottom_sheet);
                TouchImageView touchImageView = (TouchImageView) bottomSheetDialog.findViewById(R.id.content_bottom_sheet_photo_gallery_visit_item_img);
                // Without an image path the sheet still opens with nothing loaded; a path is
                // appended to FILES_BASE_URL to form the full address.
                if (item.getImage() != null) {
                    String filesBase = AppConstants.FILES_BASE_URL;
                    DialogUtils.loadPlaceholderImage(touchImageView, filesBase + item.getImage(), activity);
                }
                bottomSheetDialog.show();
                return;
            // The wrapped action runs before the Snackbar is dismissed.
            default:
                ((View.OnClickListener) this.extra).onClick(view);
                ((Snackbar) this.target).dismiss();
        }
    }
}
