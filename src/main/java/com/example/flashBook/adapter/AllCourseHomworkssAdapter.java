/*
 * Each HomeworkSettings of the course is bound to a course_homework_card row. The viewer's branch
 * is chosen on every bind by isOwner. isOwner combines the user read from prefs at construction
 * with the course ownership check. Each branch sets every visibility it touches, so a recycled row
 * never keeps the other branch's delete button or mark. The delete and open work is done by
 * listeners that receive this adapter and the row position.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;

import java.util.List;

import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.HomeworkSettings;
import app.util.PrefsHelper;
import app.util.TextInputUtils;
import app.util.UserData;

/**
 * The homework tab of a course's content screen: one card per homework (name, due date and time,
 * max marks). The course's own instructor also sees how many students submitted and can delete;
 * a student sees the mark of a submitted homework. A tap opens the homework
 * (HomeworkOpenClickListener).
 */
public final class AllCourseHomworkssAdapter extends RecyclerView.Adapter<AllCourseHomworkssAdapter.HomeworkViewHolder> {
    public final FragmentActivity activity;
    /** The screen's context: its activity (the note bars need one). */
    public final FragmentActivity context;
    public final NavController navController;
    public final CourseData courseData;
    public final List<HomeworkSettings> homeworks;
    public final UserData prefs;

    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView kind;
        public final TextView date;
        public final TextView maxMarks;
        public final TextView submittedBy;
        public final TextView evaluated;
        public final ImageView delete;

        public HomeworkViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.course_homework_card_name);
            kind = view.findViewById(R.id.course_homework_card_kind_tv);
            date = view.findViewById(R.id.course_homework_card_instractor_date_tv);
            maxMarks = view.findViewById(R.id.course_homework_card_instractor_max_marks_tv);
            submittedBy = view.findViewById(R.id.course_homework_card_instractor_max_submitted_by_tv);
            evaluated = view.findViewById(R.id.course_homework_card_instractor_evaluated_tv);
            delete = view.findViewById(R.id.course_homework_card_delete_btn);
        }
    }

    public AllCourseHomworkssAdapter(FragmentActivity activity, Context context, NavController navController, CourseData courseData, List<HomeworkSettings> homeworks) {
        this.activity = activity;
        // The context argument is cast, so anything other than a FragmentActivity throws
        // ClassCastException here.
        this.context = (FragmentActivity) context;
        this.navController = navController;
        this.courseData = courseData;
        this.homeworks = homeworks;
        // The signed-in user is read once, so a user change after construction is not seen by this
        // adapter.
        this.prefs = PrefsHelper.getUserData(activity);
    }

    /** The signed-in user is the instructor who owns this course. */
    public boolean isOwner() {
        // Both conditions are needed: the role "instructor" in any case, and ownership of this
        // course. A null user is never the owner.
        return prefs != null && "instructor".equalsIgnoreCase(prefs.getUserRole())
                && CourseOwnershipChecker.isOwner(courseData, prefs.getUserId());
    }

    @Override
    public HomeworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the list without being attached, as RecyclerView requires.
        return new HomeworkViewHolder(TextInputUtils.inflate(parent, R.layout.course_homework_card, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeworkViewHolder holder, int position) {
        HomeworkSettings homework = homeworks.get(position);
        holder.name.setText(homework.getName());
        // The type is shown upper-cased, e.g. "quiz" becomes "QUIZ"; a null type shows an empty
        // text.
        holder.kind.setText(homework.getType() == null ? "" : homework.getType().toUpperCase());
        // The date and time are joined with " : " and "  |  ". A null date or time is printed as
        // the text "null" by the string concatenation.
        holder.date.setText(context.getString(R.string.due_date2) + " : " + homework.getDueDate() + "  |  " + homework.getDueTime());
        holder.maxMarks.setText(context.getString(R.string.max_marks) + " : " + homework.getMaxMarks());
        if (isOwner()) {
            holder.submittedBy.setVisibility(View.VISIBLE);
            // For example, 12 submissions in a 30-student course show as the submitted_by text,
            // then "12/30", then the students text.
            holder.submittedBy.setText(context.getString(R.string.submitted_by) + " " + homework.getSubmittedCount()
                    + "/" + courseData.getStudentsCount() + " " + context.getString(R.string.students));
            holder.evaluated.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            // The listener captures the position at bind time, not the item.
            holder.delete.setOnClickListener(new HomeworkDeleteClickListener(this, position));
        } else {
            holder.submittedBy.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            // The listener is cleared so a row recycled from the owner branch cannot delete from
            // the student branch.
            holder.delete.setOnClickListener(null);
            // A submitted homework shows its mark ("Score 7 / 10"), or "Assigned" until it is marked.
            if (homework.getState() == 1) {
                holder.evaluated.setVisibility(View.VISIBLE);
                // A null mark shows the assigned text; otherwise the mark is shown over the max
                // marks, e.g. "7 / 10" after the score text.
                holder.evaluated.setText(homework.getMark() == null ? context.getString(R.string.assigned)
                        : context.getString(R.string.score) + " " + homework.getMark() + " / " + homework.getMaxMarks());
            } else {
                // Any state other than 1 hides the mark line.
                holder.evaluated.setVisibility(View.GONE);
            }
        }
        // Every row opens its homework on tap, in both branches.
        holder.itemView.setOnClickListener(new HomeworkOpenClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return homeworks.size();
    }
}
