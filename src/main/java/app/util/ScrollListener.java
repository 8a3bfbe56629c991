package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;

/**
 * Paging of a list screen: scrolled to the end, the next page is asked for. One constructor per
 * screen that uses it.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    private FollowersFragment followersFragment;

    public ScrollListener(FollowersFragment fragment) {
        this.followersFragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        if (followersFragment != null) {
            FollowersFragment fragment = followersFragment;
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
