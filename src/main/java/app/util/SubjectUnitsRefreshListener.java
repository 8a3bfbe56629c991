package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.HomeCycle.qesionsBank.SubjectUnitsFragment;

/**
 * Pull to refresh on a subject's units. They came with the subject in the screen's arguments, so
 * there is nothing to fetch: the spinner stops.
 */
public final class SubjectUnitsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SubjectUnitsFragment fragment;

    public SubjectUnitsRefreshListener(SubjectUnitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.fragmentSubjectUnitsSrRefresh.setRefreshing(false);
    }
}
