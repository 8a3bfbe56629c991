/*
 * Shows a list of homework submissions as cards in a RecyclerView. onCreateViewHolder inflates the
 * card layout into a GroupViewHolder, whose views ButterKnife fills. onBindViewHolder then reads
 * the submission at the same position, sets the student name and score text, and chooses which
 * status views become visible from the submission status and the course type. Tapping a card
 * passes the adapter and that submission to SubmissionOpenClickListener. items is read on every
 * bind and count call, so changing the list changes what is shown.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.CourseData;
import app.util.HomeworkSettings;
import app.util.HomeworkSubmission;
import app.util.PrefsHelper;
import app.util.TextInputUtils;
import androidx.navigation.NavController;

public final class AllCourseHomworksSubmissionsAdapter extends RecyclerView.Adapter {
    public NavController resourceHelper;
    public CourseData itemClickListener;
    public List<HomeworkSubmission> items;
    /**
     * Supplies the type string and the maximum score that every bind reads.
     */
    public final HomeworkSettings course;
    /**
     * Cast from the activity passed to the constructor, and used to look up string resources
     * during binding.
     */
    public final HomeCycleActivity host;

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_homework_submissions_card_item)
        public CardView courseHomeworkSubmissionsCardItem;
        @BindView(R.id.course_homework_submissions_card_name_tv)
        public TextView courseHomeworkSubmissionsCardNameTv;
        @BindView(R.id.course_homework_submissions_card_not_evaluated_tv)
        public TextView courseHomeworkSubmissionsCardNotEvaluatedTv;
        @BindView(R.id.course_homework_submissions_card_rank_tv)
        public TextView courseHomeworkSubmissionsCardRankTv;
        @BindView(R.id.course_homework_submissions_card_type_checked_img)
        public ImageView courseHomeworkSubmissionsCardTypeCheckedImg;
        @BindView(R.id.course_homework_card_type_tv)
        public TextView courseHomeworkCardTypeViewAnswerTv;
        public final View rootView;

        public GroupViewHolder(View view) {
            super(view);
            this.rootView = view;
            // Binding here, after rootView is set, fills the @BindView fields before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, this.rootView);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the position it was created for. The bind code only ever sets views to VISIBLE,
        // and with this rule a holder never carries visibility over from another row.
        return position;
    }

    public AllCourseHomworksSubmissionsAdapter(ArrayList<HomeworkSubmission> items, NavController helper, androidx.fragment.app.FragmentActivity activity, CourseData listener, HomeworkSettings course) {
        this.items = items;
        this.itemClickListener = listener;
        this.resourceHelper = helper;
        this.course = course;
        // The cast throws ClassCastException if the activity is not a HomeCycleActivity.
        host = (HomeCycleActivity) activity;
        PrefsHelper.getUserData(activity);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        GroupViewHolder holder1 = (GroupViewHolder) holder;
        HomeworkSubmission submission = items.get(pos);
        holder1.courseHomeworkSubmissionsCardNameTv.setText(submission.getStudent().getName());
        // Status 1 shows the answer label; otherwise only
        // non-subjective courses show the checked image.
        if (submission.getStatus() == 1) {
            holder1.courseHomeworkCardTypeViewAnswerTv.setVisibility(View.VISIBLE);
        } else if (!"subjective".equalsIgnoreCase(course.getType())) {
            holder1.courseHomeworkSubmissionsCardTypeCheckedImg.setVisibility(View.VISIBLE);
        }
        // Subjective courses always show the rank and answer views. When the status is also 1,
        // they show the checked image too, and the rank text is replaced with the assigned string.
        if ("subjective".equalsIgnoreCase(course.getType())) {
            holder1.courseHomeworkSubmissionsCardRankTv.setVisibility(View.VISIBLE);
            holder1.courseHomeworkCardTypeViewAnswerTv.setVisibility(View.VISIBLE);
            if (submission.getStatus() == 1) {
                holder1.courseHomeworkSubmissionsCardTypeCheckedImg.setVisibility(View.VISIBLE);
                holder1.courseHomeworkSubmissionsCardRankTv.setText(host.getString(R.string.assigned));
            }
        }
        if(submission.getScore() != null) {
            // For example, a score of 7 with a maximum score of 10 shows the score string followed
            // by "7/10". A null score leaves the text as it was inflated.
            holder1.courseHomeworkSubmissionsCardNotEvaluatedTv.setText(host.getString(R.string.score) + submission.getScore() + "/" + course.getMaxScore());
        }

        // The listener receives items.get(pos) at bind time, so it keeps that submission even if
        // the list changes later.
        holder1.courseHomeworkSubmissionsCardItem.setOnClickListener(new SubmissionOpenClickListener(this, items.get(pos)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new GroupViewHolder(TextInputUtils.inflate(parent, R.layout.course_homework_submissions_card, null, false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
