/*
 * Reacts to the favourite icon of a card in AllCardsInFavorateAdapter. In custom filter type the
 * tap toggles selection, and in "subFav" mode it is ignored. Otherwise the icons' visibility picks
 * between opening the favourites screen for the card's post id and reporting "unfavourite" through
 * the adapter callback. Afterwards the card's inFavourites flag is either cleared or its position
 * is stored in HomeCycleActivity.pendingCount.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

public final class FavouriteClickListener implements View.OnClickListener {
	public final AllCardsInFavorateAdapter.CardViewHolder h;
	public final int position;
	public final AllCardsInFavorateAdapter adapter;

	public FavouriteClickListener(AllCardsInFavorateAdapter adapter, AllCardsInFavorateAdapter.CardViewHolder h, int position) {
		this.adapter = adapter;
		this.h = h;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if ("custom".equalsIgnoreCase(adapter.filterType)) {
			AllCardsInFavorateAdapter.toggleSelection(adapter, h, position);
			return;
		}

		if ("subFav".equalsIgnoreCase(adapter.favouriteMode))
			return;


		// A gone active icon takes the add path: every row is rebound, and the favourites screen
		// opens with the user id, place "profile" and the card's post id.
		if (h.postCardFavouriteImgActive.getVisibility() == View.GONE) {
			adapter.notifyItemRangeChanged(0, adapter.getItemCount());
			Bundle args = new Bundle();
			args.putString("UserId", adapter.user.getUserId());
			args.putString("place", "profile");
			args.putString("Addfavourite", "favourite");
			args.putString("PostId", adapter.cards.get(position).getPostId());
			adapter.presenter.navigate(R.id.favouritFragment, args, null);
		}
		// The two icon checks are separate ifs, so if both icons are gone both actions run.
		if (h.postCardFavouriteImg.getVisibility() == View.GONE) {
			adapter.callback.onPostAction("unfavourite", position,adapter.cards.get(position),"");
		}
		// A card not in favourites keeps its flag, and its position goes to the activity's static
		// pendingCount; a card already in favourites is reset to 0 and every row is rebound.
		if (adapter.cards.get(position).getInFavourites() == 0) {
			HomeCycleActivity.pendingCount = position;
		} else {
			adapter.cards.get(position).setInFavourites(0);
			adapter.notifyItemRangeChanged(0, adapter.getItemCount());

		}
	}
}
