/*
 * Lists the user's groups as selectable cards for sharing, each with a cover image and a name.
 * onBindViewHolder reads the GroupInfo at the row's position and loads its cover from the files
 * base address. It gives the card a click listener built from this adapter, the holder and the
 * position. The groups list is raw and cast on each access, so it must hold only GroupInfo
 * objects.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.GroupInfo;
import app.util.DialogUtils;
import app.util.ViewInflater;

public final class MyGroupsToShareAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList groups;
    /**
     * Starts empty for each adapter; it is public, so code outside this class can read and change
     * it.
     */
    public ArrayList selectedItems = new ArrayList<>();

    public MyGroupsToShareAdapter(FragmentActivity aContext, Context context, ArrayList groups) {
        this.context = context;
        // The activity is cast but not kept
        HomeCycleActivity activity = (HomeCycleActivity) aContext;
        this.groups = groups;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BasicViewHolder holder = (BasicViewHolder) viewHolder;
        // The URL is the base address followed by the cover path. With no cover the image view is
        // left untouched, so a rebound holder keeps whatever image it had.
        if (((GroupInfo) this.groups.get(i)).getGroupCover() != null) {
            String appTag = AppConstants.FILES_BASE_URL;
            String postImageUrl = appTag + ((GroupInfo) this.groups.get(i)).getGroupCover();
            DialogUtils.loadKnowledgeImage(holder.courseItemImage, postImageUrl, context);
        }
        // Only the last row shows the padding view: with three groups, position 2 shows it while
        // positions 0 and 1 hide it.
        if (i == getItemCount() - 1) {
            holder.paddingTv.setVisibility(View.VISIBLE);
        } else {
            holder.paddingTv.setVisibility(View.GONE);
        }
        holder.courseItemNameCourse.setText(((GroupInfo) this.groups.get(i)).getName());
        // The listener gets the holder and the position as bound here, not as it may be after
        // later list changes.
        holder.GroupItemCard.setOnClickListener(new GroupShareSelectClickListener(this, holder, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inf = ViewInflater.inflate(viewGroup, R.layout.card_to_share_course, null, false);

        return new BasicViewHolder(inf);

    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // One view type per position, so holders are pooled only for that same position.
        return i;
    }


    public class BasicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.course_item_image)
        public ImageView courseItemImage;
        @BindView(R.id.course_item_name_course)
        public TextView courseItemNameCourse;
        @BindView(R.id.group_item_card)
        public LinearLayout GroupItemCard;
        @BindView(R.id.group_item_card_back)
        public LinearLayout groupItemCardBack;
        @BindView(R.id.padding_tv)
        public TextView paddingTv;
        public View rootView;

        public BasicViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
