/*
 * Withdraws the invitation of the row's user: it queues a request through ProfileCache carrying
 * the stored token, the group id and the status "removed". It then drops the row at once, without
 * waiting for the reply.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.ApiClient;
import app.util.PrefsHelper;
import app.util.ProfileCache;

/**
 * Cancel button on an invited user's row: withdraws the invitation ("removed") and drops the row.
 */
public final class InviteRemoveClickListener implements View.OnClickListener {
    public final AllGroupsNviteMembersAdapter adapter;
    public final int position;

    public InviteRemoveClickListener(AllGroupsNviteMembersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String authHeader = "Bearer " + PrefsHelper.getPrefString(adapter.activity, "USER_TOKEN");
        // The request must be built before the removal below, because it reads the user from items
        // at position.
        ProfileCache.enqueue(ApiClient.getService().ManageAddMembers(authHeader, adapter.groupId,
                adapter.items.get(position).getUserId(), "removed"), adapter.activity);
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinds every remaining row, since each row after the removed one has moved down one
        // index.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
