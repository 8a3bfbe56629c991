/*
 * Pages a course list as the user scrolls down. When the last loaded item comes into view and the
 * item count is a whole multiple of the page size, it clears the fragment's isRefreshing gate and
 * advances coursesPage. If the new page is within listPosition, it shows the load-more view and
 * calls loadCourses after a 100 ms timer. This listener only clears the gate, so no further page
 * is requested until something sets isRefreshing true again.
 */
package app.util;

import android.view.View;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

public final class CourseScrollListener extends RecyclerView.OnScrollListener
{
    public final CoursesFragment fragment;
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        if (dy > 0) {
            // Worked example with pageLimit 10: 20 items and 5 children visible from position 15
            // give 5 + 15 >= 20 and 20 % 10 == 0, so the next page loads. With 23 items the
            // remainder of 3 stops it. itemCount != 0 keeps an empty list from matching, and
            // pageLimit must not be zero.
            final int childCount = fragment.coursesLayoutManager.getChildCount();
            final int itemCount = fragment.coursesLayoutManager.getItemCount();
            final int firstVisibleItemPosition = fragment.coursesLayoutManager.findFirstVisibleItemPosition();
            final CoursesFragment fragment = this.fragment;
            // Load the next page once the end of a full page is reached
            if (fragment.isRefreshing && childCount + firstVisibleItemPosition >= itemCount && itemCount != 0 && itemCount % fragment.pageLimit == 0) {
                fragment.isRefreshing = false;
                ++fragment.coursesPage;
                // The page counter advances and the gate stays closed even when the new page is
                // past listPosition.
                if (fragment.coursesPage <= fragment.listPosition) {
                    fragment.loadMore.setVisibility(View.VISIBLE);
                    new CountDownTimer(100L, 100L) {
                        @Override
                        public void onFinish() {
                            CourseScrollListener.this.fragment.loadCourses(CourseScrollListener.this.fragment.coursesPage);
                        }

                        @Override
                        public void onTick(final long millisUntilFinished) {
                        }
                    }.start();
                }
            }
        }
    }
    public CourseScrollListener(final CoursesFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
