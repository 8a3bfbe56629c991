/*
 * Fills each discussion row from a CourseDiscussion and from the signed-in user, which is read
 * from preferences on every bind. onBindViewHolder sets the name, avatar, time and text. It then
 * uses two checks, authorship by user id and instructor ownership of courseData, to decide whether
 * the options icon shows, and uses source to decide whether the answers count and the row tap
 * apply. Clicks go to two listener objects that get this adapter and the bound position, so they
 * reach the list, callback and navigation through its public fields.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

import java.util.List;

import app.util.AppConstants;
import app.util.CourseData;
import app.util.CourseDiscussion;
import app.util.CourseOwnershipChecker;
import app.util.DialogUtils;
import app.util.DiscussionService;
import app.util.PrefsHelper;
import app.util.UserData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A course's discussion questions (discussions tab of the course content screen), or the answers
 * to one question (source "answers"). A question opens its answers; the author and the course's
 * instructor get the options sheet (edit, delete) through callback.
 */
public final class CourseDisctionsStudentsAdapter extends RecyclerView.Adapter<CourseDisctionsStudentsAdapter.ViewHolder> {
    /**
     * Kept by reference; getItemCount reads its current size, so whoever changes the list must
     * notify this adapter.
     */
    public final List<CourseDiscussion> discussions;
    public final NavController navController;
    public final HomeCycleActivity context;
    public final Context viewContext;
    public final DiscussionService callback;
    public final String source;
    public final CourseData courseData;
    public final Bundle bundle = new Bundle();

    /**
     * The raw List goes into a List<CourseDiscussion> field unchecked, so a wrong element type
     * only fails when onBindViewHolder reads it as a CourseDiscussion.
     */
    public CourseDisctionsStudentsAdapter(List discussions, NavController navController, FragmentActivity activity,
            Context viewContext, DiscussionService callback, String source, CourseData courseData) {
        this.discussions = discussions;
        this.navController = navController;
        // The activity must be a HomeCycleActivity; any other FragmentActivity throws
        // ClassCastException here.
        this.context = (HomeCycleActivity) activity;
        this.viewContext = viewContext;
        this.callback = callback;
        this.source = source;
        this.courseData = courseData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_discussion_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseDiscussion discussion = discussions.get(position);
        UserData user = PrefsHelper.getUserData(context);
        // With no user, or a user without an image, the name and image views keep whatever they
        // last showed.
        if (discussion.getUser() != null) {
            holder.userName.setText(discussion.getUser().getName());
            if (discussion.getUser().getImage() != null) {
                DialogUtils.loadCircleImage(holder.userImage, AppConstants.FILES_BASE_URL + discussion.getUser().getImage(), viewContext);
            }
        }
        holder.time.setText(discussion.getTime());
        holder.content.setText(discussion.getContent());
        // Ids are compared ignoring case; a signed-in user without an id is never the author.
        boolean author = discussion.getUser() != null && user.getId() != null && user.getId().equalsIgnoreCase(discussion.getUser().getId());
        // Ownership needs the instructor role as well as CourseOwnershipChecker; with no
        // courseData nobody is owner, so only authors can get options.
        boolean owner = courseData != null && "instructor".equalsIgnoreCase(user.getRole()) && CourseOwnershipChecker.isOwner(courseData, user.getId());
        // Without a callback the icon is hidden even for the author: author true and callback null
        // gives GONE.
        holder.options.setVisibility(callback != null && (author || owner) ? View.VISIBLE : View.GONE);
        // The listener is set even when the icon is hidden, and it keeps the position of this
        // bind.
        holder.options.setOnClickListener(new DisctionTaskClickListener(this, position));
        if ("answers".equalsIgnoreCase(source)) {
            holder.answers.setVisibility(View.GONE);
        } else {
            // A null answers count reads as 0, so the label becomes 0 followed by the answers
            // string; a count of 3 gives 3 and the string.
            int count = discussion.getAnswersCount() == null ? 0 : discussion.getAnswersCount();
            holder.answers.setVisibility(View.VISIBLE);
            holder.answers.setText(count + " " + context.getString(R.string.answers));
            holder.itemView.setOnClickListener(new DisctionAnswersClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return discussions.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userImage;
        public final TextView userName;
        public final TextView time;
        public final ImageView options;
        public final TextView content;
        public final TextView answers;

        public ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.video_discussion_item_user_img);
            userName = itemView.findViewById(R.id.video_discussion_item_user_name_tv);
            time = itemView.findViewById(R.id.video_discussion_item_time_tv);
            options = itemView.findViewById(R.id.video_discussion_item_options_img);
            content = itemView.findViewById(R.id.video_discussion_item_content_tv);
            answers = itemView.findViewById(R.id.video_discussion_item_answers_tv);
        }
    }
}
