package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.HomeCycle.ProfileFragment;

import java.util.List;

/**
 * Loads the next page of the profile's groups strip when it is scrolled to its last group. Each
 * page is asked for once per list (a refresh starts a new list).
 */
public final class GroupsRvScrollListener extends RecyclerView.OnScrollListener {
    public final ProfileFragment fragment;
    private List<GroupInfo> requestedList;
    private int requestedPage;

    public GroupsRvScrollListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx <= 0 || fragment.groupsPage > fragment.pageLimit) {
            return;
        }
        int last = fragment.groupsLayoutManager.findLastVisibleItemPosition();
        if (last >= fragment.groups.size() - 1
                && (requestedList != fragment.groups || requestedPage != fragment.groupsPage)) {
            requestedList = fragment.groups;
            requestedPage = fragment.groupsPage;
            fragment.loadGroups(fragment.groupsPage);
        }
    }
}
