/*
 * When the answers list is pulled down, the first page of answers is requested again through the
 * fragment's loadAnswers.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesDisctionsAnswersFragment;

/** Pull to refresh on the answers screen: reloads from page 1. */
public final class AnswersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CoursesDisctionsAnswersFragment fragment;

    public AnswersRefreshListener(CoursesDisctionsAnswersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadAnswers(1);
    }
}
