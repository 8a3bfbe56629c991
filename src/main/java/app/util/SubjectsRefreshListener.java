package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.HomeCycle.qesionsBank.SubjectsFragment;

/**
 * Pull to refresh on a field's subjects. They came with the field in the screen's arguments, so
 * there is nothing to fetch: the spinner stops.
 */
public final class SubjectsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SubjectsFragment fragment;

    public SubjectsRefreshListener(SubjectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.fragmentSubjectsSrRefresh.setRefreshing(false);
    }
}
