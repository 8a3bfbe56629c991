/*
 * Binds group rows. onCreateViewHolder inflates the group card without attaching it to the parent
 * and wraps it in a holder that finds its five views by id once. onBindViewHolder fills those
 * views from the group at that position and sets the row and join-button listeners. The tab value
 * is stored but not read by onBindViewHolder. The list is held by reference, so the list passed to
 * the constructor is the one counted and shown.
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

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.GroupActionListener;
import app.util.GroupInfo;
import app.util.ViewInflater;

/**
 * Rows of the groups screen (all public groups or the user's groups): cover, name, privacy and
 * member count, and a join button that offers "Join" or, for a joined group, "Leave". A tap on the
 * row opens the group page. The group's admin gets no join button.
 */
public final class AllGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<GroupInfo> groups;
    public final NavController navController;
    public final FragmentActivity activity;
    public final Context context;
    public final GroupActionListener joinListener;
    /** "allgroups" or "mygroups". */
    public final String tab;

    public AllGroupAdapter(List<GroupInfo> groups, NavController navController, FragmentActivity activity, Context context,
                           GroupActionListener joinListener, String tab) {
        this.groups = groups;
        this.navController = navController;
        this.activity = activity;
        this.context = context;
        this.joinListener = joinListener;
        this.tab = tab;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(ViewInflater.inflate(parent, R.layout.groups_group_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        GroupInfo group = groups.get(position);
        holder.groupCardName.setText(group.getName());
        holder.groupCardType.setText(group.getGroupStatus());
        // A null member count leaves the text empty instead of printing "null"; a count of 12
        // reads "12 " followed by the members string.
        holder.groupCardMembers.setText(group.getMemberCount() == null ? "" : group.getMemberCount() + " " + context.getString(R.string.members));
        if (group.getGroupCover() != null) {
            // The cover path is trimmed and joined to the files base URL. A group with no cover
            // shows the silhouette drawable.
            DialogUtils.loadPlaceholderImage(holder.groupCardCover, AppConstants.FILES_BASE_URL + group.getGroupCover().trim(), context);
        } else {
            holder.groupCardCover.setImageResource(R.drawable.ic_multiple_users_silhouette);
        }
        // The group's admin sees no join button. For anyone else the label follows isJoined: 1
        // gives the un_join text and any other value the join text. Both branches set visibility,
        // so a recycled row does not keep the previous group's state.
        if (group.getIsGroupAdmin() == 1) {
            holder.groupCardJoinBtu.setVisibility(View.GONE);
        } else {
            holder.groupCardJoinBtu.setVisibility(View.VISIBLE);
            holder.groupCardJoinBtu.setText(group.getIsJoined() == 1 ? R.string.un_join : R.string.join);
        }
        holder.itemView.setOnClickListener(new GroupSelectClickListener(this, position));
        // The join listener is handed the holder as well as the position from bind time.
        holder.groupCardJoinBtu.setOnClickListener(new GroupJoinClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final ImageView groupCardCover;
        public final TextView groupCardName;
        public final TextView groupCardType;
        public final TextView groupCardMembers;
        public final TextView groupCardJoinBtu;

        public GroupViewHolder(View view) {
            super(view);
            groupCardCover = view.findViewById(R.id.group_card_cover_img);
            groupCardName = view.findViewById(R.id.group_card_name_tv);
            groupCardType = view.findViewById(R.id.group_card_type_tv);
            groupCardMembers = view.findViewById(R.id.group_card_members_tv);
            groupCardJoinBtu = view.findViewById(R.id.group_card_join_btu);
        }
    }
}
