/*
 * Navigates to the add-card destination using a Bundle supplied by the caller, after first
 * stamping "AddCards" = "allcards" into it.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class AddCardNavListener implements View.OnClickListener {
    public final AllCardsInFavorateAdapter adapter;
    public final Bundle bundle;

    public AddCardNavListener(AllCardsInFavorateAdapter adapter, Bundle bundle) {
        this.adapter = adapter;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {
        // Writes into the caller's bundle itself, so the key stays there afterwards; repeat clicks
        // overwrite the same value.
        bundle.putString("AddCards", "allcards");
        adapter.presenter.navigate(R.id.addCardFragment, bundle, null);
    }
}
