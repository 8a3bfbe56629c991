/*
 * Reacts to a card's favourite icon. In custom mode the card's selection is toggled, and with the
 * "subFav" filter nothing happens. Otherwise the screen either opens the favourites screen so the
 * card can be added, or reports "unfavourite" to the adapter's listener, and then updates the
 * card's favourite flag.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

import androidx.navigation.Navigation;

public final class CardFavouriteToggleClickListener implements View.OnClickListener {
    public final AllCardsAdapter2 adapter;
    public final AllCardsAdapter2.CardViewHolder holder;
    public final int position;

    public CardFavouriteToggleClickListener(int position, AllCardsAdapter2.CardViewHolder holder, AllCardsAdapter2 adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The custom check runs before the filter check, so a card in custom mode toggles
        // selection even when the filter is "subFav".
        if ("custom".equalsIgnoreCase(this.adapter.cardType)) {
            AllCardsAdapter2.toggleSelection(this.position, this.holder, this.adapter);
        } else if ("subFav".equalsIgnoreCase(this.adapter.filterType)) {
        } else {
            // The hidden active icon is read as "not yet a favourite", so the row's view state,
            // not the model, picks the branch.
            if (this.holder.postCardFavouriteImgActive.getVisibility() == View.GONE) {
                this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount());
                Bundle bundle = new Bundle();
                bundle.putString("UserId", this.adapter.session.getUserId());
                bundle.putString("place", "profile");
                bundle.putString("Addfavourite", "favourite");
                bundle.putString("PostId", this.adapter.cards.get(this.position).getPostId());
                Navigation.findNavController(this.adapter.rootView).navigate(R.id.favouritFragment, bundle, null);
            } else {
                this.adapter.listener.onPostAction("unfavourite", this.position, this.adapter.cards.get(this.position), "");
            }
            // Example: a card with inFavourites 0 keeps its flag and has its position stored in
            // HomeCycleActivity.pendingCount; a card with 1 is reset to 0 and every row is
            // redrawn. A null flag throws on unboxing.
            if (this.adapter.cards.get(this.position).getInFavourites().intValue() == 0) {
                HomeCycleActivity.pendingCount = this.position;
            } else {
                this.adapter.cards.get(this.position).setInFavourites(0);
                this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount());
            }
        }
    }
}
