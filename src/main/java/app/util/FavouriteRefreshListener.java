package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;

import java.util.ArrayList;

/**
 * Pull-to-refresh handler. resetList runs before page is set to 1 and page 1 is loaded, so a
 * refresh restarts paging from the first page.
 */
public final class FavouriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SubFavouriteFragment fragment;

    public FavouriteRefreshListener(SubFavouriteFragment subFavouriteFragment) {
        this.fragment = subFavouriteFragment;
    }

    @Override
    public final void onRefresh() {
        ArrayList<MediaItem2> list = SubFavouriteFragment.mediaList;
        this.fragment.resetList();
        this.fragment.page = 1;
        this.fragment.loadPage(1);
    }
}
