/*
 * Opens the profile screen from the all-cards list, after adding a "from" entry of "all cards" to
 * the bundle passed in at construction.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import androidx.navigation.Navigation;

public final class ProfileClickListener2 implements View.OnClickListener {

    public final AllCardsAdapter2 adapter;
    public final Bundle bundle;

    public ProfileClickListener2(AllCardsAdapter2 adapter, Bundle bundle) {
        this.adapter = adapter;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        // This writes into the same Bundle object on every tap, replacing any earlier "from"
        // value.
        bundle.putString("from", "all cards");
        Navigation.findNavController(adapter.rootView).navigate(R.id.profileFragment, bundle, null);
    }
}
