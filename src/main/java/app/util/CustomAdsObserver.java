package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.adapter.FlashCustomAdsHzAdapter;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;

/**
 * The custom ads (api/ads) of a category's cards screen: shown as the strip of the first card, as
 * in the feed (see AdsObserver). A failed request (null) leaves the cards without the strip.
 */
public final class CustomAdsObserver implements Observer<CustomAdsPage> {
    public final SubFavouriteFragment fragment;

    public CustomAdsObserver(SubFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CustomAdsPage page) {
        if (page == null) {
            return;
        }
        FlashCustomAdsHzAdapter.showOnFirstCard(fragment.items, fragment.cardsAdapter, page.getItems());
    }
}
