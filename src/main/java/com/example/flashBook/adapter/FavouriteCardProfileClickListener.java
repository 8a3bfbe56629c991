/*
 * Handles a tap on a favourite card's author. Custom mode toggles selection, and a "profile"
 * filter or an author of type "employee" does nothing. Otherwise another user's card opens their
 * profile with the filter, favourite tag and author id, while the user's own card opens the
 * profile screen with no arguments.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.PrefsHelper;

public final class FavouriteCardProfileClickListener implements View.OnClickListener {
    public final AllCardsInFavorateAdapter adapter;
    public final AllCardsInFavorateAdapter.CardViewHolder holder;
    public final int position;

    public FavouriteCardProfileClickListener(AllCardsInFavorateAdapter adapter, AllCardsInFavorateAdapter.CardViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        String myId;
        if ("custom".equalsIgnoreCase(this.adapter.filterType)) {
            AllCardsInFavorateAdapter.toggleSelection(this.adapter, this.holder, this.position);
        } else if ("profile".equalsIgnoreCase(this.adapter.filterType) || "employee".equalsIgnoreCase(this.adapter.cards.get(this.position).getUser().getType())) {
        } else {
            myId = PrefsHelper.getUserData(this.adapter.activity).getUserId();
            // The author id is the receiver of equals, so a null author id throws instead of
            // counting as a different user.
            if (!this.adapter.cards.get(this.position).getUser().getId().equals(myId)) {
                Bundle bundle = new Bundle();
                bundle.putString("from", this.adapter.filterType);
                bundle.putString("groupId", this.adapter.favouriteTag);
                bundle.putString("UserId", this.adapter.cards.get(this.position).getUser().getId());
                this.adapter.presenter.navigate(R.id.profileFragment, bundle, null);
                return;
            }
            // Passing no bundle means the profile screen receives no UserId for the user's own
            // card.
            this.adapter.presenter.navigate(R.id.profileFragment, null, null);
        }
    }
}
