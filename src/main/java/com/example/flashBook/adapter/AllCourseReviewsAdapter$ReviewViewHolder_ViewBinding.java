/*
 * The constructor looks up the six views of a review card (photo, name, stars, comment, date and
 * options button) and assigns them to the holder's fields. unbind nulls all six and drops the
 * target. unbind can run only once per binder; a second call throws IllegalStateException.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and click handlers of AllCourseReviewsAdapter.ReviewViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AllCourseReviewsAdapter$ReviewViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind.
   */
  public AllCourseReviewsAdapter.ReviewViewHolder target;

  public AllCourseReviewsAdapter$ReviewViewHolder_ViewBinding(final AllCourseReviewsAdapter.ReviewViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the id is absent or the view has
    // another type.
    target.courseReviewCardUserImg = Utils.findRequiredViewAsType(source, R.id.course_review_card_user_img, "field 'courseReviewCardUserImg'", CircleImageView.class);
    target.courseReviewCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.course_review_card_user_name_tv, "field 'courseReviewCardUserNameTv'", TextView.class);
    target.courseReviewCardRatingBar = Utils.findRequiredViewAsType(source, R.id.course_review_card_rating_bar, "field 'courseReviewCardRatingBar'", RatingBar.class);
    target.courseReviewCardCommentTv = Utils.findRequiredViewAsType(source, R.id.course_review_card_comment_tv, "field 'courseReviewCardCommentTv'", TextView.class);
    target.courseReviewCardDateTv = Utils.findRequiredViewAsType(source, R.id.course_review_card_date_tv, "field 'courseReviewCardDateTv'", TextView.class);
    // The options button is bound like the others, although the adapter may hide it.
    target.courseReviewCardMoreBtn = Utils.findRequiredViewAsType(source, R.id.course_review_card_more_btn, "field 'courseReviewCardMoreBtn'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AllCourseReviewsAdapter.ReviewViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so any later unbind fails
    // fast.
    this.target = null;

    target.courseReviewCardUserImg = null;
    target.courseReviewCardUserNameTv = null;
    target.courseReviewCardRatingBar = null;
    target.courseReviewCardCommentTv = null;
    target.courseReviewCardDateTv = null;
    target.courseReviewCardMoreBtn = null;
  }
}
