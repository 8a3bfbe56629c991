package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.codeProFlashBook.FlashBook.R;

/**
 * The dialog for the user's review of a course: a comment and a 1-5 star rate. With the user's
 * existing review (review not null) it is filled from it and sends "updateCourseReview",
 * otherwise "addCourseReview"; either goes to the screen's DiscussionService as
 * (comment, review id, action, rate, position).
 */
public final class ReviewDialog {

    public void show(FragmentActivity activity, GroupInfo review, DiscussionService service, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_course_review, null, false);
        EditText comment = view.findViewById(R.id.dialog_course_review_comment_edtxt);
        RatingBar rate = view.findViewById(R.id.dialog_course_review_rating_bar);
        Button send = view.findViewById(R.id.dialog_course_review_send_btn);
        Button cancel = view.findViewById(R.id.dialog_course_review_cancel_btn);
        final String action = review == null ? "addCourseReview" : "updateCourseReview";
        final String reviewId = review == null ? "" : review.getId();
        if (review != null && review.getDescription() != null) {
            comment.setText(review.getDescription());
        }
        if (review != null && review.getRate() != null) {
            rate.setRating(Float.parseFloat(review.getRate()));
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        cancel.setOnClickListener(v -> dialog.dismiss());
        send.setOnClickListener(v -> {
            int stars = Math.round(rate.getRating());
            dialog.dismiss();
            service.onItemAction(comment.getText().toString(), reviewId, action, String.valueOf(stars), position);
        });
        dialog.show();
    }
}
