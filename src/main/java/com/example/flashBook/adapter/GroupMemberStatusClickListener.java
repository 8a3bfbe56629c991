package com.example.flashbook.adapter;

import android.view.View;

import app.util.GroupMember;

// Déclaration de la classe GroupMemberStatusClickListener
public final class GroupMemberStatusClickListener implements View.OnClickListener {

    // Déclaration des variables membres `adapter` et `position`
    public final AllGroupsMembersAdapter adapter;
    /**
     * position is fixed at creation and indexes adapter.members on every tap.
     */
    public final int position;

    // Constructeur de la classe GroupMemberStatusClickListener
    public GroupMemberStatusClickListener(AllGroupsMembersAdapter adapter, int position) {
        // Affecte les valeurs des paramètres aux variables membres
        this.adapter = adapter;
        this.position = position;
    }

    // Méthode appelée lorsque l'utilisateur clique sur l'élément
    @Override
    public final void onClick(View v) {
        // Récupère le membre correspondant à la position
        GroupMember member = adapter.members.get(position);

        // Transmet l'identifiant du membre à toggleStatus()
        adapter.statusListener.followProfile(member.getId());

        // Si le statut du membre est 0, le met à jour à 1 et notifie l'adaptateur pour rafraîchir les éléments
        if (adapter.members.get(position).getStatus() == 0) {
            // toggleStatus is always called, but the local status only moves from 0 to 1. A member
            // already at another value is left unchanged, with no rebind.
            adapter.members.get(position).setStatus(1);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }
}
