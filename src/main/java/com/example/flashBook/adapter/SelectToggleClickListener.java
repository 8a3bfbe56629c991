/*
 * Toggles selection of one category row in FavouriteAdapter. It swaps the outlined and filled
 * icons and keeps adapter.selectedCategories and the category's selected flag (1 or 0) in step. In
 * "SelectDailyRevision" mode it also moves the id the opposite way in selectedSubcategories.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class SelectToggleClickListener implements View.OnClickListener {
    public final FavouriteAdapter adapter;
    public final int position;
    public final FavouriteAdapter.FavouritemHolder h;

    public SelectToggleClickListener(int position, FavouriteAdapter.FavouritemHolder h, FavouriteAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.h = h;
    }

    @Override
    public final void onClick(View v) {
        // Row 0 can be toggled only in the "custom" and "SelectDailyRevision" revision types; in
        // every other type a tap on it is ignored.
        if (position == 0 && !"custom".equalsIgnoreCase(adapter.revisionType) && !"SelectDailyRevision".equalsIgnoreCase(adapter.revisionType)) {
            return;
        }

        // The visibility of the outlined icon, not the model's selected flag, decides whether this
        // tap selects or deselects.
        if (h.cardPhotoUnSelectDeleteOutItems.getVisibility() == View.VISIBLE) {
            h.cardPhotoUnSelectDeleteOutItems.setVisibility(View.GONE);
            h.cardPhotoSelectDeleteFillItems.setVisibility(View.VISIBLE);
            adapter.selectedCategories.add(adapter.categories.get(position).getId());

            // A newly selected id leaves selectedSubcategories in daily-revision mode; the size
            // check skips remove on an empty collection.
            if ("SelectDailyRevision".equalsIgnoreCase(adapter.revisionType) && adapter.selectedSubcategories.size() > 0) {
                adapter.selectedSubcategories.remove(adapter.categories.get(position).getId());
            }

            adapter.categories.get(position).setSelected(1);
        } else {
            h.cardPhotoUnSelectDeleteOutItems.setVisibility(View.VISIBLE);
            h.cardPhotoSelectDeleteFillItems.setVisibility(View.GONE);

            if (adapter.selectedCategories.size() > 0) {
                adapter.selectedCategories.remove(adapter.categories.get(position).getId());
            }

            // In daily-revision mode a deselected id is recorded in selectedSubcategories, so that
            // collection holds the ids turned off in this mode.
            if ("SelectDailyRevision".equalsIgnoreCase(adapter.revisionType)) {
                adapter.selectedSubcategories.add(adapter.categories.get(position).getId());
            }

            adapter.categories.get(position).setSelected(0);
        }
    }
}
