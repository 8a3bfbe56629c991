/*
 * Shows people as cards in a RecyclerView in two modes, chosen by the type string. For "paid
 * course sections" it shows a delete button only to an instructor who owns the course. For any
 * other type it shows a follow or unfollow button from the person's follow state and hides both on
 * the signed-in user's own card. onCreateViewHolder inflates user_card_all_peaople into a
 * userViewHolder. onBindViewHolder fills the card and attaches four listener objects built from
 * this adapter and the position, and the follow and unfollow listeners also get the holder.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.ItemActionListener;
import app.util.DialogUtils;
import app.util.PersonItem;
import app.util.PrefsHelper;
import app.util.UserData;
import app.util.ViewInflater;
import androidx.navigation.NavController;

public final class AllPeopleFollowAndStudentsAdapter extends RecyclerView.Adapter {
    public List<PersonItem> items;
    public NavController navController;
    public final HomeCycleActivity activity;
    public final Context context;
    public final ItemActionListener followHelper;
    public final String listType;
    public final String sourceTag;
    public final CourseData courseRepository;
    /**
     * Read once in the constructor. The paid-course branch calls getRole and getId on it, so it
     * must be non-null when that branch runs.
     */
    public final UserData userSession;

    public AllPeopleFollowAndStudentsAdapter(List lawyerModels, NavController navController, androidx.fragment.app.FragmentActivity mContext, Context context, ItemActionListener followHelper, String from, String type, CourseData courseRepository) {
        this.items = lawyerModels;
        this.activity = (HomeCycleActivity) mContext;
        this.context = context;
        this.navController = navController;
        this.sourceTag = from;
        this.listType = type;
        this.courseRepository = courseRepository;
        this.followHelper = followHelper;
        this.userSession = PrefsHelper.getUserData(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.user_card_all_peaople, null, false);
        RecyclerView.ViewHolder viewHolder = new userViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        userViewHolder userHolder = (userViewHolder) holder;
        userHolder.userCardUserCardItem.setOnClickListener(new PersonProfileClickListener(this, position));
        userHolder.follow.setOnClickListener(new PersonFollowClickListener(this, position, userHolder));
        userHolder.unfollow.setOnClickListener(new PersonUnfollowClickListener(this, position, userHolder));
        userHolder.deleteStudent.setOnClickListener(new StudentRemoveClickListener(this, position));

        PersonItem personItem = items.get(position);
        if (personItem.getImageUrl() != null) {
            String url = AppConstants.FILES_BASE_URL + personItem.getImageUrl().trim();
            DialogUtils.loadCircleImage(userHolder.userCardUserImg, url, context);
        }
        // The match ignores case, so "Paid Course Sections" also takes this branch, while a null
        // listType falls to the else branch.
        if ("paid course sections".equalsIgnoreCase(this.listType)) {
            userHolder.userCardUserName.setText(personItem.getName());
            userHolder.userCardUserType.setText(personItem.getUserType());
            // Delete becomes visible only when the role is instructor in any case and
            // CourseOwnershipChecker.isOwner accepts the course data with the user's id; otherwise
            // it stays as the layout has it.
            if ("instructor".equalsIgnoreCase(userSession.getRole())) {
                String userId = userSession.getId();
                if (CourseOwnershipChecker.isOwner(courseRepository, userId)) {
                    userHolder.deleteStudent.setVisibility(View.VISIBLE);
                }
            }
        } else {
            userHolder.userCardUserName.setText(personItem.getName());
            userHolder.userCardUserType.setText(personItem.getUserType());
            // Both ids are trimmed before comparing, so " 42" and "42 " count as the same user,
            // and a null id on either side throws NullPointerException.
            String currentUserId = PrefsHelper.getUserData(activity).getId();
            if (personItem.getUserId().trim().equals(currentUserId.trim())) {
                userHolder.follow.setVisibility(View.GONE);
                userHolder.unfollow.setVisibility(View.GONE);
            } else {
                userHolder.follow.setVisibility(View.VISIBLE);
                userHolder.unfollow.setVisibility(View.GONE);
            }
            // Checked after the own-card choice, so it overrides that choice. With different ids
            // and isFollowing 0, follow is shown and unfollow hidden; with isFollowing 1, follow
            // is hidden and unfollow shown.
            if (personItem.getIsFollowing() == 1) {
                userHolder.follow.setVisibility(View.GONE);
                userHolder.unfollow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position and
        // these visibility changes cannot carry over to another person.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class userViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_card_user_img)
        public CircleImageView userCardUserImg;
        @BindView(R.id.user_card_user_name)
        public TextView userCardUserName;
        @BindView(R.id.user_card_user_type)
        public TextView userCardUserType;
        @BindView(R.id.follow)
        public TextView follow;
        @BindView(R.id.unfollow)
        public TextView unfollow;
        @BindView(R.id.delete_student)
        public TextView deleteStudent;
        @BindView(R.id.user_card_user_card_item)
        public CardView userCardUserCardItem;
        public final View rootView;

        public userViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
