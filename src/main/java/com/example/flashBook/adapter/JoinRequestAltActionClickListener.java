/*
 * Forwards a second join-request control's tap to the same static handleRequestClick helper,
 * passing the adapter and the captured position.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class JoinRequestAltActionClickListener implements View.OnClickListener {
    public final AllGroupsJoinRequestAdapter adapter;
    public final int position;

    public JoinRequestAltActionClickListener(AllGroupsJoinRequestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AllGroupsJoinRequestAdapter.handleRequestClick(this.adapter, this.position);
    }
}
