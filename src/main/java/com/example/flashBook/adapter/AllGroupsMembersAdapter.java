/*
 * Shows a group's members and decides, row by row, which admin actions appear. None appear on the
 * viewer's own row, or when isGroupAdmin is not 1. Otherwise the row offers delete or
 * add-moderator, depending on mode and the member's role. Image and name taps go through separate
 * listener classes, and openMemberActions builds the profile bundle from the member's user id and
 * the group data the adapter holds. The viewer's id is read from preferences on every bind.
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

import com.codeProFlashBook.FlashBook.R;

import java.util.List;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.GroupMember;
import app.util.ItemActionListener;
import app.util.PrefsHelper;
import app.util.ViewInflater;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Members of a group. In "members" mode the group's admin may remove a member; in "addMedorator"
 * mode each member offers "Add moderator", and a moderator offers removal of that role. A
 * moderator carries the "Moderator" label. Image and name open the member's profile.
 */
public final class AllGroupsMembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<GroupMember> members;
    public final String notificationId;
    public final NavController navController;
    public final FragmentActivity activity;
    public final Context context;
    public final ItemActionListener memberListener;
    /** The same screen, told of follow taps. */
    public final ItemActionListener statusListener;
    public final int isGroupAdmin;
    public final String groupId;
    /** "members" or "addMedorator". */
    public final String mode;
    public final String from;

    public AllGroupsMembersAdapter(List<GroupMember> members, String notificationId, NavController navController,
                                   FragmentActivity activity, Context context, ItemActionListener listener,
                                   int isGroupAdmin, String groupId, String mode, String from) {
        this.members = members;
        this.notificationId = notificationId;
        this.navController = navController;
        this.activity = activity;
        this.context = context;
        this.memberListener = listener;
        this.statusListener = listener;
        this.isGroupAdmin = isGroupAdmin;
        this.groupId = groupId;
        this.mode = mode;
        this.from = from;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new userViewHolder(ViewInflater.inflate(parent, R.layout.groups_member_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        userViewHolder holder = (userViewHolder) viewHolder;
        GroupMember member = members.get(position);
        holder.userCardUserName.setText(member.getName());
        if (member.getImage() != null) {
            DialogUtils.loadCircleImage(holder.userCardUserImg, AppConstants.FILES_BASE_URL + member.getImage().trim(), context);
        }
        // Role 1 marks a moderator; any other value hides the label. The label text is set on
        // every bind, whatever the role.
        boolean moderator = member.getRole() == 1;
        holder.userCardUserType.setVisibility(moderator ? View.VISIBLE : View.GONE);
        holder.userCardUserType.setText(R.string.mederator);
        // A member whose user id equals the viewer's id is the viewer. A null user id never
        // matches, so that row counts as someone else.
        String myId = PrefsHelper.getUserData(activity).getId();
        boolean self = member.getUserId() != null && member.getUserId().equals(myId);
        // Both actions are hidden first, so a recycled row starts clean, and the branch below
        // shows at most one of them. Example: for an admin viewer in mode "addMedorator", role 1
        // gives delete only and role 0 gives add-moderator only; in mode "members" it gives delete
        // whatever the role.
        holder.deleteMember.setVisibility(View.GONE);
        holder.addMederator.setVisibility(View.GONE);
        // isGroupAdmin is one value for the whole list, not per member; any value but 1 leaves
        // both actions hidden.
        if (isGroupAdmin == 1 && !self) {
            if ("addMedorator".equals(mode)) {
                holder.deleteMember.setVisibility(moderator ? View.VISIBLE : View.GONE);
                holder.addMederator.setVisibility(moderator ? View.GONE : View.VISIBLE);
            } else {
                holder.deleteMember.setVisibility(View.VISIBLE);
            }
        }
        holder.userCardUserImg.setOnClickListener(new GroupMemberClickListener(this, position));
        holder.userCardUserName.setOnClickListener(new GroupMemberAltClickListener(this, position));
        // Listeners are set even while their view is hidden, and the position they get is the one
        // from bind time.
        holder.addMederator.setOnClickListener(new MakeModeratorListener(position, holder, this));
        holder.deleteMember.setOnClickListener(new MemberDeleteListener(position, holder, this));
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /** Opens the profile of the member at position. */
    public static void openMemberActions(AllGroupsMembersAdapter adapter, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("UserId", adapter.members.get(position).getUserId());
        bundle.putString("groupId", adapter.groupId);
        bundle.putString("from", adapter.from);
        bundle.putString("notificationId", adapter.notificationId);
        adapter.navController.navigate(R.id.profileFragment, bundle, null);
    }

    public static final class userViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userCardUserImg;
        public final TextView userCardUserName;
        public final TextView userCardUserType;
        public final TextView deleteMember;
        public final TextView addMederator;

        public userViewHolder(View view) {
            super(view);
            userCardUserImg = view.findViewById(R.id.user_card_user_img);
            userCardUserName = view.findViewById(R.id.user_card_user_name);
            userCardUserType = view.findViewById(R.id.user_card_user_type);
            deleteMember = view.findViewById(R.id.delete_member);
            addMederator = view.findViewById(R.id.add_mederator);
        }
    }
}
