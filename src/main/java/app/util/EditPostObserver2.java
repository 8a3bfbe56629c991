/*
 * Reacts to the answer to a card edit made from the profile screen. Any non-null answer hides the
 * card sheet and clears the open flag. When the answer also carries the saved card and the edited
 * position is inside the list, that card replaces the old one.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.example.flashbook.view.fragment.HomeCycle.ProfileFragment;

/**
 * A card edited from the profile's edit sheet: the sheet closes and the card shows its new state.
 */
public final class EditPostObserver2 implements Observer<EditPostResponse> {
    public final ProfileFragment fragment;

    public EditPostObserver2(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(EditPostResponse editPostResponse) {
        if (editPostResponse == null) {
            return;
        }
        try {
            fragment.cardSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.isEditSheetOpen = false;
            // With 5 cards, position 5 skips the replace, but the sheet has already closed.
            if (editPostResponse.getData() != null && fragment.cardPosition < fragment.cards.size()) {
                fragment.cards.set(fragment.cardPosition, editPostResponse.getData());
                fragment.cardsAdapter.notifyItemChanged(fragment.cardPosition);
            }
        } catch (Exception ignore) {
        }
    }
}
