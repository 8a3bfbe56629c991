package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;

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
        if (screen instanceof FollowersFragment) {
            // Followers or followings: the first page again (filtered while the search is open).
            ((FollowersFragment) screen).loadFollowers(1);
        }
    }
}
