/*
 * Restarts the packages screen's load at page 1 when the user pulls to refresh, through the
 * fragment's loadPackages.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesSubscriptionPackagesFragment;

/** Pull to refresh on the packages screen: reloads the packages. */
public final class PackagesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CoursesSubscriptionPackagesFragment fragment;

    public PackagesRefreshListener(CoursesSubscriptionPackagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Always page 1, whatever page the list had reached.
        fragment.loadPackages(1);
    }
}
