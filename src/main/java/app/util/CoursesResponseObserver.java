package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

/**
 * One page of courses for the courses screen: appended to the list (page 1 also takes the paging
 * totals), paging re-armed, and the empty-result title shown when nothing is listed.
 */
public final class CoursesResponseObserver implements Observer {
    public final CoursesFragment fragment;

    public CoursesResponseObserver(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        CoursesPage page = (CoursesPage) obj;
        if (page == null) return;
        try {
            fragment.FragmentAllUsersCardsShimmer.setVisibility(View.GONE);
            fragment.loadMore.setVisibility(View.GONE);
            if (page.getItems() != null) {
                if (fragment.coursesPage == 1) {
                    fragment.listPosition = page.getLastPage() == null ? 1 : page.getLastPage();
                    fragment.pageLimit = page.getPageSize() == null || page.getPageSize() == 0 ? 10 : page.getPageSize();
                }
                fragment.courses.addAll(page.getItems());
                fragment.courseAdapter.notifyDataSetChanged();
                fragment.isRefreshing = true;
                fragment.shouldReloadOnResume = false;
            }
            fragment.noResultErrorTitle.setVisibility(fragment.courses.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }
}
