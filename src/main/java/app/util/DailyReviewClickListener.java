package app.util;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Daily revision" of the favourites' revision sheet: closes the sheet and opens the user's
 * categories to choose the ones of the daily revision, as the notification settings do.
 */
public final class DailyReviewClickListener implements View.OnClickListener {
    public final FavouritFragment fragment;
    public final BottomSheetDialog dialog;

    public DailyReviewClickListener(FavouritFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("UserId", fragment.userId);
        bundle.putString("place", "profile");
        bundle.putString("revisionType", "SelectDailyRevision");
        fragment.navigator.navigate(R.id.favouritFragment, bundle, null);
    }
}
