/*
 * Opens the add-card screen from the all-cards list, passing along the bundle given at
 * construction after adding an "AddCards" entry set to "allcards".
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import androidx.navigation.Navigation;

public final class AddCardClickListener implements View.OnClickListener {

    public final AllCardsAdapter2 adapter;
    public final Bundle bundle;

    public AddCardClickListener(AllCardsAdapter2 adapter, Bundle bundle) {
        this.adapter = adapter;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        // The entry is written into the same Bundle object on every tap, so it stays on that
        // bundle for any later use of it.
        bundle.putString("AddCards", "allcards");
        // The NavController is looked up from the adapter's rootView at click time, so that view
        // must be attached inside a navigation host.
        Navigation.findNavController(adapter.rootView).navigate(R.id.addCardFragment, bundle, null);
    }
}
