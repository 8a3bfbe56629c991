package com.example.flashbook.adapter;

import android.view.View;

// Déclaration de la classe GroupMemberAltClickListener
public final class GroupMemberAltClickListener implements View.OnClickListener {

    // Déclaration des variables membres `adapter` et `position`
    public final AllGroupsMembersAdapter adapter;
    /**
     * position is fixed at creation. Every tap passes that same index with the adapter to
     * openMemberActions.
     */
    public final int position;

    // Constructeur de la classe GroupMemberAltClickListener
    public GroupMemberAltClickListener(AllGroupsMembersAdapter adapter, int position) {
        // Affecte les valeurs des paramètres aux variables membres
        this.adapter = adapter;
        this.position = position;
    }

    // Méthode appelée lorsque l'utilisateur clique sur l'élément
    @Override
    public final void onClick(View v) {
        // Appelle la méthode statique openMemberActions() avec l'adaptateur et la position en tant que paramètres
        AllGroupsMembersAdapter.openMemberActions(adapter, position);
    }
}
