package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;

/**
 * Successful answers of the favourites screen's requests, told apart by the screen's last action:
 * the daily revision choice saved and a card added to a category go back to the previous screen
 * (the card list then marks the card as a favourite); a share toggles the category's flag; a
 * create, rename or delete reloads the categories.
 */
public final class FavouriteResponseObserver implements Observer<GeneralResponse> {
    public final FavouritFragment fragment;

    public FavouriteResponseObserver(FavouritFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(GeneralResponse response) {
        if (response == null) {
            return;
        }
        try {
            if ("SelectDailyRevision".equalsIgnoreCase(fragment.revisionType)) {
                DialogUtils.showToast(fragment.getActivity(), fragment.getString(R.string.fav_saved));
                fragment.onBackPressed();
                return;
            }
            if ("addsubcategory".equalsIgnoreCase(fragment.action)) {
                HomeCycleActivity.isFlagSet = true;
                fragment.onBackPressed();
                return;
            }
            if ("groupfavourite".equalsIgnoreCase(fragment.action)) {
                for (BookFolder category : fragment.cards) {
                    if (fragment.parentId.equals(category.getId())) {
                        boolean shared = category.getInFavourites() != null && category.getInFavourites() != 0;
                        category.setInFavourites(shared ? 0 : 1);
                    }
                }
                return;
            }
            fragment.fragmentFavouriteDeleteBtn.setVisibility(View.GONE);
            fragment.loadAllCategories();
        } catch (Exception e) {
        }
    }
}
