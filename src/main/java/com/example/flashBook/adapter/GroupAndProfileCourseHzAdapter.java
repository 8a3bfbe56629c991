package com.example.flashbook.adapter;

import android.content.Context;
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

import app.util.MediaFileInfo;

/**
 * Horizontal menu of a profile ("profile": courses, books, favourite) or of a group ("group":
 * courses). Each tile is a MediaFileInfo (title and icon); CourseListClickListener opens it.
 */
public final class GroupAndProfileCourseHzAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every instance, set by each constructor: on a profile 1 = the signed-in user's own
     * profile, on a group 1 = the group's admin.
     */
    public static int isAdmin;
    public final FragmentActivity activity;
    public final Context context;
    public final NavController navController;
    /** The profile's user id or the group's id. */
    public final String ownerId;
    /** "profile" or "group". */
    public final String place;
    public final ArrayList<MediaFileInfo> items;

    public GroupAndProfileCourseHzAdapter(int admin, FragmentActivity activity, Context context, NavController navController,
                                          String ownerId, String place, ArrayList items) {
        isAdmin = admin;
        this.activity = activity;
        this.context = context;
        this.navController = navController;
        this.ownerId = ownerId;
        this.place = place;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_menu_hz_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        MediaFileInfo item = items.get(position);
        holder.courseMenuItemNameTv.setText(item.getName());
        holder.courseMenuItemImg.setImageResource(item.getPath());
        holder.courseMenuItemCard.setOnClickListener(new CourseListClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_menu_item_card)
        public LinearLayout courseMenuItemCard;
        @BindView(R.id.course_menu_item_img)
        public ImageView courseMenuItemImg;
        @BindView(R.id.course_menu_item_name_tv)
        public TextView courseMenuItemNameTv;

        public MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
