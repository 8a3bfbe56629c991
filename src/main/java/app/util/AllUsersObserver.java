/*
 * Handles one page of users for the followers screen. It hides the shimmer and appends the users
 * to the list. A non-empty page advances the page counter and re-arms loading.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.FollowersFragment;

/**
 * One page of followers or followings: appended to the list; an empty page ends the paging.
 */
public final class AllUsersObserver implements Observer<AllUsersResponse> {
    public final FollowersFragment fragment;

    public AllUsersObserver(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(AllUsersResponse response) {
        // A null answer or null list returns before the shimmer is hidden.
        if (response == null || response.getItems() == null) {
            return;
        }
        try {
            fragment.FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
            fragment.shimmerShown = true;
            fragment.userList.addAll(response.getItems());
            fragment.peopleAdapter.notifyDataSetChanged();
            fragment.loadMore.setVisibility(View.GONE);
            // An empty page leaves page and isLoading as they were, so no further page is armed
            // from here.
            if (!response.getItems().isEmpty()) {
                fragment.page++;
                fragment.isLoading = true;
            }
            fragment.noResultErrorTitle.setVisibility(fragment.userList.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception ignore) {
        }
    }
}
