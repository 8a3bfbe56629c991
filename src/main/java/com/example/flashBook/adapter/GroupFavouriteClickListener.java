/*
 * Toggles the shared/unshared icon pair of a category row in FavouriteAdapter and reports the tap
 * through favouriteListener as a "groupfavourite" action carrying the category id as a string.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class GroupFavouriteClickListener implements View.OnClickListener {
	public final FavouriteAdapter.FavouritemHolder h;
	public final FavouriteAdapter adapter;
	public final int position;

	public GroupFavouriteClickListener(int position, FavouriteAdapter.FavouritemHolder h, FavouriteAdapter adapter) {
		this.adapter = adapter;
		this.h = h;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// Both branches send the same event with no direction in it; only the icon that is shown
		// afterwards differs.
		if (h.groupCategoryItemSharedImage.getVisibility() == View.GONE) {

			adapter.favouriteListener.onFavouriteAction("groupfavourite", "", adapter.categories.get(position).getId() + "", "", "");
			h.groupCategoryItemDeleteSharedImage.setVisibility(View.GONE);
			h.groupCategoryItemSharedImage.setVisibility(View.VISIBLE);

		} else {

			adapter.favouriteListener.onFavouriteAction("groupfavourite", "", adapter.categories.get(position).getId() + "", "", "");
			h.groupCategoryItemDeleteSharedImage.setVisibility(View.VISIBLE);
			h.groupCategoryItemSharedImage.setVisibility(View.GONE);

		}
	}
}
