/*
 * Behaves the same as InviteMemberClickListener: a click calls the adapter's static openProfile
 * with this adapter and position, so both listeners end in the same call.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class InviteMembersSelectListener implements View.OnClickListener {
    public final AllGroupsNviteMembersAdapter adapter;
    public final int position;

    public InviteMembersSelectListener(AllGroupsNviteMembersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AllGroupsNviteMembersAdapter.openProfile(adapter, position);
    }
}
