package app.util;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Review now" of the favourites' revision sheet: closes the sheet and starts a revision session
 * of the cards due now ("urgant"), as the statistics screen does.
 */
public final class ReviewNowClickListener implements View.OnClickListener {
    public final FavouritFragment fragment;
    public final BottomSheetDialog dialog;

    public ReviewNowClickListener(FavouritFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("revisionType", "urgant");
        fragment.navigator.navigate(R.id.subNotificationFragment, bundle, null);
    }
}
