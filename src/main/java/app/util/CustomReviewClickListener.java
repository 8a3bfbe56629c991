package app.util;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Custom review" of the favourites' revision sheet: closes the sheet and opens the user's
 * categories in "custom" mode, where categories and cards are picked for the session. A new
 * choice starts with no cards picked.
 */
public final class CustomReviewClickListener implements View.OnClickListener {
    public final FavouritFragment fragment;
    public final BottomSheetDialog dialog;

    public CustomReviewClickListener(FavouritFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        fragment.homeActivity.selectedCards.clear();
        Bundle bundle = new Bundle();
        bundle.putString("UserId", fragment.userId);
        bundle.putString("place", "profile");
        bundle.putString("revisionType", "custom");
        fragment.navigator.navigate(R.id.favouritFragment, bundle, null);
    }
}
