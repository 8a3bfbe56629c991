package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.StatisticFragment;

/**
 * One page of revision results appended to the statistics list. previousPage keeps the page size
 * and pendingCount the last page, which the scroll listener's paging reads.
 */
public final class StatisticsResponseObserver implements Observer<RevisionResultsPage> {
    public final StatisticFragment fragment;

    public StatisticsResponseObserver(StatisticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(RevisionResultsPage page) {
        if (page == null) {
            return;
        }
        try {
            fragment.FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
            fragment.previousPage = page.getPerPage() > 0 ? page.getPerPage() : Math.max(page.getItems().size(), 1);
            fragment.pendingCount = page.getLastPage();
            fragment.loadedCount = fragment.items.size() + page.getItems().size();
            fragment.items.addAll(page.getItems());
            fragment.adapter.notifyDataSetChanged();
            fragment.loadMore.setVisibility(View.GONE);
            fragment.isLoading = true;
            fragment.noResultErrorTitle.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception ignore) {
        }
    }
}
