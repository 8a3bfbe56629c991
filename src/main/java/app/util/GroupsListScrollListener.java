package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.GroupsFragment;

/**
 * Hides the add-group button while the groups list scrolls down and shows it again on the way up.
 */
public final class GroupsListScrollListener extends RecyclerView.OnScrollListener {
    public final GroupsFragment fragment;

    public GroupsListScrollListener(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            fragment.fragmentGroupsFloatAddGroupBtn.hide();
        } else if (dy < 0) {
            fragment.fragmentGroupsFloatAddGroupBtn.show();
        }
    }
}
