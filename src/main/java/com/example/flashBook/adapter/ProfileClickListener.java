/*
 * Opens the profile screen from a card in AllCardsAdapter2 after reporting "openProfile" through
 * the adapter listener. In custom card type the tap toggles selection instead. When the card type
 * is "profile" or the author's type is "employee", the tap ends with nothing done.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import androidx.navigation.Navigation;
import app.util.PrefsHelper;

public final class ProfileClickListener implements View.OnClickListener {
	public final AllCardsAdapter2.CardViewHolder h;
	public final int position;
	public final AllCardsAdapter2 adapter;

	public ProfileClickListener(int position, AllCardsAdapter2.CardViewHolder h, AllCardsAdapter2 adapter) {
		this.adapter = adapter;
		this.h = h;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if ("custom".equalsIgnoreCase(adapter.cardType)) {
			AllCardsAdapter2.toggleSelection(position, h, adapter);
			return;
		}
		if ("profile".equalsIgnoreCase(adapter.cardType) || "employee".equalsIgnoreCase(adapter.cards.get(position).getUser().getType())) {
			return;
		}
		adapter.listener.onPostAction("openProfile", position,adapter.cards.get(position),"");
		// The stored logged-in user supplies the id that is compared with the card author's id.
		String loggedInUserId = PrefsHelper.getUserData(adapter.activity).getUserId();
		// Another user's profile receives the source card type, the adapter's sourceTag as
		// groupId, and that user's id. The logged-in user's own profile opens with no arguments.
		if (!adapter.cards.get(position).getUser().getId().equals(loggedInUserId)) {
			Bundle args = new Bundle();
			args.putString("from", adapter.cardType);
			args.putString("groupId", adapter.sourceTag);
			args.putString("UserId", adapter.cards.get(position).getUser().getId());
			Navigation.findNavController(adapter.rootView).navigate(R.id.profileFragment, args, null);
		} else {
			Navigation.findNavController(adapter.rootView).navigate(R.id.profileFragment, null, null);
		}
	}
}
