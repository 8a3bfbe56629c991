/*
 * Opens the groups screen from the all-cards list, passing the bundle given at construction
 * unchanged and finding the NavController from the adapter's rootView.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import androidx.navigation.Navigation;

public final class GroupsClickListener implements View.OnClickListener {

    public final AllCardsAdapter2 adapter;
    public final Bundle bundle;

    public GroupsClickListener(AllCardsAdapter2 adapter, Bundle bundle) {
        this.adapter = adapter;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(adapter.rootView).navigate(R.id.groupsFragment, bundle, null);
    }
}
