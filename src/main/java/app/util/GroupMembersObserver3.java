/*
 * Merges one page of group members into the fragment's list and paging fields. On page 1 it clears
 * members and records totalCount, pageCount and nextPage; later pages are appended and their size
 * is added to totalCount. A non-empty list sets isLoading and, unless the fragment is searching,
 * advances pageNumber for the next request; an empty list shows the no-result title. Any exception
 * is swallowed.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;

public class GroupMembersObserver3 implements Observer<GroupMembersPage> {
    private final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;

    public GroupMembersObserver3(GroupsMembersAndJoinRequestAndAddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GroupMembersPage groupMembersPage) {
        try {
            if (groupMembersPage != null) {
                if (groupMembersPage.getData() != null) {
                    fragment.FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
                    if (fragment.pageNumber == 1) {
                        // Example: page 1 with 20 members gives totalCount 20; the list is cleared
                        // and refilled with 20, and pageNumber becomes 2.
                        fragment.totalCount = groupMembersPage.getData().getMembers().size();
                        fragment.pageCount = groupMembersPage.getData().getPageCount();
                        fragment.members.clear();
                        fragment.nextPage = groupMembersPage.getData().getNextPage();

                    }
                    fragment.members.addAll(groupMembersPage.getData().getMembers());
                    fragment.membersAdapter.notifyDataSetChanged();
                    fragment.membersAdapter.notifyItemRangeChanged(0, fragment.membersAdapter.getItemCount());
                    // Example: page 3 with 15 members adds 15 to totalCount.
                    if (fragment.pageNumber != 1) {
                        fragment.totalCount += groupMembersPage.getData().getMembers().size();
                    }


                    // This checks the whole accumulated list, so an empty later page after earlier
                    // results still counts as non-empty and advances pageNumber.
                    if (fragment.members.size() != 0) {
                        fragment.isLoading = true;
                        if (!fragment.isSearching) {
                            fragment.pageNumber++;
                        }
                        fragment.noResultErrorTitle.setVisibility(View.GONE);
                    } else {
                        fragment.noResultErrorTitle.setVisibility(View.VISIBLE);
                    }
                    fragment.isShimmerShowing = true;
                }
            }
        } catch (Exception ignored) {

        }
    }
}
