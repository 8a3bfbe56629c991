package com.example.flashbook.adapter;

import android.view.View;

// Déclaration de la classe GroupMemberClickListener
public final class GroupMemberClickListener implements View.OnClickListener {

    // Déclaration des variables membres `adapter` et `position`
    public final AllGroupsMembersAdapter adapter;
    /**
     * position is captured once when the listener is made and is passed unchanged to
     * openMemberActions on every tap.
     */
    public final int position;

    // Constructeur de la classe GroupMemberClickListener
    public GroupMemberClickListener(AllGroupsMembersAdapter adapter, int position) {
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
