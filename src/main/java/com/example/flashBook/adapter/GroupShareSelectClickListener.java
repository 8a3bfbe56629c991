/*
 * Toggles a group's selection for sharing, using the card background as the selected marker and
 * keeping the group ids in the adapter's selectedItems.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.GroupInfo;

public final class GroupShareSelectClickListener implements View.OnClickListener {
  public final MyGroupsToShareAdapter adapter;

  public final MyGroupsToShareAdapter.BasicViewHolder holder;

  public final int position;

  @Override
  public final void onClick(View view) {
        // A null background means unselected: a tap sets the outline drawable and adds the id, and
        // a second tap clears it and removes the id.
        if (this.holder.groupItemCardBack.getBackground() == null) {
          this.holder.groupItemCardBack.setBackgroundResource(R.drawable.gradient_btn_blue2_shape_outer);
          this.adapter.selectedItems.add(Integer.valueOf(((GroupInfo)this.adapter.groups.get(this.position)).getId()));
        } else {
          if (this.adapter.selectedItems.size() > 0)
            this.adapter.selectedItems.remove(Integer.valueOf(((GroupInfo)this.adapter.groups.get(this.position)).getId()));
          this.holder.groupItemCardBack.setBackground(null);
        }
  }

  public GroupShareSelectClickListener(MyGroupsToShareAdapter adapter, MyGroupsToShareAdapter.BasicViewHolder holder,
      int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }
}
