/*
 * Swipe-to-refresh handler that reloads a homework submissions fragment from its first page.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.CoursesHomworkSubmissionsFragment;

public final class CoursesHomeworkRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

public final CoursesHomworkSubmissionsFragment fragment;

        public CoursesHomeworkRefreshListener(CoursesHomworkSubmissionsFragment fragment) {
        this.fragment = fragment;
        }

@Override
public final void onRefresh() {
        // Resets the fragment's shared page counter first, so its state matches the page 1 load
        // requested next.
        fragment.currentPage = 1;
        fragment.loadSubmissions(1);
        }
        }
