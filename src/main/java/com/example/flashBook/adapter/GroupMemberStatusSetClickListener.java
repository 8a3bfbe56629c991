package com.example.flashbook.adapter;

import android.view.View;

import app.util.GroupMember;

// Déclaration de la classe GroupMemberStatusSetClickListener
public final class GroupMemberStatusSetClickListener implements View.OnClickListener {

    // Déclaration des variables membres `adapter`, `member` et `position`
    public final AllGroupsMembersAdapter adapter;
    /**
     * The id sent to toggleStatus comes from this captured member, while the status is read and
     * written on adapter.members at position.
     */
    public final GroupMember member;
    public final int position;

    // Constructeur de la classe GroupMemberStatusSetClickListener
    public GroupMemberStatusSetClickListener(AllGroupsMembersAdapter adapter, GroupMember member, int position) {
        // Affecte les valeurs des paramètres aux variables membres
        this.adapter = adapter;
        this.member = member;
        this.position = position;
    }

    // Méthode appelée lorsque l'utilisateur clique sur l'élément
    @Override
    public final void onClick(View v) {
        // Transmet l'identifiant du membre à toggleStatus()
        adapter.statusListener.followProfile(member.getId());

        // Si le statut du membre est 1, le met à jour à 0 et notifie l'adaptateur pour rafraîchir les éléments
        if (adapter.members.get(position).getStatus() == 1) {
            // Only a status of 1 drops to 0. Other values stay as they are and no rebind happens.
            adapter.members.get(position).setStatus(0);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }
}
