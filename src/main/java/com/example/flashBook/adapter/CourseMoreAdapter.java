/*
 * Draws the same action row for every item of the list, looking its views up on each bind. Each
 * action gets its own listener object, given this adapter so it can reach navController, context,
 * actionListener and course. Whether the signed-in user owns the course is worked out again on
 * every bind: the instructor role and CourseOwnershipChecker must both agree.
 */
package com.example.flashbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;

import java.util.List;

import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.DiscussionService;
import app.util.PrefsHelper;
import app.util.UserData;

/**
 * The "more" tab of the course content screen: one row of course actions (about, reviews, one's
 * own review, share; edit info, sections and delete for the course's instructor). The list holds
 * one placeholder item per row drawn.
 */
public final class CourseMoreAdapter extends RecyclerView.Adapter<CourseMoreAdapter.ViewHolder> {
    /**
     * Only its size is read in this adapter.
     */
    public final List items;
    public final NavController navController;
    public final FragmentActivity context;
    public final DiscussionService actionListener;
    public final CourseData course;

    public CourseMoreAdapter(List items, NavController navController, FragmentActivity context,
            DiscussionService actionListener, CourseData course) {
        this.items = items;
        this.navController = navController;
        this.context = context;
        this.actionListener = actionListener;
        this.course = course;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_course_more_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserData user = PrefsHelper.getUserData(context);
        // The role is compared ignoring case; a student, or an instructor for whom
        // CourseOwnershipChecker says no, is not owner.
        boolean owner = "instructor".equalsIgnoreCase(user.getRole()) && CourseOwnershipChecker.isOwner(course, user.getId());
        holder.itemView.findViewById(R.id.video_course_more_about_tv).setOnClickListener(new AboutCourseNavListener(this));
        holder.itemView.findViewById(R.id.video_course_more_reviews_tv).setOnClickListener(new CourseReviewsOpenListener(this));
        // Hidden for owners, but its listener is still set on the next line.
        holder.itemView.findViewById(R.id.video_course_more_my_review_tv).setVisibility(owner ? View.GONE : View.VISIBLE);
        // Only the my-review and delete listeners get the position; the others need just the
        // adapter.
        holder.itemView.findViewById(R.id.video_course_more_my_review_tv).setOnClickListener(new EditReviewListener(this, position));
        holder.itemView.findViewById(R.id.video_course_more_share_tv).setOnClickListener(new ShareCourseListener(this));
        // Owners see this block and lose the my-review entry; everyone else sees the reverse.
        holder.itemView.findViewById(R.id.video_course_more_owner_ly).setVisibility(owner ? View.VISIBLE : View.GONE);
        // This and the next two listeners are set on every bind whatever the role.
        holder.itemView.findViewById(R.id.video_course_more_edit_info_tv).setOnClickListener(new AddCourseInfoNavListener(this));
        holder.itemView.findViewById(R.id.video_course_more_sections_tv).setOnClickListener(new CourseSectionsNavListener(this));
        holder.itemView.findViewById(R.id.video_course_more_delete_tv).setOnClickListener(new DeleteCourseListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds no view fields, so each bind repeats the findViewById lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
