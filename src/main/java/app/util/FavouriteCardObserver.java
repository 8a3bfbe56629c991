/*
 * Observes the result of a card action on the favourites screen and updates the selected card to
 * match. On success it reads the fragment's lastAction, itemPlace, place and itemPosition, which
 * the fragment must set before the response arrives. It then marks the card for deletion or as
 * reported and redraws the whole list. On failure it shows the no-result title instead. A null
 * response is ignored, and any exception thrown while updating is swallowed.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCardsInFavorateAdapter;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;

public final class FavouriteCardObserver implements Observer {
    public final SubFavouriteFragment fragment;

    public FavouriteCardObserver(SubFavouriteFragment subFavouriteFragment) {
        this.fragment = subFavouriteFragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes every emitted value is a GeneralResponse; another type would throw
        // here, outside the try.
        GeneralResponse generalResponse = (GeneralResponse) o;
        if (generalResponse != null) {
            try {
                if (generalResponse.isSuccess()) {

                    // True for delete, for unfavourite when item and screen are both group, or
                    // for unfavourite when item and screen are both profile. A match marks the card
                    // "deleteCard" and redraws every item.
                    if (this.fragment.lastAction.equals("delete") || (this.fragment.lastAction.equals("unfavourite") && (("group".equalsIgnoreCase(this.fragment.itemPlace) && "group".equalsIgnoreCase(this.fragment.place)) || ("profile".equalsIgnoreCase(this.fragment.itemPlace) && "profile".equalsIgnoreCase(this.fragment.place))))) {
                        ((FeedCard) this.fragment.items.get(this.fragment.itemPosition)).groupTag = "deleteCard";
                        AllCardsInFavorateAdapter allCardsInFavorateAdapter = this.fragment.cardsAdapter;
                        allCardsInFavorateAdapter.notifyItemRangeChanged(0, allCardsInFavorateAdapter.getItemCount());
                    }
                    if (this.fragment.lastAction.equalsIgnoreCase("report")) {
                        // A card already reported keeps its current non-zero flag; only 0 becomes
                        // 1, and the list is redrawn either way.
                        if (((FeedCard) this.fragment.items.get(this.fragment.itemPosition)).getUserReported().intValue() == 0) {
                            ((FeedCard) this.fragment.items.get(this.fragment.itemPosition)).setUserReported(1);
                        }
                        AllCardsInFavorateAdapter allCardsInFavorateAdapter2 = this.fragment.cardsAdapter;
                        allCardsInFavorateAdapter2.notifyItemRangeChanged(0, allCardsInFavorateAdapter2.getItemCount());
                    }
                } else {
                    this.fragment.noResultErrorTitle.setVisibility(View.VISIBLE);
                    this.fragment.noResultErrorTitle.setText(this.fragment.getActivity().getString(R.string.waiting_for_your_flash_cards));
                }
            } catch (Exception e) {
            }
        }
    }
}
