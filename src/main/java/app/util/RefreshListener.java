package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;

/**
 * Pull to refresh of a list screen: its first page again. One constructor per screen that uses it.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private FollowersFragment followersFragment;

    public RefreshListener(FollowersFragment fragment) {
        this.followersFragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if (followersFragment != null) {
            followersFragment.loadFollowers(1);
        }
    }
}
