package com.example.flashbook.adapter;

import android.view.View;

/**
 * Invite button on a user row: the screen invites the user, and the row leaves the list of users
 * to invite.
 */
public final class InviteAddClickListener implements View.OnClickListener {
    public final AllGroupsNviteMembersAdapter adapter;
    public final int position;

    public InviteAddClickListener(AllGroupsNviteMembersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.groupHelper.addMember(adapter.items.get(position), position);
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
