package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesReviewsListFragment;

/**
 * Answers on the reviews screen: the user's own review (asked for by "etitReview") opens the
 * review dialog, filled when there is one; after adding or changing a review the list reloads
 * (the dialog may have changed a review that is not at the row it was opened from);
 * other answers show the server's message.
 */
public final class ReviewsGeneralResponseObserver implements Observer {
    public final CoursesReviewsListFragment fragment;

    public ReviewsGeneralResponseObserver(CoursesReviewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        GeneralResponse response = (GeneralResponse) obj;
        if (response == null) return;
        try {
            if ("etitReview".equalsIgnoreCase(fragment.actionType)) {
                fragment.actionType = null;
                new ReviewDialog().show(fragment.getActivity(), response.getData(), fragment, fragment.selectedPosition);
                return;
            }
            DialogUtils.showToast(fragment.getActivity(), response.getMessage());
            if (response.isSuccess() && ("addCourseReview".equalsIgnoreCase(fragment.actionType)
                    || "updateCourseReview".equalsIgnoreCase(fragment.actionType))) {
                fragment.loadReviews(1);
            }
        } catch (Exception ignored) {
        }
    }
}
