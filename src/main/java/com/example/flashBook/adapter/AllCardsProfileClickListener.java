/*
 * Tags a click in the favourites card list as coming from all cards by adding a "from" key to the
 * bundle it was given, then asks the adapter's presenter to open the profile screen with that
 * bundle.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class AllCardsProfileClickListener implements View.OnClickListener {
    public final AllCardsInFavorateAdapter adapter;
    public final Bundle bundle;

    public AllCardsProfileClickListener(AllCardsInFavorateAdapter adapter, Bundle bundle) {
        this.adapter = adapter;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View v) {
        // The bundle is the constructor's own instance, so each click writes this key into that
        // same object again.
        this.bundle.putString("from", "all cards");
        this.adapter.presenter.navigate(R.id.profileFragment, this.bundle, null);
    }
}
