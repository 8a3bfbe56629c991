package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;

/**
 * Loads the next page of the members screen's list once it is scrolled down to its last row,
 * while pages remain (pageNumber up to pageCount) and no page is loading.
 */
public final class PeopleListScrollListener extends RecyclerView.OnScrollListener {
    public final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;

    public PeopleListScrollListener(GroupsMembersAndJoinRequestAndAddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int visible = fragment.layoutManager.getChildCount();
        int total = fragment.layoutManager.getItemCount();
        int first = fragment.layoutManager.findFirstVisibleItemPosition();
        if (fragment.isLoading && first + visible >= total && total != 0 && fragment.pageNumber <= fragment.pageCount) {
            fragment.isLoading = false;
            fragment.loadMore.setVisibility(View.VISIBLE);
            fragment.loadPage(fragment.pageNumber);
        }
    }
}
