/*
 * Swipe-to-refresh handler for a CoursesFragment that resets the fragment's groups page counter to
 * 1 and reloads page 1.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

public final class CoursesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final CoursesFragment fragment;

   public CoursesRefreshListener(CoursesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      CoursesFragment coursesFragment = this.fragment;
      // The counter is stored before the load starts, so loadGroups already sees page 1.
      coursesFragment.groupsPage = 1;
      coursesFragment.loadGroups(1);
   }
}
