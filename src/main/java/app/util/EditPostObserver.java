package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The answer to editing a card (null when the request failed; the view model has then shown the
 * error), for the screens that edit cards. Each screen's own step is a branch on its type. Feed
 * (AllCardsFragment): the saved card takes the edited one's place and the edit sheet closes. A
 * category's cards (SubFavouriteFragment): the same, and the sheet's picked images are dropped.
 * Group page: GroupPageResponses.onPostEdited.
 */
public final class EditPostObserver implements Observer<EditPostResponse> {
    public final Object screen;

    public EditPostObserver(Object screen) {
        this.screen = screen;
    }

    @Override
    public void onChanged(EditPostResponse answer) {
        if (screen instanceof AllCardsFragment) {
            onFeedEdit((AllCardsFragment) screen, answer);
        } else if (screen instanceof SelectGroupFragment) {
            GroupPageResponses.onPostEdited((SelectGroupFragment) screen, answer);
        } else if (screen instanceof SubFavouriteFragment) {
            onCategoryEdit((SubFavouriteFragment) screen, answer);
        }
    }

    private static void onCategoryEdit(SubFavouriteFragment fragment, EditPostResponse answer) {
        if (answer == null || answer.getData() == null) {
            return;
        }
        try {
            fragment.items.set(fragment.itemPosition, answer.getData());
            fragment.cardsAdapter.notifyItemRangeChanged(0, fragment.cardsAdapter.getItemCount());
        } catch (IndexOutOfBoundsException ignored) {
            // The list was reloaded while the edit was on its way.
        }
        fragment.frontImagePath = null;
        fragment.backImagePath = null;
        fragment.frontImageStatus = "";
        fragment.backImageStatus = "";
        fragment.isEditing = false;
        fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private static void onFeedEdit(AllCardsFragment fragment, EditPostResponse answer) {
        if (answer == null || answer.getData() == null) {
            return;
        }
        try {
            fragment.postList.set(fragment.selectedPosition, answer.getData());
            fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.getItemCount());
        } catch (IndexOutOfBoundsException ignored) {
            // The list was reloaded while the edit was on its way.
        }
        fragment.frontImagePath = null;
        fragment.backImagePath = null;
        fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
