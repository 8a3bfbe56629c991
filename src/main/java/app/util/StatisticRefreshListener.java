/*
 * Pull to refresh on the statistics list defers to the fragment, which owns the request and paging
 * state.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.StatisticFragment;

/**
 * Pull to refresh of the statistics: the first page again.
 */
public final class StatisticRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StatisticFragment fragment;

    public StatisticRefreshListener(StatisticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Always page 1, whatever page scrolling had reached.
        fragment.loadStatistics(1);
    }
}
