package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;

/**
 * Paging of a screen's list: scrolled to its end, the next page is asked for. Each screen type
 * pages in its own way.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object screen;

    public ScrollListener(Object screen) {
        this.screen = screen;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        if (screen instanceof FollowersFragment) {
            FollowersFragment fragment = (FollowersFragment) screen;
            fragment.itemCount = fragment.gridLayoutManager.getChildCount();
            fragment.totalItemCount = fragment.gridLayoutManager.getItemCount();
            fragment.firstVisibleItem = fragment.gridLayoutManager.findFirstVisibleItemPosition();
            // isLoading true means no page is on its way; the observer sets it back.
            if (fragment.isLoading && fragment.itemCount + fragment.firstVisibleItem >= fragment.totalItemCount) {
                fragment.isLoading = false;
                fragment.loadMore.setVisibility(View.VISIBLE);
                fragment.loadFollowers(fragment.page);
            }
        }
    }
}
