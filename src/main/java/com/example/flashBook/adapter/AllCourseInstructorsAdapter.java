/*
 * Each UserInfo is shown as a course_instructor_card with its name and either its circular photo
 * or a placeholder. The holder's views are filled by ButterKnife through the generated
 * InstructorViewHolder binder. Every bind attaches two listeners that receive this adapter, a new
 * Bundle and the row position. The navigation arguments for those listeners are put into that
 * Bundle.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.List;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.TextInputUtils;
import app.util.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The instructors of a course on its about screen: a tap on one opens their profile, its courses
 * button lists the courses they created.
 */
public final class AllCourseInstructorsAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final Context context;
    public final NavController navController;
    public final List<UserInfo> instructors;

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    public class InstructorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_instructor_card_img)
        public CircleImageView courseInstructorCardImg;
        @BindView(R.id.course_instructor_card_name_tv)
        public TextView courseInstructorCardNameTv;
        @BindView(R.id.course_instructor_card_courses_btn)
        public TextView courseInstructorCardCoursesBtn;

        public InstructorViewHolder(View view) {
            super(view);
            // This fills the three @BindView fields and throws if the card lacks one of them.
            ButterKnife.bind(this, view);
        }
    }

    public AllCourseInstructorsAdapter(FragmentActivity activity, Context context, NavController navController, List<UserInfo> instructors) {
        this.activity = activity;
        this.context = context;
        this.navController = navController;
        this.instructors = instructors;
    }

    @Override
    public int getItemCount() {
        // The list is read live, so changes to it must be followed by an adapter notify call.
        return instructors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InstructorViewHolder(TextInputUtils.inflate(parent, R.layout.course_instructor_card, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder h = (InstructorViewHolder) holder;
        UserInfo instructor = instructors.get(position);
        h.courseInstructorCardNameTv.setText(instructor.getName());
        if (instructor.getImage() != null) {
            // The path is trimmed and prefixed, e.g. " a.jpg" loads FILES_BASE_URL + "a.jpg".
            DialogUtils.loadCircleImage(h.courseInstructorCardImg, AppConstants.FILES_BASE_URL + instructor.getImage().trim(), context);
        } else {
            // The placeholder is set explicitly so a recycled row never shows the previous
            // instructor's photo.
            h.courseInstructorCardImg.setImageResource(R.drawable.placeperson);
        }
        // Each listener gets its own new Bundle, so rows never share navigation arguments.
        h.itemView.setOnClickListener(new InstructorProfileClickListener(this, new Bundle(), position));
        h.courseInstructorCardCoursesBtn.setOnClickListener(new InstructorCoursesClickListener(this, new Bundle(), position));
    }
}
