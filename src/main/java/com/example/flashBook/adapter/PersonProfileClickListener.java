/*
 * Opens the profile screen for a tapped person, passing the adapter's list type, its source tag
 * and the person's user id.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.PrefsHelper;

public final class PersonProfileClickListener implements View.OnClickListener {
    public final AllPeopleFollowAndStudentsAdapter adapter;
    public final int position;

    public PersonProfileClickListener(AllPeopleFollowAndStudentsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The stored user's id is compared with the person's id below.
        String myId = PrefsHelper.getUserData(this.adapter.activity).getUserId();
        Bundle bundle = new Bundle();
        bundle.putString("type", this.adapter.listType);
        bundle.putString("from", this.adapter.sourceTag);
        bundle.putString("UserId", this.adapter.items.get(this.position).getUserId());
        // Both branches navigate with the same bundle, so the user's own entry and other people's
        // entries open the same way.
        if (!this.adapter.items.get(this.position).getUserId().equals(myId)) {
            this.adapter.navController.navigate(R.id.profileFragment, bundle, null);
        } else {
            this.adapter.navController.navigate(R.id.profileFragment, bundle, null);
        }
    }
}
