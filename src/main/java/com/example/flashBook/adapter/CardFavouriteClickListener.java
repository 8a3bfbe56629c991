/*
 * Closes a card's bottom sheet and opens the favourites screen to add that card to favourites,
 * passing the adapter's source tag as the owner id, the "group" place marker and the card's post
 * id.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.navigation.Navigation;

public final class CardFavouriteClickListener implements View.OnClickListener {
    public final AllCardsAdapter2 adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public CardFavouriteClickListener(AllCardsAdapter2 adapter, BottomSheetDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        Bundle bundle = new Bundle();
        // On a group page the adapter's source tag is the group's id, whose categories are listed.
        bundle.putString("UserId", this.adapter.sourceTag);
        bundle.putString("place", "group");
        bundle.putString("Addfavourite", "favourite");
        // The card is looked up by position at click time, so the list must still hold an item at
        // that index; a list shrunk since binding throws IndexOutOfBoundsException.
        bundle.putString("PostId", this.adapter.cards.get(this.position).getPostId());
        // The controller is found from the adapter's root view, which must sit inside a navigation
        // host or findNavController throws IllegalStateException.
        Navigation.findNavController(this.adapter.rootView).navigate(R.id.favouritFragment, bundle, null);
    }
}
