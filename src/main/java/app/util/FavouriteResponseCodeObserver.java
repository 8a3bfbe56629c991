package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;

/**
 * A 404 answer on the favourites screen: the category acted on is gone, so the categories are
 * loaded again.
 */
public final class FavouriteResponseCodeObserver implements Observer<Integer> {
    public final FavouritFragment fragment;

    public FavouriteResponseCodeObserver(FavouritFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer code) {
        if (code == null || code != 404) {
            return;
        }
        try {
            fragment.loadAllCategories();
        } catch (Exception e) {
        }
    }
}
