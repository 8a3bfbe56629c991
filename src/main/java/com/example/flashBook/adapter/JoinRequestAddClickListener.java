/*
 * Reports the join request at the captured position to the adapter's request listener with the
 * action "added", and leaves the actual change to that listener.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class JoinRequestAddClickListener implements View.OnClickListener {
    public final AllGroupsJoinRequestAdapter adapter;
    public final int position;

    public JoinRequestAddClickListener(AllGroupsJoinRequestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        String id = "added";
        this.adapter.requestListener.manageJoinRequest(this.adapter.requests.get(this.position), this.position, id);
    }
}
