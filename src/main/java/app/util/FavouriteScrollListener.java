/*
 * Hides the favourites button while the list scrolls down and shows it again on an upward scroll,
 * checking visibility first so hide or show is only called on a change of state.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;

public final class FavouriteScrollListener extends RecyclerView.OnScrollListener {
    public final FavouritFragment fragment;

    public FavouriteScrollListener(FavouritFragment favouritFragment) {
        this.fragment = favouritFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A dy of 0, as on a horizontal-only scroll, matches neither branch and leaves the button
        // as it is.
        if (dy > 0 && this.fragment.fragmentSettingProfileFavouriteBtn.getVisibility() == View.VISIBLE) {
            this.fragment.fragmentSettingProfileFavouriteBtn.hide();
        } else if (dy < 0 && this.fragment.fragmentSettingProfileFavouriteBtn.getVisibility() != View.VISIBLE) {
            this.fragment.fragmentSettingProfileFavouriteBtn.show();
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
