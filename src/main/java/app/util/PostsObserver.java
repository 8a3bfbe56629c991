package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;

import java.util.List;

/**
 * One page of cards (null when the request failed), for the screens that list cards page by page.
 * Each screen's own step is a branch on its type. Feed (AllCardsFragment): the page is appended to
 * its list. A category's cards (SubFavouriteFragment): the same, PagingScrollListener asks for
 * the next page.
 */
public final class PostsObserver implements Observer<AllCardsResponse> {
    public final Object screen;

    public PostsObserver(Object screen) {
        this.screen = screen;
    }

    @Override
    public void onChanged(AllCardsResponse page) {
        if (screen instanceof AllCardsFragment) {
            onFeedPage((AllCardsFragment) screen, page);
        } else if (screen instanceof SubFavouriteFragment) {
            onCategoryPage((SubFavouriteFragment) screen, page);
        }
    }

    /** No cards at all shows the waiting text. */
    private static void onCategoryPage(SubFavouriteFragment fragment, AllCardsResponse page) {
        fragment.shimmerActive = true;
        fragment.FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
        fragment.loadMore.setVisibility(View.GONE);
        fragment.fragmentSubFavSrRefresh.setRefreshing(false);
        if (page == null) {
            return;
        }
        int start = fragment.items.size();
        fragment.items.addAll(page.getItems());
        fragment.cardsAdapter.notifyItemRangeInserted(start, page.getItems().size());
        if (fragment.items.isEmpty()) {
            fragment.errorSubView.setVisibility(View.VISIBLE);
            fragment.noResultErrorTitle.setText(fragment.getString(R.string.waiting_for_your_flash_cards));
        } else {
            fragment.errorSubView.setVisibility(View.GONE);
        }
    }

    /**
     * The page size and the last page come from the answer; without them the first page's size is
     * the page size and one more page is asked for while pages come full. An empty first page shows
     * the "no cards" text; an empty later page ends the paging.
     */
    private static void onFeedPage(AllCardsFragment fragment, AllCardsResponse page) {
        fragment.isDataLoaded = true;
        fragment.FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
        fragment.loadMore.setVisibility(View.GONE);
        fragment.fragmentmentainanceSRF.setRefreshing(false);
        if (page == null) {
            return;
        }
        List<FeedCard> items = page.getItems();
        if (page.getPerPage() != null) {
            fragment.pageSize = page.getPerPage();
        } else if (fragment.pageSize == null) {
            fragment.pageSize = Math.max(1, items.size());
        }
        if (page.getLastPage() != null) {
            fragment.totalPages = page.getLastPage();
        } else {
            fragment.totalPages = items.isEmpty() || items.size() < fragment.pageSize
                    ? fragment.currentPage : fragment.currentPage + 1;
        }
        int start = fragment.postList.size();
        fragment.postList.addAll(items);
        fragment.adapter.notifyItemRangeInserted(start, items.size());
        fragment.isLoadingMore = !items.isEmpty();
        fragment.errorSubView.setVisibility(fragment.postList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
