package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.BookFolder;
import app.util.FavouriteActionListener;
import app.util.FavouriteCategoryDialog;
import app.util.PrefsHelper;
import app.util.UserData;
import app.util.ViewInflater;

/**
 * The categories (card folders) of a profile or a group, as the favourites screen's grid.
 * <p>
 * The row at position 0 is the "new category" tile when the list can get new categories (see
 * {@link #hasNewCategoryTile}); its entry has no id. A tap opens a category's cards, adds the card
 * being favourited to it ("favourite" mode), or does nothing in the daily revision choice; a long
 * press offers rename and select-to-delete. In "custom" and "SelectDailyRevision" modes, and while
 * selecting to delete, each row shows a check box (SelectToggleClickListener).
 */
public final class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouritemHolder> {

    public final ArrayList<BookFolder> categories;
    public final FragmentActivity activity;
    public final Context context;
    public final String revisionType;
    /** The screen: the category dialog sends its create and rename through it. */
    public final FavouritFragment categoryListener;
    public final NavController navigator;
    public final String addFavourite;
    public final FavouriteActionListener favouriteListener;
    /** The card being favourited ("favourite" mode). */
    public final String targetId;
    public final ImageView deleteButton;
    public final ArrayList categoryIds;
    public final ArrayList cardsIds;
    public final String userId;
    public final String place;
    public final String notificationId;
    public final UserData userPrefs;
    /** Ids of the picked categories: the ones to delete, to revise, or to add to the daily revision. */
    public ArrayList selectedCategories = new ArrayList();
    /** Daily revision choice: ids of the categories taken out of it. */
    public ArrayList selectedSubcategories = new ArrayList();
    public boolean selectionMode;
    public boolean selectAll;
    public String payload;
    public FavouriteCategoryDialog categoryDialog;

    public FavouriteAdapter(ArrayList<BookFolder> categories, FragmentActivity activity, Context context, String revisionType,
                            FavouritFragment categoryListener, NavController navigator, String addFavourite,
                            FavouriteActionListener favouriteListener, String targetId, ImageView deleteButton,
                            ArrayList categoryIds, ArrayList cardsIds, String userId, String place, String notificationId) {
        this.categories = categories;
        this.activity = activity;
        this.context = context;
        this.revisionType = revisionType;
        this.categoryListener = categoryListener;
        this.navigator = navigator;
        this.addFavourite = addFavourite;
        this.favouriteListener = favouriteListener;
        this.targetId = targetId;
        this.deleteButton = deleteButton;
        this.categoryIds = categoryIds;
        this.cardsIds = cardsIds;
        this.userId = userId;
        this.place = place;
        this.notificationId = notificationId;
        this.userPrefs = PrefsHelper.getUserData(activity);
        // A list built again over categories already shown keeps what was picked in them.
        for (BookFolder category : categories) {
            if (Integer.valueOf(1).equals(category.getSelected())) {
                selectedCategories.add(category.getId());
            } else if (Integer.valueOf(0).equals(category.getSelected()) && isDailyRevision()
                    && Integer.valueOf(1).equals(category.getInDailyReview())) {
                selectedSubcategories.add(category.getId());
            }
        }
    }

    /**
     * The new-category tile leads the list of one's own categories and of a group's, except when
     * categories are only being chosen for a revision.
     */
    public static boolean hasNewCategoryTile(String revisionType, String userId, String place, UserData user) {
        if ("custom".equalsIgnoreCase(revisionType) || "SelectDailyRevision".equalsIgnoreCase(revisionType)) {
            return false;
        }
        return "group".equalsIgnoreCase(place) || (userId != null && user != null && userId.equalsIgnoreCase(user.getUserId()));
    }

    public final boolean isDailyRevision() {
        return "SelectDailyRevision".equalsIgnoreCase(revisionType);
    }

    /** Whether the check boxes show: revision choice, or selecting categories to delete. */
    public final boolean showsSelection() {
        return selectionMode || "custom".equalsIgnoreCase(revisionType) || isDailyRevision();
    }

    @Override
    public final FavouritemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.favourite_category_item, null, false);
        return new FavouritemHolder(view);
    }

    @Override
    public final void onBindViewHolder(FavouritemHolder holder, int position, List<Object> payloads) {
        // "BACKGROUND" (select all) only redraws the check boxes.
        if (payloads.contains("BACKGROUND")) {
            bindSelection(holder, position);
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public final void onBindViewHolder(FavouritemHolder holder, int position) {
        BookFolder category = categories.get(position);
        if (category.getId() == null) {
            // the new-category tile
            holder.favouriteItemNameOfFavourite.setText(activity.getString(R.string.fav_new_category));
            holder.favouriteItemCardsCountTv.setText("+");
            holder.favouriteItemPrivacyImg.setVisibility(View.GONE);
            holder.groupCategoryItemShareBtn.setVisibility(View.GONE);
            holder.cardPhotoUnSelectDeleteOutItems.setVisibility(View.GONE);
            holder.cardPhotoSelectDeleteFillItems.setVisibility(View.GONE);
            holder.favouriteItemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionMode) return;
                    categoryDialog = new FavouriteCategoryDialog(activity, userId, null, categoryListener, "create", 0, activity.getString(R.string.fav_new_category), place);
                    categoryDialog.show(activity.getSupportFragmentManager(), "");
                }
            });
            holder.favouriteItemCard.setOnLongClickListener(null);
            return;
        }
        holder.favouriteItemNameOfFavourite.setText(category.getName());
        // "0" and "1" read "card", any other count "cards", as in the group strip.
        String count = category.getCardsCount() == null ? "0" : category.getCardsCount();
        if ("0".equals(count) || "1".equals(count)) {
            holder.favouriteItemCardsCountTv.setText(count + "  " + activity.getString(R.string.card));
        } else {
            holder.favouriteItemCardsCountTv.setText(count + "  " + activity.getString(R.string.cards));
        }
        holder.favouriteItemPrivacyImg.setVisibility("private".equalsIgnoreCase(category.getPrivacy()) ? View.VISIBLE : View.GONE);

        // A group's categories can be shared: the share icon while not shared, the remove icon
        // while shared.
        if ("group".equalsIgnoreCase(place) && !showsSelection() && !"favourite".equalsIgnoreCase(addFavourite)) {
            holder.groupCategoryItemShareBtn.setVisibility(View.VISIBLE);
            boolean shared = category.getInFavourites() != null && category.getInFavourites() != 0;
            holder.groupCategoryItemSharedImage.setVisibility(shared ? View.GONE : View.VISIBLE);
            holder.groupCategoryItemDeleteSharedImage.setVisibility(shared ? View.VISIBLE : View.GONE);
            holder.groupCategoryItemShareBtn.setOnClickListener(new GroupFavouriteClickListener(position, holder, this));
        } else {
            holder.groupCategoryItemShareBtn.setVisibility(View.GONE);
        }

        bindSelection(holder, position);
        holder.favouriteItemCard.setOnClickListener(new FavouriteItemClickListener(position, holder, this));
        holder.favouriteItemCard.setOnLongClickListener(new FavouriteLongClickListener(position, holder, this));
        SelectToggleClickListener toggle = new SelectToggleClickListener(position, holder, this);
        holder.cardPhotoUnSelectDeleteOutItems.setOnClickListener(toggle);
        holder.cardPhotoSelectDeleteFillItems.setOnClickListener(toggle);
    }

    /**
     * Shows the check box of a row. Select all picks every category once; in the daily revision
     * choice a category not yet picked or dropped shows whether it is in the daily revision.
     */
    public final void bindSelection(FavouritemHolder holder, int position) {
        BookFolder category = categories.get(position);
        if (category.getId() == null || !showsSelection()) {
            holder.cardPhotoUnSelectDeleteOutItems.setVisibility(View.GONE);
            holder.cardPhotoSelectDeleteFillItems.setVisibility(View.GONE);
            return;
        }
        if (selectAll && category.getSelected() == null) {
            category.setSelected(1);
            selectedCategories.add(category.getId());
        }
        if (selectionMode) {
            deleteButton.setVisibility(View.VISIBLE);
        }
        Integer selected = category.getSelected();
        if (selected == null && isDailyRevision()) {
            selected = category.getInDailyReview();
        }
        boolean picked = selected != null && selected == 1;
        holder.cardPhotoSelectDeleteFillItems.setVisibility(picked ? View.VISIBLE : View.GONE);
        holder.cardPhotoUnSelectDeleteOutItems.setVisibility(picked ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    public class FavouritemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.favourite_item_card)
        public CardView favouriteItemCard;
        @BindView(R.id.favourite_item_name_of_favourite)
        public TextView favouriteItemNameOfFavourite;
        @BindView(R.id.favourite_item_cards_count_tv)
        public TextView favouriteItemCardsCountTv;
        @BindView(R.id.favourite_item_privacy_img)
        public ImageView favouriteItemPrivacyImg;
        @BindView(R.id.card_photo_un_select_delete_out_items)
        public ImageView cardPhotoUnSelectDeleteOutItems;
        @BindView(R.id.card_photo_select_delete_fill_items)
        public ImageView cardPhotoSelectDeleteFillItems;
        @BindView(R.id.group_category_item_share_btn)
        public LinearLayout groupCategoryItemShareBtn;
        @BindView(R.id.group_category_item_shared_image)
        public ImageView groupCategoryItemSharedImage;
        @BindView(R.id.group_category_item_delete_shared_image)
        public ImageView groupCategoryItemDeleteSharedImage;

        public FavouritemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
