/*
 * Shows people as cards in a RecyclerView with picture, name, type and an icon, and the card alone
 * takes taps. onCreateViewHolder inflates user_card_all_peaople into a userViewHolder.
 * onBindViewHolder fills it from items and attaches a ProfileOpenClickListener holding this
 * adapter and the row position.
 */
package com.example.flashbook.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.DialogUtils;
import app.util.PersonItem;
import app.util.ViewInflater;
import androidx.navigation.NavController;

public final class AllpeopleLoverAdapter extends RecyclerView.Adapter {
    public List<PersonItem> items;
    public NavController navController;
    public final HomeCycleActivity activity;
    public final Context context;
    /**
     * Final and set only to "lover" in the constructor, so the icon check in onBindViewHolder
     * always passes.
     */
    public final String userRole;
    public AllpeopleLoverAdapter(ArrayList lawyerModels, NavController navController, Activity mContext, Context context) {
        this.items = lawyerModels;
        // The Activity passed in must be a HomeCycleActivity, or this cast throws
        // ClassCastException.
        this.activity = (HomeCycleActivity) mContext;
        this.context = context;
        this.navController = navController;
        this.userRole = "lover";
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
        userHolder.userCardUserCardItem.setOnClickListener(new ProfileOpenClickListener(this, position));
        PersonItem personItem = items.get(position);
        // A null image url skips loading; otherwise the trimmed path is appended to
        // FILES_BASE_URL, so " a.png " becomes FILES_BASE_URL + "a.png".
        if (personItem.getImageUrl() != null) {
            String url = AppConstants.FILES_BASE_URL + personItem.getImageUrl().trim();
            DialogUtils.loadCircleImage(userHolder.userCardUserImg, url, context);
        }
        userHolder.userCardUserName.setText(personItem.getName());
        userHolder.userCardUserType.setText(personItem.getUserType());
        // Because userRole is fixed, every bound card shows the icon, whatever its type says.
        if ("lover".equalsIgnoreCase(this.userRole)) {
            userHolder.loverIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are reused only for
        // the same position.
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

        @BindView(R.id.user_card_user_icon_imp)
        public ImageView loverIcon;
        @BindView(R.id.user_card_user_card_item)
        public CardView userCardUserCardItem;
        /**
         * The inflated card itself; the annotated fields above are filled by ButterKnife.bind
         * through the generated binding class.
         */
        public final View rootView;

        public userViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
