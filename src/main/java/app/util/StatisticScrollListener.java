/*
 * Endless-scroll pager for the statistics list. A downward scroll that reaches the end of a full
 * page advances the fragment's pageIndex. While pages remain up to pendingCount, it shows the
 * load-more view and loads that page 100 ms later. The fragment's isLoading flag must be true to
 * start and is set false here, so further scrolling does nothing until it is true again.
 */
package app.util;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.StatisticFragment;

public final class StatisticScrollListener extends RecyclerView.OnScrollListener {

    public final StatisticFragment fragment;

    public StatisticScrollListener(StatisticFragment statisticFragment) {
        this.fragment = statisticFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            int visibleItemCount = this.fragment.layoutManager.getChildCount();
            int totalItemCount = this.fragment.layoutManager.getItemCount();
            int pastVisiblesItems = this.fragment.layoutManager.findFirstVisibleItemPosition();
            StatisticFragment statisticFragment = this.fragment;
            // Example: with previousPage 10, 20 items, first visible position 15 and 5 visible
            // children, 15 + 5 >= 20 and 20 % 10 == 0, so pageIndex goes up by one. With 25 items
            // the remainder is 5, which is taken as a partial last page, and nothing loads.
            if (statisticFragment.isLoading && visibleItemCount + pastVisiblesItems >= totalItemCount && totalItemCount != 0 && totalItemCount % statisticFragment.previousPage.intValue() == 0) {
                StatisticFragment statisticFragment2 = this.fragment;
                statisticFragment2.pageIndex = Integer.valueOf(statisticFragment2.pageIndex.intValue() + 1);
                this.fragment.isLoading = false;
                StatisticFragment statisticFragment3 = this.fragment;
                if (statisticFragment3.pageIndex <= statisticFragment3.pendingCount) {
                    this.fragment.loadMore.setVisibility(View.VISIBLE);
                    new CountDownTimer(100L, 100L) {
                        @Override
                        public final void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public final void onFinish() {
                            StatisticFragment statisticFragment4 = StatisticScrollListener.this.fragment;
                            statisticFragment4.loadStatistics(statisticFragment4.pageIndex);
                        }
                    }.start();
                }
            }
        }
    }
}
