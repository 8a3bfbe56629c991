/*
 * Looks up the nine views of a course card by id and stores them in the card holder's fields, then
 * sets all nine back to null on unbind so the holder no longer refers to them. The constructor
 * fills every field before it returns, so the adapter can read any of them when it binds a card.
 * After unbind they are null again.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of AllCoursesAdapter.CourseViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AllCoursesAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  public AllCoursesAdapter.CourseViewHolder target;

  public AllCoursesAdapter$CourseViewHolder_ViewBinding(final AllCoursesAdapter.CourseViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name in its message. A layout missing one of
    // these ids is therefore caught when the card is created, not when it is bound.
    target.courseCardParentLy = Utils.findRequiredViewAsType(source, R.id.course_card_parent_ly, "field 'courseCardParentLy'", LinearLayout.class);
    target.courseCardImg = Utils.findRequiredViewAsType(source, R.id.course_card_img, "field 'courseCardImg'", ImageView.class);
    target.courseCardTitleTv = Utils.findRequiredViewAsType(source, R.id.course_card_title_tv, "field 'courseCardTitleTv'", TextView.class);
    target.courseCardInstructorTv = Utils.findRequiredViewAsType(source, R.id.course_card_instructor_tv, "field 'courseCardInstructorTv'", TextView.class);
    target.courseCardPriceTv = Utils.findRequiredViewAsType(source, R.id.course_card_price_tv, "field 'courseCardPriceTv'", TextView.class);
    target.courseCardBeforePriceTv = Utils.findRequiredViewAsType(source, R.id.course_card_before_price_tv, "field 'courseCardBeforePriceTv'", TextView.class);
    target.courseCardBestSellerTv = Utils.findRequiredViewAsType(source, R.id.course_card_best_seller_tv, "field 'courseCardBestSellerTv'", TextView.class);
    target.courseCardShareBtn = Utils.findRequiredViewAsType(source, R.id.course_card_share_btn, "field 'courseCardShareBtn'", ImageView.class);
    target.courseCardDeleteBtn = Utils.findRequiredViewAsType(source, R.id.course_card_delete_btn, "field 'courseCardDeleteBtn'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AllCoursesAdapter.CourseViewHolder target = this.target;
    // Clearing twice is refused: target becomes null after the first call, so the same binder
    // cannot be cleared again or reused for another holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are cleared, matching the nine the constructor set.
    target.courseCardParentLy = null;
    target.courseCardImg = null;
    target.courseCardTitleTv = null;
    target.courseCardInstructorTv = null;
    target.courseCardPriceTv = null;
    target.courseCardBeforePriceTv = null;
    target.courseCardBestSellerTv = null;
    target.courseCardShareBtn = null;
    target.courseCardDeleteBtn = null;
  }
}
