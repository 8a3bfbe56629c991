/*
 * Pull to refresh on the sections screen hands the work back to the fragment, which holds the
 * paging state and makes the request.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AllCourseSectionFragment;

/** Pull to refresh on the sections screen: reloads from page 1. */
public final class SectionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AllCourseSectionFragment fragment;

    public SectionsRefreshListener(AllCourseSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Page 1 is passed explicitly, so the refresh starts over whatever page scrolling had
        // reached.
        fragment.loadSections(1);
    }
}
