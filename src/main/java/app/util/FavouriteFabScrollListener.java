/*
 * Scroll listener for AllCardsFragment's list that hides the fragment's favourite button while
 * scrolling one way and shows it again the other way.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;

public final class FavouriteFabScrollListener extends RecyclerView.OnScrollListener {
    public final AllCardsFragment fragment;

    public FavouriteFabScrollListener(AllCardsFragment allCardsFragment) {
        this.fragment = allCardsFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // Positive i2 (moving toward later items) hides a visible button and negative i2 shows a
        // hidden one; zero leaves it alone, and the visibility checks skip redundant hide or show
        // calls.
        if (i2 > 0 && this.fragment.fragmentSettingProfileFavouriteBtn.getVisibility() == View.VISIBLE) {
            this.fragment.fragmentSettingProfileFavouriteBtn.hide();
        } else if (i2 < 0 && this.fragment.fragmentSettingProfileFavouriteBtn.getVisibility() != View.VISIBLE) {
            this.fragment.fragmentSettingProfileFavouriteBtn.show();
        }
    }
}
