/*
 * Loads pages of users from a data response into the fragment's invite list. The first page resets
 * the list and stores the page count, the next page and a total, and later pages add to that
 * total. After appending, the adapter is refreshed. A non-empty list advances the page number
 * unless a search is running, while an empty list shows the no-result title.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;

public final class GroupMembersObserver implements Observer {
    public final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;

    @Override
    public final void onChanged(Object o) {
        DataResponse dataResponse = (DataResponse) o;
        // Exceptions thrown during the update are swallowed, so a failure midway leaves the
        // fragment state as far as it got.
        try {
            if (dataResponse != null) {
                // A response with null data skips the list update but still sets isShimmerShowing
                // below.
                if (dataResponse.getData() != null) {

                    fragment.FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
                    // Page 1 starts a fresh list and resets the counts from this response: 20
                    // users give a totalCount of 20, and a following page of 15 raises it to 35.
                    if (fragment.pageNumber == 1) {
                        fragment.totalCount = dataResponse.getData().getUsers().size();
                        fragment.pageCount = dataResponse.getData().getPageCount();
                        fragment.inviteUsers.clear();
                        fragment.nextPage = dataResponse.getData().getNextPage();
                    }

                    fragment.inviteUsers.addAll(dataResponse.getData().getUsers());
                    fragment.inviteAdapter.notifyDataSetChanged();
                    fragment.inviteAdapter.notifyItemRangeChanged(0, fragment.inviteAdapter.getItemCount());

                    if (fragment.pageNumber != 1) {
                        fragment.totalCount += dataResponse.getData().getUsers().size();
                    }
                    // The check is on the whole accumulated list, so an empty later page still
                    // advances the page number when earlier pages held users.
                    if (fragment.inviteUsers.size() != 0 ) {
                        fragment.isLoading = true;
                        if (!fragment.isSearching)
                            fragment.pageNumber++;
                        fragment.noResultErrorTitle.setVisibility(View.GONE);
                    } else {
                        fragment.noResultErrorTitle.setVisibility(View.VISIBLE);
                    }
                }
                fragment.isShimmerShowing = true;
            }
        } catch (Exception e) {

        }
    }

    public GroupMembersObserver(GroupsMembersAndJoinRequestAndAddMemberFragment fragment) {
        this.fragment = fragment;
    }
}
