/*
 * Handles a tap on a favourite category. The tap is ignored on the owner's first row outside
 * "custom" revision, and while the adapter is in selection mode. In "favourite" add mode the
 * category is reported to the favourite listener as an "addsubcategory" action for the target id.
 * Otherwise, unless the revision type is "SelectDailyRevision", the adapter's state is packed into
 * a bundle and the sub-favourite screen opens.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;

public final class FavouriteItemClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final int position;
    public final FavouriteAdapter.FavouritemHolder holder;

    public FavouriteItemClickListener(int position, FavouriteAdapter.FavouritemHolder holder,
                               FavouriteAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {

        // Row 0 is skipped only when all three hold: position 0, a revision type other than
        // "custom", and a list userId equal to the signed-in user id, ignoring case.
        // adapter.userId must not be null here.
        if (position == 0 && !"custom".equalsIgnoreCase(adapter.revisionType)
                && adapter.userId.equalsIgnoreCase(adapter.userPrefs.getUserId())) {
            return;
        }

        // While selection mode is on, this listener does nothing.
        if (adapter.selectionMode) return;

        if ("favourite".equalsIgnoreCase(adapter.addFavourite)) {
            // A null or empty targetId skips the action without any feedback.
            if (adapter.targetId != null) {
                if (!adapter.targetId.isEmpty()) {
                    adapter.favouriteListener.onFavouriteAction("addsubcategory", adapter.targetId, "" + adapter.categories.get(position).getId(), adapter.categories.get(position).getName(), "");
                }
            }

        } else if (!"SelectDailyRevision".equalsIgnoreCase(adapter.revisionType)) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            Bundle bundle = new Bundle();
            // The title is read from the row's displayed name rather than from the category model.
            bundle.putString("title", holder.favouriteItemNameOfFavourite.getText().toString());
            bundle.putString("Addfavourite", adapter.addFavourite);
            bundle.putString("revisionType", adapter.revisionType);
            bundle.putString("UserId", adapter.userId);
            bundle.putString("mainFavourite", "mainfavourite");
            bundle.putString("category_id", adapter.categories.get(position).getId());
            // These casts need cardsIds and categoryIds to be ArrayList instances; any other List
            // type throws ClassCastException here.
            bundle.putStringArrayList("cardsIds", (ArrayList<String>) adapter.cardsIds);
            bundle.putStringArrayList("categoryIds", (ArrayList<String>) adapter.categoryIds);
            bundle.putString("place", adapter.place);
            bundle.putString("place2", adapter.categories.get(position).getPlace());
            bundle.putString("notificationId", adapter.notificationId);
            adapter.navigator.navigate(R.id.subFavouriteFragment, bundle, null);
        }
    }
}
