package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;

/**
 * Loads the next page of a category's cards when the list is scrolled to its end. A page is asked
 * for only once the one before it has added cards, so an empty page ends the paging; a reload
 * from page 1 starts it again.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final SubFavouriteFragment fragment;
    /** The number of cards shown when the last page was asked for. */
    public int requestedAt = -1;

    public PagingScrollListener(SubFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int visibleItemCount = fragment.gridLayoutManager.getChildCount();
        int totalItemCount = fragment.gridLayoutManager.getItemCount();
        int pastVisibleItems = fragment.gridLayoutManager.findFirstVisibleItemPosition();
        if (totalItemCount < requestedAt) {
            requestedAt = -1;
        }
        if (totalItemCount != 0 && totalItemCount > requestedAt && visibleItemCount + pastVisibleItems >= totalItemCount) {
            requestedAt = totalItemCount;
            fragment.currentPage = fragment.currentPage + 1;
            fragment.loadMore.setVisibility(View.VISIBLE);
            fragment.loadPosts(fragment.currentPage);
        }
    }
}
