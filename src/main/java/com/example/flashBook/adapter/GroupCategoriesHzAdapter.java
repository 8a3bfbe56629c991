/*
 * Shows a list of category folders as cards, each with a name, a card count and a share toggle.
 * The constructor keeps the activity, the list and the navigation and share callbacks.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from categories by position and
 * attaches click listeners that get this adapter and that position. The list is held by reference,
 * so callers that change it must notify the adapter themselves.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.BookFolder;
import androidx.navigation.NavController;
import app.util.PostActionListener;
import app.util.PrefsHelper;
import app.util.ViewInflater;

public final class GroupCategoriesHzAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every instance shares one mode value, and the most recently constructed adapter
     * sets it for all of them.
     */
    public static int categoryMode;
    public final NavController callback;
    public final String groupKey;
    public final String groupType;
    public final String groupTitle;
    public final PostActionListener shareFnc;
    public HomeCycleActivity activity;
    public ArrayList<BookFolder> categories;


    public GroupCategoriesHzAdapter(FragmentActivity aContext, ArrayList cats, NavController callback, String groupKey, String groupType, String groupTitle, int mode, PostActionListener shareFnc) {
        // The cast requires the passed activity to be a HomeCycleActivity; any other
        // FragmentActivity throws ClassCastException here.
        activity = (HomeCycleActivity) aContext;
        this.categories = cats;
        this.callback = callback;
        this.groupKey = groupKey;
        this.groupType = groupType;
        this.groupTitle = groupTitle;
        categoryMode = mode;
        this.shareFnc = shareFnc;
        PrefsHelper.getUserData(aContext);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BasicViewHolder holder = (BasicViewHolder) viewHolder;
        holder.groupCategoryItemNameCourse.setText(categories.get(i).getName());
        // The count is compared as text, so only exactly "0" or "1" take the singular label: "1"
        // shows "1  card", while "5" shows "5  cards". A null count fails both tests and gets the
        // plural label.
        if ("0".equalsIgnoreCase(categories.get(i).getCardsCount()) || "1".equalsIgnoreCase(categories.get(i).getCardsCount())) {
            holder.groupCategoryItemCardsCountTv.setText(categories.get(i).getCardsCount() + "  " + activity.getString(R.string.card));
        } else {
            holder.groupCategoryItemCardsCountTv.setText(categories.get(i).getCardsCount() + "  " + activity.getString(R.string.cards));
        }


        // getInFavourites must be non-null here. Zero shows the share image and hides the delete
        // image, and any other value swaps them. Both branches set both views, so a rebound row
        // cannot keep the old state.
        if (categories.get(i).getInFavourites().intValue() == 0) {
            holder.groupCategoryItemDeleteShareImage.setVisibility(View.GONE);
            holder.groupCategoryItemShareImage.setVisibility(View.VISIBLE);
        } else {
            holder.groupCategoryItemDeleteShareImage.setVisibility(View.VISIBLE);
            holder.groupCategoryItemShareImage.setVisibility(View.GONE);

        }
        // Both listeners capture i as bound, so if rows are inserted or removed without a rebind,
        // a click refers to the old position.
        holder.favouriteItemCard.setOnClickListener(new GroupCategoryOpenClickListener(this, i));
        holder.groupCategoryItemShareBtn.setOnClickListener(new GroupFavouriteClickListener2(this, holder, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inf = ViewInflater.inflate(viewGroup, R.layout.card_categories_hz_item_basic_rv, null, false);

        return new BasicViewHolder(inf);

    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return i;
    }

    public class BasicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_category_item_share_image)
        public ImageView groupCategoryItemShareImage;
        @BindView(R.id.group_category_item_delete_share_image)
        public ImageView groupCategoryItemDeleteShareImage;
        @BindView(R.id.group_category_item_name_course)
        public TextView groupCategoryItemNameCourse;
        @BindView(R.id.group_category_item_members_count_tv)
        public TextView groupCategoryItemCardsCountTv;
        @BindView(R.id.favourite_item_card)
        public CardView favouriteItemCard;
        @BindView(R.id.group_category_item_share_btn)
        public LinearLayout groupCategoryItemShareBtn;
        public View rootView;


        public BasicViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Binding fills the annotated fields from itemView and must run before
            // onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }

    }


}
