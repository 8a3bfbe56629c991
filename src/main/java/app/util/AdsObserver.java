package app.util;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;

import java.util.List;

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
        showOnFirstCard(fragment.postList, fragment.adapter, fragment.listItems);
    }

    /**
     * The strip rides on the first card of the list (FeedCard.relatedItems). When the ads come
     * before the first page of cards, they go on the first card that comes.
     */
    public static void showOnFirstCard(final List<FeedCard> cards, final RecyclerView.Adapter adapter, final List<ListItem> ads) {
        if (ads == null || ads.isEmpty() || adapter == null) {
            return;
        }
        if (!cards.isEmpty()) {
            cards.get(0).relatedItems = ads;
            adapter.notifyItemChanged(0);
            return;
        }
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                attach();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                attach();
            }

            // The rows are bound after this notification, so the first one binds with the strip.
            private void attach() {
                if (!cards.isEmpty()) {
                    cards.get(0).relatedItems = ads;
                    adapter.unregisterAdapterDataObserver(this);
                }
            }
        });
    }
}
