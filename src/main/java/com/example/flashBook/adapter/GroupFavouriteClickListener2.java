/*
 * Toggles a group category's favourite state: it reports the category id to the adapter's
 * shareFnc, flips the local inFavourites flag and then redraws every row.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class GroupFavouriteClickListener2 implements View.OnClickListener {
  public final GroupCategoriesHzAdapter adapter;

  public final GroupCategoriesHzAdapter.BasicViewHolder holder;

  public final int position;

  @Override
  public final void onClick(View it) {
    // Both visibility branches make the same call; Integer.parseInt throws NumberFormatException
    // if the category id is not a decimal integer.
    if (this.holder.groupCategoryItemShareImage.getVisibility() == View.GONE) {
      GroupCategoriesHzAdapter groupCategoriesHzAdapter = this.adapter;
      groupCategoriesHzAdapter.shareFnc.onPostAction("groupfavourite", Integer.parseInt(groupCategoriesHzAdapter.categories.get(this.position).getId()), null, "");
    } else {
      GroupCategoriesHzAdapter groupCategoriesHzAdapter = this.adapter;
      groupCategoriesHzAdapter.shareFnc.onPostAction("groupfavourite", Integer.parseInt(groupCategoriesHzAdapter.categories.get(this.position).getId()), null, "");
    }

    // Any non-zero value counts as a favourite, so 0 becomes 1 while 1 or 2 both become 0.
    if (this.adapter.categories.get(this.position).getInFavourites().intValue() == 0) {
      this.adapter.categories.get(this.position).setInFavourites(1);
    } else {
      this.adapter.categories.get(this.position).setInFavourites(0);
    }
    GroupCategoriesHzAdapter groupCategoriesHzAdapter1 = this.adapter;
    // Notifying the full range rather than one item refreshes every bound holder.
    groupCategoriesHzAdapter1.notifyItemRangeChanged(0, groupCategoriesHzAdapter1.getItemCount());
  }

  public GroupFavouriteClickListener2(GroupCategoriesHzAdapter adapter, GroupCategoriesHzAdapter.BasicViewHolder holder,
      int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }
}
