/*
 * Shows a GroupInfo list as a horizontal strip and splits each bind on the group's id. An entry
 * with a null id gets a fixed label, the platform add icon and navigation to the groups screen.
 * Any other entry gets its name, its cover image and navigation to the group screen, with its id
 * passed under "GroupId". The list is held by reference, so the caller's changes appear after a
 * notify call.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.GroupInfo;

/**
 * Horizontal strip of a user's groups (profile, and the feed's first card). A tap opens the group;
 * a group without id is the leading tile that opens the groups screen.
 */
public final class ProfileMyGroupsHzAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    public final Context context;
    public final NavController navController;
    /**
     * Read at bind time, never copied. Any entry with a null id draws as the add tile, wherever it
     * sits.
     */
    public final ArrayList<GroupInfo> groups;

    public ProfileMyGroupsHzAdapter(FragmentActivity activity, Context context, NavController navController, ArrayList<GroupInfo> groups) {
        this.activity = activity;
        this.context = context;
        this.navController = navController;
        this.groups = groups;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_groups_hz_item, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        final GroupInfo group = groups.get(position);
        if (group.getId() == null) {
            holder.profileGroupItemNameTv.setText(activity.getString(R.string.profile_groups));
            holder.profileGroupItemImg.setImageResource(android.R.drawable.ic_menu_add);
            holder.profileGroupItemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navController.navigate(R.id.groupsFragment, null, null);
                }
            });
            // Returning here skips the name, the cover and the group click set below.
            return;
        }
        holder.profileGroupItemNameTv.setText(group.getName());
        // Cleared first because holders are recycled. A group without a cover would otherwise keep
        // the previous tile's image or the add icon.
        holder.profileGroupItemImg.setImageDrawable(null);
        if (group.getGroupCover() != null) {
            // Only a non-null cover is loaded; its trimmed path is appended to FILES_BASE_URL.
            DialogUtils.loadImage(holder.profileGroupItemImg, AppConstants.FILES_BASE_URL + group.getGroupCover().trim(), context);
        }
        holder.profileGroupItemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The group comes from this bind, so a tap opens the group this holder currently
                // shows.
                bundle.putString("GroupId", group.getId());
                navController.navigate(R.id.selectGroupFragment, bundle, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_group_item_card)
        public LinearLayout profileGroupItemCard;
        @BindView(R.id.profile_group_item_img)
        public ImageView profileGroupItemImg;
        @BindView(R.id.profile_group_item_name_tv)
        public TextView profileGroupItemNameTv;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
