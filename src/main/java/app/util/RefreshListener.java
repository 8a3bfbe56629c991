package app.util;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;

/**
 * Pull-to-refresh of a screen's list: screen loads its first page again. Each screen type reloads
 * in its own way.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object screen;

    public RefreshListener(Object screen) {
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        if (screen instanceof SelectGroupFragment) {
            // The group page: its categories row and the first page of posts with the header.
            SelectGroupFragment fragment = (SelectGroupFragment) screen;
            fragment.loadCategories();
            fragment.loadPosts(1);
        } else if (screen instanceof FollowersFragment) {
            // Followers or followings: the first page again (filtered while the search is open).
            ((FollowersFragment) screen).loadFollowers(1);
        }
    }
}
