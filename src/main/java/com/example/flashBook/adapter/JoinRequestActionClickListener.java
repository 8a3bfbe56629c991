/*
 * Forwards a join-request tap to the adapter's static handleRequestClick with the captured
 * position, which leaves the choice of action to that helper.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class JoinRequestActionClickListener implements View.OnClickListener {
    public final AllGroupsJoinRequestAdapter adapter;
    public final int position;

    public JoinRequestActionClickListener(AllGroupsJoinRequestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AllGroupsJoinRequestAdapter.handleRequestClick(this.adapter, this.position);
    }
}
