/*
 * Handles the join button on a group row. It reports "Join" or "unJoin" to the adapter's join
 * listener based on the button's current text, then flips the group's joined flag and rebinds
 * every row.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class GroupJoinClickListener implements View.OnClickListener {
    public final AllGroupAdapter adapter;
    public final AllGroupAdapter.GroupViewHolder holder;
    public final int position;

    public GroupJoinClickListener(AllGroupAdapter adapter, AllGroupAdapter.GroupViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        String unFollow = "unJoin";
        String follow = "Join";
        // The button label, not the model flag, picks the action; the comparison ignores case, so
        // "JOIN" also counts as a join.
        if (this.holder.groupCardJoinBtu.getText().toString().equalsIgnoreCase(follow)) {
            this.adapter.joinListener.onGroupAction(this.adapter.groups.get(this.position), this.position, follow);
        } else {
            this.adapter.joinListener.onGroupAction(this.adapter.groups.get(this.position), this.position, unFollow);
        }
        // Example: isJoined 0 becomes 1, and 1 becomes 0; any other value also becomes 0, and a
        // null flag throws on unboxing.
        if (this.adapter.groups.get(this.position).getIsJoined().intValue() == 0) {
            this.adapter.groups.get(this.position).setIsJoined(1);
            AllGroupAdapter allGroupAdapter = this.adapter;
            allGroupAdapter.notifyItemRangeChanged(0, allGroupAdapter.getItemCount());
        } else {
            this.adapter.groups.get(this.position).setIsJoined(0);
            AllGroupAdapter allGroupAdapter2 = this.adapter;
            allGroupAdapter2.notifyItemRangeChanged(0, allGroupAdapter2.getItemCount());
        }
    }
}
