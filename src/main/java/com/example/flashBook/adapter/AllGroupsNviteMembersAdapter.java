/*
 * Shows people as rows in a RecyclerView for group invitation screens, each with a picture, a name
 * and either an invite or a cancel button. onCreateViewHolder inflates join_user_card into a
 * userViewHolder. onBindViewHolder fills the row from items and attaches four listener objects,
 * each built from this adapter and the row position. The group id, admin flag, destination, source
 * screen and notification id are kept in public fields, and openProfile packs them into a Bundle
 * when navigating to the profile screen.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.GroupHelper;
import app.util.DialogUtils;
import app.util.PersonItem;
import app.util.PrefsHelper;
import app.util.ViewInflater;
import androidx.navigation.NavController;

public final class AllGroupsNviteMembersAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order: read by position in onBindViewHolder and openProfile, and its size is
     * the item count.
     */
    public List<PersonItem> items;
    public final HomeCycleActivity activity;
    public final Context context;
    public NavController navController;
    public final int isGroupAdmin;
    public String notificationId;
    public final String destination;
    public final String groupId;
 public final GroupHelper groupHelper;
    public final String fromScreen;
    public AllGroupsNviteMembersAdapter(ArrayList lawyerModels, NavController navController, androidx.fragment.app.FragmentActivity mContext, Context context
            , GroupHelper groupRepository, String groupId, int isGroupAdmin, String destination, String notificationId, String from) {
        this.items = lawyerModels;
        // The cast means the FragmentActivity passed in must be a HomeCycleActivity, or
        // construction throws ClassCastException.
        this.activity = (HomeCycleActivity) mContext;
        this.context = context;
        this.navController = navController;
        this.isGroupAdmin = isGroupAdmin;
        this.notificationId = notificationId;
        this.groupId = groupId;
        this.destination=destination;
        this.groupHelper=groupRepository;
        this.fromScreen = from;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.join_user_card, null, false);
        RecyclerView.ViewHolder viewHolder = new userViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        userViewHolder userHolder = (userViewHolder) holder;
        // Each listener keeps the position it was bound with, not the holder's current adapter
        // position.
        userHolder.userCardUserImg.setOnClickListener(new InviteMemberClickListener(this, position));

        userHolder.user_card_user_ly.setOnClickListener(new InviteMembersSelectListener(this, position));

        userHolder.add.setOnClickListener(new InviteAddClickListener(this, position));

        userHolder.remove.setOnClickListener(new InviteRemoveClickListener(this, position));


        PersonItem personItem = items.get(position);
        // A null image url leaves the picture as the layout inflates it; otherwise the trimmed
        // path is appended to FILES_BASE_URL, so " u/1.png " loads FILES_BASE_URL + "u/1.png".
        if (personItem.getImageUrl() != null) {
            String url = AppConstants.FILES_BASE_URL + personItem.getImageUrl().trim();
            DialogUtils.loadCircleImage(userHolder.userCardUserImg, url, context);
        }
        // Only the exact, case-sensitive value "InvitedRequestList" shows remove relabelled as
        // cancel and hides add; any other destination shows add labelled invite and hides remove.
        // A null destination throws NullPointerException here.
        if (this.destination.equals("InvitedRequestList")) {
            userHolder.remove.setText(activity.getString(R.string.cancel));
            userHolder.add.setVisibility(View.GONE);
        } else {
            userHolder.add.setText(activity.getString(R.string.invite));
            userHolder.remove.setVisibility(View.GONE);
        }
        userHolder.userCardUserName.setText(personItem.getName());
        // The signed-in user's data is loaded but not used here
        PrefsHelper.getUserData(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView reuses a holder only for the
        // same position, so the GONE settings above cannot carry over to another person's row.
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
        @BindView(R.id.user_card_user_ly)
        public LinearLayout user_card_user_ly;
        @BindView(com.google.android.material.R.id.add)
        public TextView add;
        @BindView(R.id.remove)
        public TextView remove;


        /**
         * The inflated row itself; the annotated fields above are filled by ButterKnife.bind
         * through the generated binding class.
         */
        public final View rootView;

        public userViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Copies the adapter's group context into a Bundle and navigates to profileFragment. Both
     * branches go to the same destination. A row whose id differs from the signed-in user's id
     * also puts that id under "UserId", while the user's own row leaves that key out.
     */
    public static void openProfile(AllGroupsNviteMembersAdapter AllGroupsLikeMembersAdapter, int position) {
        String currentUserId = PrefsHelper.getUserData(AllGroupsLikeMembersAdapter.activity).getId();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", AllGroupsLikeMembersAdapter.groupId);
        bundle.putInt("isGroupAdmin", AllGroupsLikeMembersAdapter.isGroupAdmin);
        // The key is spelled "destnation", and the receiving screen must read it with that
        // spelling.
        bundle.putString("destnation", AllGroupsLikeMembersAdapter.destination);
        bundle.putString("from", AllGroupsLikeMembersAdapter.fromScreen);
        bundle.putString("notificationId", AllGroupsLikeMembersAdapter.notificationId);
        if (!AllGroupsLikeMembersAdapter.items.get(position).getId().equals(currentUserId))
        {
            bundle.putString("UserId", AllGroupsLikeMembersAdapter.items.get(position).getId());
            AllGroupsLikeMembersAdapter.navController.navigate(R.id.profileFragment, bundle, null);
        }
        else
            AllGroupsLikeMembersAdapter.navController.navigate(R.id.profileFragment, bundle, null);
    }

}
