/*
 * Applies one page of pending group join requests to the fragment's list and paging state. The
 * first page resets the list and counters, and later pages append and add to the total. Then it
 * refreshes the adapter, advances the page number unless a search is active, and shows or hides
 * the no-results title.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.adapter.AllGroupsJoinRequestAdapter;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;

import java.util.ArrayList;

public final class GroupMembersObserver2 implements Observer<PendingRequestsPage> {
    public final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;

    public GroupMembersObserver2(final GroupsMembersAndJoinRequestAndAddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final PendingRequestsPage pendingRequestsPage) {
        if (pendingRequestsPage == null) {
            return;
        }
        // Exceptions stop the update wherever they occur and are not reported.
        try {
            if (pendingRequestsPage.getData() == null) {
                return;
            }
            this.fragment.FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
            // Runs before the append below, so clearing the list cannot drop this page's items.
            if (this.fragment.pageNumber == 1) {
                this.fragment.totalCount = pendingRequestsPage.getData().getItems().size();
                this.fragment.pageCount =pendingRequestsPage.getData().getPageCount();
                this.fragment.joinRequests.clear();
                this.fragment.nextPage = pendingRequestsPage.getData().getNextPage();
            }
            this.fragment.joinRequests.addAll(pendingRequestsPage.getData().getItems());


            // When select-all is on, the selected IDs are reset and toggleSelectAll runs again
            // over the grown list.
            if (this.fragment.fragmentGroupMempersCheckBoxSelectAll.isChecked()) {
                this.fragment.joinRequestAdapter.selectedIds = new ArrayList<>();
                this.fragment.toggleSelectAll();
            }

            this.fragment.joinRequestAdapter.notifyDataSetChanged();
            AllGroupsJoinRequestAdapter joinRequestAdapter = this.fragment.joinRequestAdapter;
            joinRequestAdapter.notifyItemRangeChanged(0, joinRequestAdapter.getItemCount());

            // pageNumber has not been advanced yet, so this matches the page-1 test above; for
            // example, 20 items on page 1 and then 15 on page 2 give totalCount 20, then 35.
            if (this.fragment.pageNumber != 1) {
                GroupsMembersAndJoinRequestAndAddMemberFragment fragment = this.fragment;
                fragment.totalCount =pendingRequestsPage.getData().getItems().size() + fragment.totalCount;
            }
            if (this.fragment.joinRequests.size() != 0) {
                this.fragment.isLoading = true;
                // During a search the page number stays the same.
                if (!this.fragment.isSearching) {
                    this.fragment.pageNumber++;
                }
                this.fragment.noResultErrorTitle.setVisibility(View.GONE);
            } else {
                this.fragment.noResultErrorTitle.setVisibility(View.VISIBLE);
            }
            this.fragment.isShimmerShowing = true;
        } catch (Exception ignored) {
        }
    }
}
