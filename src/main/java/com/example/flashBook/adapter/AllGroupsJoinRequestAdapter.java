/*
 * Shows a group's join requests as rows and wires each row's taps to listener classes that receive
 * this adapter and the row's position. The adapter keeps what the profile screen is given (group
 * id, the screen it came from, the notification id) and passes it in handleRequestClick, along
 * with the requester's user id taken from the list. selectedIds starts empty and lasts as long as
 * the adapter, not per row. The list is held by reference, so changes to it appear once the
 * adapter is notified.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.GroupMember;
import app.util.GroupMemberActionListener;
import app.util.ViewInflater;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Pending join requests of a group: each row accepts ("added") or refuses ("removed") its request,
 * and its check mark adds the request's id to selectedIds for accepting or refusing several at once.
 * Image and name open the requester's profile.
 */
public final class AllGroupsJoinRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<GroupMember> requests;
    public final NavController navController;
    public final FragmentActivity activity;
    public final Context context;
    public final GroupMemberActionListener requestListener;
    public final String from;
    public final String destination;
    public final String groupId;
    public final int isGroupAdmin;
    public final String notificationId;
    /** Ids of the requests ticked, in the order they were ticked. */
    public List<String> selectedIds = new ArrayList<>();

    public AllGroupsJoinRequestAdapter(List<GroupMember> requests, NavController navController, FragmentActivity activity,
                                       Context context, GroupMemberActionListener requestListener, String from,
                                       String destination, String groupId, int isGroupAdmin, String notificationId) {
        this.requests = requests;
        this.navController = navController;
        this.activity = activity;
        this.context = context;
        this.requestListener = requestListener;
        this.from = from;
        this.destination = destination;
        this.groupId = groupId;
        this.isGroupAdmin = isGroupAdmin;
        this.notificationId = notificationId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new userViewHolder(ViewInflater.inflate(parent, R.layout.groups_join_request_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        userViewHolder holder = (userViewHolder) viewHolder;
        GroupMember request = requests.get(position);
        holder.userCardUserName.setText(request.getName());
        holder.userCardCreatedAt.setText(request.getCreatedAt());
        // The image path is trimmed, joined to the files base URL and loaded as a circle; with no
        // image, no load is made.
        if (request.getImage() != null) {
            DialogUtils.loadCircleImage(holder.userCardUserImg, AppConstants.FILES_BASE_URL + request.getImage().trim(), context);
        }
        // Only the exact string "1" counts as ticked; null, "0" or any other value shows the
        // unticked icon. Exactly one of the two icons is visible after each bind.
        boolean checked = "1".equals(request.getChecked());
        holder.cardPhotoCheckInItems.setVisibility(checked ? View.VISIBLE : View.GONE);
        holder.cardPhotoCheckOutItems.setVisibility(checked ? View.GONE : View.VISIBLE);
        // Image and name get different listener classes. The accept, refuse and check listeners
        // each receive the bind-time position, and the check listener also receives the holder.
        holder.userCardUserImg.setOnClickListener(new JoinRequestActionClickListener(this, position));
        holder.userCardUserName.setOnClickListener(new JoinRequestAltActionClickListener(this, position));
        holder.add.setOnClickListener(new JoinRequestAddClickListener(this, position));
        holder.remove.setOnClickListener(new JoinRequestDeleteClickListener(this, position));
        holder.checkArea.setOnClickListener(new GroupJoinSelectClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    /** Opens the profile of the user who asked to join. */
    public static void handleRequestClick(AllGroupsJoinRequestAdapter adapter, int position) {
        Bundle bundle = new Bundle();
        // The key "UserId" starts with a capital U, the same key that
        // AllGroupsMembersAdapter.openMemberActions puts.
        bundle.putString("UserId", adapter.requests.get(position).getUserId());
        bundle.putString("groupId", adapter.groupId);
        bundle.putString("from", adapter.from);
        bundle.putString("notificationId", adapter.notificationId);
        adapter.navController.navigate(R.id.profileFragment, bundle, null);
    }

    public static final class userViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userCardUserImg;
        public final TextView userCardUserName;
        public final TextView userCardCreatedAt;
        public final TextView add;
        public final TextView remove;
        public final View checkArea;
        /** Shown while the request is not ticked. */
        public final ImageView cardPhotoCheckOutItems;
        /** Shown while the request is ticked. */
        public final ImageView cardPhotoCheckInItems;

        public userViewHolder(View view) {
            super(view);
            userCardUserImg = view.findViewById(R.id.user_card_user_img);
            userCardUserName = view.findViewById(R.id.user_card_user_name);
            userCardCreatedAt = view.findViewById(R.id.user_card_created_at);
            add = view.findViewById(R.id.join_request_accept_btn);
            remove = view.findViewById(R.id.remove);
            checkArea = view.findViewById(R.id.join_request_check_ly);
            cardPhotoCheckOutItems = view.findViewById(R.id.card_photo_check_out_items);
            cardPhotoCheckInItems = view.findViewById(R.id.card_photo_check_in_items);
        }
    }
}
