/*
 * Wires the views of one homework-submission card into a GroupViewHolder and later detaches them.
 * The constructor looks up each view by id in source and assigns it to the holder's public fields,
 * so those fields are only usable after construction. unbind clears the fields and the stored
 * target, and it can succeed only once per binding.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

public class AllCourseHomworksSubmissionsAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    public AllCourseHomworksSubmissionsAdapter.GroupViewHolder target;

    public AllCourseHomworksSubmissionsAdapter$GroupViewHolder_ViewBinding(AllCourseHomworksSubmissionsAdapter.GroupViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails, naming the quoted field in its message, when the id is
        // missing from source or the view is not of the given class. A layout change that drops or
        // retypes one of these views therefore breaks binding at this point.
        target.courseHomeworkSubmissionsCardNameTv = Utils.findRequiredViewAsType(source, R.id.course_homework_submissions_card_name_tv, "field 'courseHomeworkSubmissionsCardNameTv'", TextView.class);
        target.courseHomeworkSubmissionsCardNotEvaluatedTv = Utils.findRequiredViewAsType(source, R.id.course_homework_submissions_card_not_evaluated_tv, "field 'courseHomeworkSubmissionsCardNotEvaluatedTv'", TextView.class);
        target.courseHomeworkSubmissionsCardRankTv = Utils.findRequiredViewAsType(source, R.id.course_homework_submissions_card_rank_tv, "field 'courseHomeworkSubmissionsCardRankTv'", TextView.class);
        target.courseHomeworkSubmissionsCardTypeCheckedImg = Utils.findRequiredViewAsType(source, R.id.course_homework_submissions_card_type_checked_img, "field 'courseHomeworkSubmissionsCardTypeCheckedImg'", ImageView.class);
        LinearLayout partLayout = Utils.findRequiredViewAsType(source, R.id.course_homework_submissions_card_part_ly, "field 'courseHomeworkSubmissionsCardPartLy'", LinearLayout.class);
        target.courseHomeworkCardTypeViewAnswerTv = Utils.findRequiredViewAsType(source, R.id.course_homework_card_type_tv, "field 'courseHomeworkCardTypeViewAnswerTv'", TextView.class);
        target.courseHomeworkSubmissionsCardItem = Utils.findRequiredViewAsType(source, R.id.course_homework_submissions_card_item, "field 'courseHomeworkSubmissionsCardItem'", CardView.class);
    }

    @Override
    public final void unbind() {
        AllCourseHomworksSubmissionsAdapter.GroupViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding can be released
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The stored target is cleared before the holder's fields, so this object keeps no
            // reference to the holder afterwards.
            this.target = null;
            target.courseHomeworkSubmissionsCardNameTv = null;
            target.courseHomeworkSubmissionsCardNotEvaluatedTv = null;
            target.courseHomeworkSubmissionsCardRankTv = null;
            target.courseHomeworkSubmissionsCardTypeCheckedImg = null;
            target.courseHomeworkCardTypeViewAnswerTv = null;
            target.courseHomeworkSubmissionsCardItem = null;
        }
    }
}
