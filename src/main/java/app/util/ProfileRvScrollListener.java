package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.HomeCycle.ProfileFragment;

/**
 * Loads the next page of the profile's cards when the list is scrolled to its end.
 */
public final class ProfileRvScrollListener extends RecyclerView.OnScrollListener {
    public final ProfileFragment fragment;

    public ProfileRvScrollListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        fragment.itemCount = fragment.gridLayoutManager.getChildCount();
        fragment.totalCount = fragment.gridLayoutManager.getItemCount();
        fragment.scrolledCount = fragment.gridLayoutManager.findFirstVisibleItemPosition();
        // isLoading true means no page is on its way; the observer sets it back.
        if (fragment.isLoading && fragment.hasMore && fragment.itemCount + fragment.scrolledCount >= fragment.totalCount) {
            fragment.isLoading = false;
            fragment.loadMore.setVisibility(View.VISIBLE);
            fragment.loadProfileData(fragment.currentPage);
        }
    }
}
