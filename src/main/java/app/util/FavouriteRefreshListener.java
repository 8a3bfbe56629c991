/*
 * Swipe-to-refresh handler for two screens. Built with a categories fragment, it reloads the
 * categories; built with a favourites sub-fragment, it restarts paging from page 1. The
 * constructor that was used decides which branch onRefresh takes.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;

import java.util.ArrayList;

public final class FavouriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SubFavouriteFragment fragment;

    public FavouriteRefreshListener(SubFavouriteFragment subFavouriteFragment) {
        this.fragment = subFavouriteFragment;
    }

    /** The categories screen's refresh: it reloads every category. */
    public FavouritFragment categoriesFragment;

    /**
     * fragment stays null here, so onRefresh must take the categories branch before touching it.
     */
    public FavouriteRefreshListener(FavouritFragment favouritFragment) {
        this.fragment = null;
        this.categoriesFragment = favouritFragment;
    }

    @Override
    public final void onRefresh() {
        if (categoriesFragment != null) {
            categoriesFragment.loadAllCategories();
            return;
        }
        ArrayList<MediaItem2> list = SubFavouriteFragment.selectedImages;
        // The list is reset and the page counter moved back to 1 before page 1 is requested.
        this.fragment.resetList();
        this.fragment.currentPage = 1;
        this.fragment.loadPosts(1);
    }
}
