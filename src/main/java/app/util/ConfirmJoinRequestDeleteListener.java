/*
 * Dialog click handler that passes the request at position, that index, and the action "removed"
 * to the adapter's requestListener.
 */
package app.util;

import android.content.DialogInterface;

import com.example.flashbook.adapter.AllGroupsJoinRequestAdapter;

/**
 * Positive button of the refuse-request dialog: the screen refuses the request ("removed").
 */
public final class ConfirmJoinRequestDeleteListener implements DialogInterface.OnClickListener {
    public final AllGroupsJoinRequestAdapter adapter;
    public final int position;

    public ConfirmJoinRequestDeleteListener(AllGroupsJoinRequestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position is read at click time, so it must still point at the same entry in requests.
        adapter.requestListener.manageJoinRequest(adapter.requests.get(position), position, "removed");
    }
}
