package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesReviewsListFragment;

/** Hides the add-review button while the reviews scroll down and shows it on the way up. */
public final class ReviewsScrollListener extends RecyclerView.OnScrollListener {
    public final CoursesReviewsListFragment fragment;

    public ReviewsScrollListener(CoursesReviewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            fragment.fragmentCourcesReviewsFloatAddFeedbackBtn.hide();
        } else if (dy < 0) {
            fragment.fragmentCourcesReviewsFloatAddFeedbackBtn.show();
        }
    }
}
