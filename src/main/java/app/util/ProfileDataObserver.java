package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.ProfileFragment;

/**
 * One page of a profile: page 1 fills the header (bindProfile and the follow counts), every page
 * appends its cards. An empty page ends the paging.
 */
public final class ProfileDataObserver implements Observer<ProfileData> {
    public final ProfileFragment fragment;

    public ProfileDataObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ProfileData profileData) {
        if (profileData == null || profileData.getUser() == null) {
            return;
        }
        try {
            fragment.FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
            fragment.profileData = profileData;
            // bindProfile unboxes followStatus, so a missing value counts as not following.
            fragment.followStatus = profileData.getFollowStatus() == null ? 0 : profileData.getFollowStatus();
            if (fragment.currentPage == 1) {
                ProfileFragment.bindProfile(fragment, profileData);
                fragment.fragmentProfileFollowerNum.setText(String.valueOf(profileData.getFollowersCount()));
                fragment.fragmentProfileFollowingNum.setText(String.valueOf(profileData.getFollowingsCount()));
                // From now on a resume reloads the profile, and bindProfile adds no menu entries again.
                fragment.refreshFlag = "yes";
            }
            fragment.hasMore = profileData.getItems().size() > 0;
            fragment.cards.addAll(profileData.getItems());
            fragment.cardsAdapter.notifyDataSetChanged();
            fragment.loadMore.setVisibility(View.GONE);
            if (fragment.hasMore) {
                fragment.currentPage++;
            }
            fragment.isLoading = true;
            fragment.noResultErrorTitle.setVisibility(fragment.cards.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception ignore) {
        }
    }
}
