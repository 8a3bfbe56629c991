/*
 * Updates the row and the cached member before telling the adapter's memberListener, so the UI
 * changes before the listener reacts.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

/**
 * Promotes a group member to moderator.
 */
public final class MakeModeratorListener implements View.OnClickListener {
    public final AllGroupsMembersAdapter adapter;
    public final int position;
    public final AllGroupsMembersAdapter.userViewHolder holder;

    public MakeModeratorListener(int position, AllGroupsMembersAdapter.userViewHolder holder, AllGroupsMembersAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Shows the delete button and hides the add-moderator button; MemberDialogConfirmListener
        // swaps them back on demotion.
        holder.deleteMember.setVisibility(View.VISIBLE);
        holder.addMederator.setVisibility(View.GONE);
        // The role becomes 1 only when it is 0; any other role keeps its value and label, yet the
        // listener below is still called.
        if (adapter.members.get(position).getRole() == 0) {
            adapter.members.get(position).setRole(1);
            holder.userCardUserType.setVisibility(View.VISIBLE);
            holder.userCardUserType.setText(R.string.mederator);
        }

        adapter.memberListener.onMemberAction(adapter.members.get(position), position, "addMedorator");
    }
}
