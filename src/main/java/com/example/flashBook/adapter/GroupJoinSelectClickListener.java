/*
 * Selects or deselects a join request: it adds or removes the request id in the adapter's
 * selectedIds, sets the request's checked flag to "1" or "0", then notifies every row.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class GroupJoinSelectClickListener implements View.OnClickListener {
  public final AllGroupsJoinRequestAdapter adapter;

  public final AllGroupsJoinRequestAdapter.userViewHolder holder;

  public final int position;

  @Override
  public final void onClick(View it) {
    // The indicator's visibility at tap time, not the checked field, decides
    // between select and deselect.
    if (this.holder.cardPhotoCheckOutItems.getVisibility() == View.VISIBLE) {
      AllGroupsJoinRequestAdapter allGroupsJoinRequestAdapter = this.adapter;
      // The id and the checked flag change as a pair, and the deselect branch undoes both.
      allGroupsJoinRequestAdapter.selectedIds.add(allGroupsJoinRequestAdapter.requests.get(this.position).getId());
      this.adapter.requests.get(this.position).setChecked("1");
    } else {
      AllGroupsJoinRequestAdapter allGroupsJoinRequestAdapter = this.adapter;
      allGroupsJoinRequestAdapter.selectedIds.remove(allGroupsJoinRequestAdapter.requests.get(this.position).getId());
      this.adapter.requests.get(this.position).setChecked("0");
    }
    AllGroupsJoinRequestAdapter allGroupsJoinRequestAdapter1 = this.adapter;
    // Every row is notified, not just the tapped one, so all bound holders redraw after the
    // change.
    allGroupsJoinRequestAdapter1.notifyItemRangeChanged(0, allGroupsJoinRequestAdapter1.getItemCount());
  }

  public GroupJoinSelectClickListener(AllGroupsJoinRequestAdapter adapter, AllGroupsJoinRequestAdapter.userViewHolder holder,
      int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }
}
