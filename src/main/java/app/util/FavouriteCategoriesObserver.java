package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.FavouriteAdapter;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;

/**
 * Fills the favourites grid with the categories loaded, behind the new-category tile where the
 * list has one. No categories at all shows the empty message. A null page (failed request) is
 * ignored.
 */
public final class FavouriteCategoriesObserver implements Observer<CategoriesPage> {
    public final FavouritFragment fragment;

    public FavouriteCategoriesObserver(FavouritFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CategoriesPage page) {
        if (page == null) {
            return;
        }
        try {
            fragment.cards.clear();
            if (FavouriteAdapter.hasNewCategoryTile(fragment.revisionType, fragment.userId, fragment.place, fragment.currentUser)) {
                fragment.cards.add(new BookFolder());
            }
            fragment.cards.addAll(page.getItems());
            fragment.favouriteAdapter.notifyDataSetChanged();
            if (page.getItems().isEmpty()) {
                fragment.errorSubView.setVisibility(View.VISIBLE);
                fragment.noResultErrorTitle.setText(fragment.getString(R.string.fav_no_categories));
            } else {
                fragment.errorSubView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
