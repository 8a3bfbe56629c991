/*
 * Opens the sub-favourites screen for a tapped group category. It passes the category's name and
 * id, the adapter's group key, title and type, and the static category mode as the admin flag.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class GroupCategoryOpenClickListener implements View.OnClickListener {
    public final GroupCategoriesHzAdapter adapter;
    public final int position;

    public GroupCategoryOpenClickListener(GroupCategoriesHzAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.adapter.categories.get(this.position).getName());
        // categoryMode is static, so one value is shared by every category adapter.
        bundle.putInt("isAdmin", GroupCategoriesHzAdapter.categoryMode);
        bundle.putString("revisionType", "groupNormal");
        bundle.putString("UserId", this.adapter.groupKey);
        bundle.putString("mainFavourite", "mainfavourite");
        bundle.putString("category_id", this.adapter.categories.get(this.position).getId());
        bundle.putString("place", "group");
        bundle.putString("from", this.adapter.groupTitle);
        // The group type travels under the "notificationId" key, so the receiving screen must read
        // it from there.
        bundle.putString("notificationId", this.adapter.groupType);
        this.adapter.callback.navigate(R.id.subFavouriteFragment, bundle, null);
    }
}
