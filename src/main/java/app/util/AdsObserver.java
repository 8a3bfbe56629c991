package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.adapter.FlashCustomAdsHzAdapter;
import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;

/**
 * The feed's custom ads (api/ads): kept in the fragment's listItems and shown as the strip of the
 * first card. A failed request (null) leaves the cards without the strip.
 */
public final class AdsObserver implements Observer<CustomAdsPage> {
    public final AllCardsFragment fragment;

    public AdsObserver(AllCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CustomAdsPage page) {
        if (page == null) {
            return;
        }
        fragment.listItems = page.getItems();
        FlashCustomAdsHzAdapter.showOnFirstCard(fragment.postList, fragment.adapter, fragment.listItems);
    }
}
