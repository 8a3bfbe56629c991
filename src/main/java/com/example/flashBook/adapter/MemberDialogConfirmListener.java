/*
 * Runs the confirmed member action chosen by adapter.mode: "addMedorator" reports the member and
 * demotes it in the row, and any other mode reports "removed".
 */
package com.example.flashbook.adapter;

import android.content.DialogInterface;
import android.view.View;

/**
 * Applies the confirmed action to a group member.
 */
public final class MemberDialogConfirmListener implements DialogInterface.OnClickListener {
    public final AllGroupsMembersAdapter adapter;
    public final int position;
    public final AllGroupsMembersAdapter.userViewHolder holder;

    public MemberDialogConfirmListener(int position, AllGroupsMembersAdapter.userViewHolder holder, AllGroupsMembersAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // adapter.mode is the receiver here, so it must not be null.
        if (adapter.mode.equals("addMedorator")) {
            adapter.memberListener.onMemberAction(adapter.members.get(position), position, "addMedorator");
            // The listener is called before the local change. Role 1 drops to 0, the label is
            // hidden, and the buttons return to the add-moderator state that MakeModeratorListener
            // changed.
            if (adapter.members.get(position).getRole() == 1) adapter.members.get(position).setRole(0);
            holder.userCardUserType.setVisibility(View.GONE);
            holder.deleteMember.setVisibility(View.GONE);
            holder.addMederator.setVisibility(View.VISIBLE);
        } else {
            adapter.memberListener.onMemberAction(adapter.members.get(position), position, "removed");
        }
    }
}
