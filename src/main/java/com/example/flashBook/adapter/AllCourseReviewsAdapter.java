/*
 * Each ReviewItem is bound to a course_review_card row. The options button is decided row by row
 * from the session user, which is read once at construction. The button shows when the review
 * belongs to that user, or when that user is an instructor who owns the course. It never shows
 * when place is "about". The profile and options actions live in listeners that receive this
 * adapter and the row position.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

import java.util.List;

import app.util.AppConstants;
import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.DialogUtils;
import app.util.DiscussionService;
import app.util.PrefsHelper;
import app.util.ReviewItem;
import app.util.TextInputUtils;
import app.util.UserData;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Reviews of a course: reviewer, stars, comment and date. The reviewer's name opens their
 * profile; the options button (edit or delete, through CourseOptionsDialog) shows on one's own
 * review and, for deleting, to the course's instructor. The about screen ("about") shows the
 * reviews without options.
 */
public final class AllCourseReviewsAdapter extends RecyclerView.Adapter {
    /**
     * The activity is cast at construction, so passing a different activity type throws
     * ClassCastException there.
     */
    public final HomeCycleActivity context;
    /**
     * This context is used only for loading reviewer photos.
     */
    public final Context appContext;
    public final NavController navController;
    /** The course the reviews belong to. */
    public final CourseData callback;
    /** The screen that acts on the options. */
    public final DiscussionService source;
    public final String place;
    public final List<ReviewItem> reviews;
    public final UserData session;

    public class ReviewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_review_card_user_img)
        public CircleImageView courseReviewCardUserImg;
        @BindView(R.id.course_review_card_user_name_tv)
        public TextView courseReviewCardUserNameTv;
        @BindView(R.id.course_review_card_rating_bar)
        public RatingBar courseReviewCardRatingBar;
        @BindView(R.id.course_review_card_comment_tv)
        public TextView courseReviewCardCommentTv;
        @BindView(R.id.course_review_card_date_tv)
        public TextView courseReviewCardDateTv;
        @BindView(R.id.course_review_card_more_btn)
        public ImageView courseReviewCardMoreBtn;

        public ReviewViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * reviews is a raw List. Each element must be a ReviewItem, or onBindViewHolder throws
     * ClassCastException when it reads that row.
     */
    public AllCourseReviewsAdapter(FragmentActivity activity, Context context, NavController navController, CourseData course, DiscussionService source, String place, List reviews) {
        this.context = (HomeCycleActivity) activity;
        this.appContext = context;
        this.navController = navController;
        this.callback = course;
        this.source = source;
        this.place = place;
        this.reviews = reviews;
        // The session is read once, so a sign-in change after construction is not seen by this
        // adapter.
        this.session = PrefsHelper.getUserData(activity);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewViewHolder(TextInputUtils.inflate(parent, R.layout.course_review_card, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder h = (ReviewViewHolder) holder;
        ReviewItem review = reviews.get(position);
        h.courseReviewCardCommentTv.setText(review.getDescription());
        h.courseReviewCardDateTv.setText(review.getCreatedAt());
        try {
            // The rate arrives as text: "4.5" gives four and a half stars. A null or non-numeric
            // rate makes parseFloat throw, and the catch shows 0.
            h.courseReviewCardRatingBar.setRating(Float.parseFloat(review.getRate()));
        } catch (Exception ignored) {
            h.courseReviewCardRatingBar.setRating(0f);
        }
        // The name, photo and profile tap are set only when the review carries a user.
        if (review.getUser() != null) {
            h.courseReviewCardUserNameTv.setText(review.getUser().getName());
            if (review.getUser().getImage() != null) {
                DialogUtils.loadCircleImage(h.courseReviewCardUserImg, AppConstants.FILES_BASE_URL + review.getUser().getImage().trim(), appContext);
            }
            h.courseReviewCardUserNameTv.setOnClickListener(new ReviewProfileClickListener(this, new Bundle(), position));
        }
        // The user ids are compared ignoring case. A missing reviewer or a null session id makes
        // the review count as not the viewer's own.
        boolean own = review.getUser() != null && session.getUserId() != null && session.getUserId().equalsIgnoreCase(review.getUser().getId());
        // This is true only when the session role is "instructor" in any case and the course
        // ownership check passes for the session id.
        boolean courseOwner = "instructor".equalsIgnoreCase(session.getRole()) && CourseOwnershipChecker.isOwner(callback, session.getUserId());
        // "about" in any case hides the options, even on the viewer's own review.
        if (!"about".equalsIgnoreCase(place) && (own || courseOwner)) {
            h.courseReviewCardMoreBtn.setVisibility(View.VISIBLE);
            // The listener captures the position at bind time.
            h.courseReviewCardMoreBtn.setOnClickListener(new ReviewTaskClickListener(this, position));
        } else {
            h.courseReviewCardMoreBtn.setVisibility(View.GONE);
        }
    }
}
