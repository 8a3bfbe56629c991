/*
 * Drives paging of the homework submissions list: a downward scroll that reaches the last item
 * asks the fragment for the next page. The fragment holds the shared paging state that this
 * listener reads and updates.
 */
package app.util;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.CoursesHomworkSubmissionsFragment;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final CoursesHomworkSubmissionsFragment fragment;

    public LoadMoreScrollListener(CoursesHomworkSubmissionsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 /*scroll from top to down*/) {
            int visibleItemCount = fragment.layoutManager.getChildCount(),
                    totalItemCount = fragment.layoutManager.getItemCount(),
                    pastVisibleItems = fragment.layoutManager.findFirstVisibleItemPosition();

            // The bottom is reached when the first visible position plus the visible count covers
            // the total; e.g. first 15, 5 visible and 20 items gives 20 >= 20. Upward scrolls and
            // an empty list never trigger.
            if (fragment.hasMorePages && visibleItemCount + pastVisibleItems >= totalItemCount && totalItemCount != 0) {
                // Loads only when the item count is a whole multiple of loadMorePageSize. For
                // example, with 10 it loads at 20 items but not at 23. A zero value throws
                // ArithmeticException.
                if (totalItemCount % fragment.loadMorePageSize == 0) {
                    // Cleared before loading so later scroll events do not request the same page
                    // again; if currentPage passes loadedCount, it stays false and no load starts.
                    fragment.hasMorePages = false;
                    fragment.currentPage = fragment.currentPage + 1;
                    if (fragment.currentPage <= fragment.loadedCount){
                        /*
                         * Load more submissions
                         */
                        fragment.loadMore.setVisibility(View.VISIBLE);
                        // The load runs when a 100 ms timer finishes, after the loadMore view is
                        // shown; onFinish runs on the thread that started the timer.
                        CountDownTimer loadMoreDataLoader = new CountDownTimer(100, 100) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                fragment.loadSubmissions(fragment.currentPage);
                            }
                        }.start();
                    }
                }
            }
        }
    }
}
