/*
 * Pages in more groups for SelectGroupFragment as the user scrolls down, reading and writing the
 * fragment's fields directly. A load starts only when flag is set, the last item is visible, the
 * list is non-empty and its size is a multiple of pendingId. flag is cleared at once, so further
 * scroll events do not start another load.
 */
package app.util;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;

/** Loads the next page of groups when the list is scrolled to its end. */
public final class SelectGroupScrollListener extends RecyclerView.OnScrollListener {

    public final SelectGroupFragment fragment;

    public SelectGroupScrollListener(SelectGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        if (dy > 0) {
            int visibleItemCount = this.fragment.postLayoutManager.getChildCount();
            int totalItemCount = this.fragment.postLayoutManager.getItemCount();
            int pastVisibleItems = this.fragment.postLayoutManager.findFirstVisibleItemPosition();
            // Example: with pendingId 10, 20 items trigger a load but 25 do not; a pendingId of 0
            // makes the remainder throw ArithmeticException.
            if (this.fragment.flag && pastVisibleItems + visibleItemCount >= totalItemCount && totalItemCount != 0 && totalItemCount % this.fragment.pendingId.intValue() == 0) {
                this.fragment.flag = false;
                if (this.fragment.pageNumber <= this.fragment.itemCount) {
                    this.fragment.loadNativeAd();
                    this.fragment.loadMore.setVisibility(View.VISIBLE);
                    // loadPosts runs 100 ms later from the timer's onFinish and reads pageNumber
                    // at that moment, not at scroll time.
                    new CountDownTimer(100, 100) {
                        @Override
                        public final void onTick(long l) {
                        }

                        @Override
                        public final void onFinish() {
                            SelectGroupScrollListener.this.fragment.loadPosts(SelectGroupScrollListener.this.fragment.pageNumber);
                        }
                    }.start();
                }
            }
        }
    }
}
