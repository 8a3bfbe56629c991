/*
 * Feeds a RecyclerView with feed cards. Each row is a card_post_item layout whose views
 * ButterKnife binds into a CardViewHolder. onBindViewHolder reads the logged-in user from
 * PrefsHelper, then uses the FeedCard at that position to fill the row: the likers line, the
 * owner's avatar and name, the favourite, like and report icons, and the front and back faces (an
 * image with small text, or a large text view). It then attaches click listeners that are given
 * the adapter itself, often with the holder and position. The static helpers toggleSelection and
 * showActionDialog work on an adapter passed in, not on this, and change its selectedIds or read
 * its cards. Cards with related items also get a nested horizontal list.
 */
package com.example.flashbook.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.BackHandler;
import app.util.CardActionDialogListener;
import app.util.DialogCancelListener;
import app.util.FeedCard;
import app.util.ListItem;
import app.util.DialogUtils;
import androidx.navigation.NavController;
import app.util.PostActionListener;
import app.util.PrefsHelper;
import app.util.UserData;
import app.util.ViewInflater;

public final class AllCardsInFavorateAdapter extends RecyclerView.Adapter<AllCardsInFavorateAdapter.CardViewHolder> implements BackHandler {

    /**
     * Cast from the FragmentActivity passed to the constructor. It supplies strings, the dialog
     * context, the user preferences and the nested list's layout manager.
     */
    public final HomeCycleActivity activity;
    public final Context context;
    public final String favouriteTag;
    public String filterType;
    /**
     * Reloaded from PrefsHelper on every bind and kept here, so it always holds whatever the most
     * recent bind read.
     */
    public UserData user;
    /**
     * Starts as a copy of filterType, so a subFav filter makes every card show the active
     * favourite icon.
     */
    public String favouriteMode;
    /**
     * Ids of selected cards, kept in step with each row's background visibility by
     * toggleSelection. It is a raw list, so an id of any type is accepted.
     */
    public ArrayList selectedIds = new ArrayList<>();
    public PostActionListener callback;
    public boolean active = true;
    public List<FeedCard> cards;
    /**
     * Scratch value shared by the front and back image loads within one bind. Each load uses the
     * value assigned just before it.
     */
    public String imageUrl;
    /**
     * A nonzero value hides the plain report icon on every card that has an owner.
     */
    public int viewMode;
    public NavController presenter;

    /**
     * The activity must be a HomeCycleActivity, or the cast below throws ClassCastException. The cards
     * list is kept by reference, not copied, and must not be null because getItemCount reads its
     * size.
     */
    public AllCardsInFavorateAdapter(int viewMode, androidx.fragment.app.FragmentActivity activity, Context getSupportActionBar, NavController presenter, PostActionListener listener,String filter,ArrayList cards) {
        this.cards = cards;
        this.activity = (HomeCycleActivity)activity;
        this.context = getSupportActionBar;
        this.filterType = filter;
        this.callback = listener;
        this.presenter = presenter;
        this.favouriteMode = filterType;
        this.favouriteTag = "subFav";
        this.viewMode = viewMode;
    }

    // Shows or hides the selection background and keeps the selected card ids in step
    public static void toggleSelection(AllCardsInFavorateAdapter adapter, CardViewHolder holder, int position) {
        if (holder.cardPostItemBackgroundLy.getVisibility() == View.GONE) {
            holder.cardPostItemBackgroundLy.setVisibility(View.VISIBLE);
            adapter.selectedIds.add(adapter.cards.get(position).getCardId());
        } else {
            holder.cardPostItemBackgroundLy.setVisibility(View.GONE);
            // The Object cast makes remove work by value. Without it, an int id would be taken as
            // an index.
            adapter.selectedIds.remove((Object) adapter.cards.get(position).getCardId());
        }
    }

    // Asks for a report text or a delete confirmation, depending on the action
    public static void showActionDialog(AllCardsInFavorateAdapter adapter, int position, String action) {
        // Any exception is caught and ignored, including a position outside cards or a null
        // action, so in that case the dialog simply does not appear.
        try {
            String confirmMessage = adapter.activity.getString(R.string.aree_you_sure_delete);
            // The input is created for every action but attached to the dialog only for reports.
            // It is still passed to the positive-button listener in both cases.
            EditText reportInput = new EditText(adapter.activity);
            reportInput.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            reportInput.setHint(adapter.activity.getString(R.string.report_hint));
            FeedCard feedCard = adapter.cards.get(position);
            AlertDialog dialog = new AlertDialog.Builder(adapter.activity).create();
            String positiveText;
            // The match ignores case. Any action other than report, not only delete, gets the
            // delete confirmation.
            if (action.equalsIgnoreCase("report")) {
                positiveText = adapter.activity.getString(R.string.submit);
                dialog.setMessage("");
                dialog.setView(reportInput);
            } else {
                positiveText = adapter.activity.getString(R.string.delete);
                dialog.setMessage(confirmMessage);
            }
            // A cancelable dialog can also be dismissed with back, without pressing either button.
            dialog.setCancelable(true);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, new CardActionDialogListener(adapter, action, reportInput, position));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, adapter.activity.getString(R.string.cancel), new DialogCancelListener(dialog));
            dialog.show();
        } catch (Exception e) {}
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns 0 for position 0 and any negative value, and the position itself otherwise, so
        // positions 0, 1 and 5 get types 0, 1 and 5. Because each position has its own type,
        // RecyclerView reuses a pooled holder only for the position it was created for.
        boolean b = i < 1;
        return (b)?0:i;
    }


    @Override
    public final AllCardsInFavorateAdapter.CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every type gets the same layout; the type argument is not read here.
        View itemView = ViewInflater.inflate(viewGroup, R.layout.card_post_item, null, false);

        return new AllCardsInFavorateAdapter.CardViewHolder(itemView);
    }


    @Override
    public final void onBindViewHolder(AllCardsInFavorateAdapter.CardViewHolder viewHolder, int position) {
        int position2 = position;
        // Throws NullPointerException here, outside the try, if activity is null.
        this.activity.getClass();
        // Every exception in the binding body is swallowed, so a failure leaves the row partly
        // filled. The listeners below are attached either way.
        try{
          user = PrefsHelper.getUserData(activity);
          String user_id = user.getUserId();

            FeedCard feedCard = this.cards.get(position);
            if(feedCard.getAds() != null) {
                // The template view is only ever made visible here, never hidden.
                viewHolder.cardLayout.setVisibility(View.VISIBLE);
            }
            // Builds the likers line. With 3 likes it reads: the latest liker's name, the
            // localized "and", 2, then the localized "others"; with exactly 1 like it is the name
            // alone. If the latest liker matches the current user's name (ignoring case) and
            // userLiked is 1, the name is replaced by the localized "you". Nothing is set when
            // likes, userLiked or the latest liker is null or empty, or when the user has no name.
            if (user.getUserName() != null) {
              if (feedCard.getLikes() != null && this.cards.get(position).getUserLiked() != null) {

                  if (feedCard.getLatestLover() != null && !("").equalsIgnoreCase(feedCard.getLatestLover()) && feedCard.getLatestLover() != null) {
                      if (feedCard.getLikes() == 1) {
                          viewHolder.postLoverItemNumTv.setText(feedCard.getLatestLover());
                      } else {
                          int numberOfOthers = (feedCard.getLikes() - 1);
                          viewHolder.postLoverItemNumTv.setText(feedCard.getLatestLover() + " " + activity.getString(R.string.and) + " " + numberOfOthers + " " + activity.getString(R.string.others));
                      }
                      if (user.getUserName().equalsIgnoreCase(this.cards.get(position).getLatestLover()) && (this.cards.get(position).getUserLiked() == 1)) {
                          if (feedCard.getLikes() == 1) {
                              viewHolder.postLoverItemNumTv.setText(activity.getString(R.string.you));
                          } else {
                              int numberOfOthers = (feedCard.getLikes() - 1);
                              viewHolder.postLoverItemNumTv.setText(activity.getString(R.string.you) + " " + activity.getString(R.string.and) + " " + numberOfOthers + " " + activity.getString(R.string.others));
                          }
                      }
                      // The likers button is shown only after a name line has been written.
                      viewHolder.postLoverTypeIconBtn.setVisibility(View.VISIBLE);
                  }
              }
          }
            FeedCard feedCard1 = cards.get(position);

        // Cards tagged deleteCard are hidden rather than removed, so they still count in
        // getItemCount.
        if("deleteCard".equalsIgnoreCase(feedCard1.groupTag)) {
            viewHolder.cardPostItemPostItemLy.setVisibility(View.GONE);

        }


        // Only the "all cards" filter shows the current user's photo header, and only on the first
        // row; negative positions are treated as 0 first. If that first card has no owner, its
        // body is hidden so the header stands alone.
        if ("all cards".equalsIgnoreCase(this.filterType)) {
            if (position2 < 1) {
                position2 = 0;
            }
            if (position2 == 0) {
                viewHolder.fragmentCardPhotoParentLy.setVisibility(View.VISIBLE);
                if(feedCard1.getUser() == null) {
                    viewHolder.cardPostItemPostItemLy.setVisibility(View.GONE);
                }
                if (this.user.getPhoto() != null) {
                    String photoUrl = AppConstants.FILES_BASE_URL + this.user.getPhoto();
                    DialogUtils.loadCircleImage(viewHolder.fragmentProfile2ProfilePhotoCircularImageView, photoUrl, activity);
                }
            }
        }


        // This is entered only when the card has an owner, whatever the filter.
        if(feedCard1.getUser() != null) {

            // The viewer's own photo goes into the owner avatar first. The owner-photo load
            // further down targets the same view whenever the owner has a photo.
            if (feedCard1.getUser().getUserId() != null && feedCard1.getUser().getUserId().equalsIgnoreCase(user.getUserId())) {
                if (this.user.getPhoto() != null) {
                    String photoUrl = AppConstants.FILES_BASE_URL + this.user.getPhoto();
                    DialogUtils.loadCircleImage(viewHolder.postCardUserImg, photoUrl, activity);
                }
            }

            if ("private".equalsIgnoreCase(feedCard1.getStatus())) {
                DialogUtils.loadImageResource(viewHolder.userCardUserPostStatusImg, R.drawable.ic_baseline_lock_24, context);
            }

            viewHolder.postCardLikeMemberTv.setText(feedCard1.getLikes() + "");

            // The count set just above is always overwritten here. Zero or negative counts show as
            // empty text: 0 gives an empty label and 4 gives "4".
            if (feedCard1.getLikes() > 0) {
                viewHolder.postCardLikeMemberTv.setText(feedCard1.getLikes() + "");
            } else {
                viewHolder.postCardLikeMemberTv.setText("");
            }


            // Because favouriteMode equals the constructor's filter, a subFav or custom filter
            // marks every card as a favourite without checking inFavourites. Otherwise the icon is
            // marked only when inFavourites is non-null and nonzero. The filled icon is never
            // switched back here.
            if ("subFav".equalsIgnoreCase(this.favouriteMode) || "custom".equalsIgnoreCase(this.filterType)) {
                viewHolder.postCardFavouriteImgActive.setVisibility(View.VISIBLE);
                viewHolder.postCardFavouriteImg.setVisibility(View.GONE);
            } else if (feedCard1.getInFavourites() != null && feedCard1.getInFavourites() != 0) {
                viewHolder.postCardFavouriteImgActive.setVisibility(View.VISIBLE);
                viewHolder.postCardFavouriteImg.setVisibility(View.GONE);
            }


            // Exactly one of the report and options icons is hidden. The report icon is hidden on
            // the viewer's own cards when favouriteMode is not "yes", or on every card when
            // viewMode is nonzero; in all other cases the options icon is hidden.
            if ((feedCard1.getUser().getUserId() != null && feedCard1.getUser().getUserId().equalsIgnoreCase(user_id) && !"yes".equalsIgnoreCase(this.favouriteMode)) || viewMode != 0) {
                viewHolder.postCardReportImg.setVisibility(View.GONE);
            } else {
                viewHolder.postCardloadmoreImg.setVisibility(View.GONE);
            }


            // Together, the two checks show the white icon when userLiked is 0 and the red icon
            // for any other value.
            if (feedCard1.getUserLiked() == 0) {
                viewHolder.postCardImgLikeWhite.setVisibility(View.VISIBLE);
                viewHolder.postCardImgLikeRed.setVisibility(View.GONE);

            }
            if (feedCard1.getUserLiked() != 0) {
                viewHolder.postCardImgLikeRed.setVisibility(View.VISIBLE);
                viewHolder.postCardImgLikeWhite.setVisibility(View.GONE);

            }


            // A reported card shows both the active and the plain report icon, including where the
            // plain one was hidden above.
            if (feedCard1.getUserReported() != 0) {
                viewHolder.postCardReportImgActive.setVisibility(View.VISIBLE);
                viewHolder.postCardReportImg.setVisibility(View.VISIBLE);

            }

            if (feedCard1.getFrontImg()!=null) {

                // An isUpdated of 1 means the stored path is used as it is and the text is shown
                // as plain text. Any other value means the path is prefixed with FILES_BASE_URL,
                // so img.png becomes FILES_BASE_URL followed by img.png, and the text is parsed as
                // HTML.
                if(feedCard1.getIsUpdated() == 1){
                    imageUrl = feedCard1.getFrontImg();
                } else {
                    imageUrl = AppConstants.FILES_BASE_URL + feedCard1.getFrontImg();

                }

                if(feedCard1.getFrontText() == null){
                    viewHolder.postCardUserPostFrontTv.setVisibility(View.GONE);
                }
                if (feedCard1.getFrontText() != null) {
                    if(feedCard1.getIsUpdated() == 1){
                        viewHolder.postCardUserPostFrontTv.setText(feedCard1.getFrontText());
                    } else {
                        viewHolder.postCardUserPostFrontTv.setText(Html.fromHtml(feedCard1.getFrontText()));
                    }

                }
                DialogUtils.loadImage(viewHolder.postCardUserPostImg, imageUrl, context);

            } else {
                // Without a front image, the small text and image views are hidden and the text
                // moves to the large text view.
                viewHolder.postCardUserPostImg.setVisibility(View.GONE);
                viewHolder.postCardUserPostFrontTv.setVisibility(View.GONE);
                viewHolder.cardRvItemUserBigPostFrontTv.setVisibility(View.VISIBLE);
                if (feedCard1.getFrontText() != null) {
                    if(feedCard1.getIsUpdated() == 1){
                        viewHolder.cardRvItemUserBigPostFrontTv.setText(feedCard1.getFrontText());
                    } else {
                        viewHolder.cardRvItemUserBigPostFrontTv.setText(Html.fromHtml(feedCard1.getFrontText()));
                    }
                }
            }

            // The back face follows the same rules as the front and reuses imageUrl, which is why
            // each load must come right after its own assignment.
            if (feedCard1.getBackImg() != null) {

                if(feedCard1.getIsUpdated() == 1){
                    imageUrl = feedCard1.getBackImg();
                } else {
                    imageUrl = AppConstants.FILES_BASE_URL + feedCard1.getBackImg();

                }

                if(feedCard1.getBackText() == null){
                    viewHolder.postCardUserPostBackTv.setVisibility(View.GONE);
                }
                if (feedCard1.getBackText() != null) {
                    if(feedCard1.getIsUpdated() == 1){
                        viewHolder.postCardUserPostBackTv.setText(feedCard1.getBackText());
                    } else {
                        viewHolder.postCardUserPostBackTv.setText(Html.fromHtml(feedCard1.getBackText()));
                    }
                }
                DialogUtils.loadImage(viewHolder.postCardUserPostBackImg, imageUrl, context);
            } else {
                viewHolder.postCardUserPostBackImg.setVisibility(View.GONE);
                viewHolder.postCardUserPostBackTv.setVisibility(View.GONE);
                viewHolder.cardRvItemUserBigPostBackTv.setVisibility(View.VISIBLE);
                if (feedCard1.getBackText() != null) {
                    if(feedCard1.getIsUpdated() == 1){
                        viewHolder.cardRvItemUserBigPostBackTv.setText(feedCard1.getBackText());
                    } else {
                        viewHolder.cardRvItemUserBigPostBackTv.setText(Html.fromHtml(feedCard1.getBackText()));
                    }
                }
            }


            if (feedCard1.getUser().getPhoto() != null) {
                String photoUrl = AppConstants.FILES_BASE_URL + feedCard1.getUser().getPhoto();
                // The owner photo URL is trimmed before loading.
                DialogUtils.loadCircleImage(viewHolder.postCardUserImg, photoUrl.trim(), context);
            }

            // The report button is hidden on the viewer's own cards and on instructors' cards.
            // This id match is case-sensitive, unlike the ownership checks above.
            if ((cards.get(position).getUser().getUserId() != null && cards.get(position).getUser().getUserId().equals(user_id)) || "instructor".equalsIgnoreCase(cards.get(position).getUser().getRole())) {
                viewHolder.cardItemReport.setVisibility(View.GONE);
            }


            viewHolder.postCardUserNameTv.setText(feedCard1.getUser().getName());

            // Shows createdAt as received, followed by two spaces and a dot.
            viewHolder.postCardTimeActiveTv.setText(feedCard1.getCreatedAt() + "  .");



            List<ListItem> list = feedCard1.relatedItems;

            // The nested list is set up only when related items exist; otherwise its view keeps
            // the visibility given by the layout.
            if(list != null && list.size() > 0) {

               bindNestedList(viewHolder,position);
            }
        }
        } catch(Exception e){}

        // Each listener captures the position at bind time, so if the list changes without a
        // rebind it still points at the old index.
        viewHolder.cardItemAddToCategory.setOnClickListener(new FavouriteClickListener(this,viewHolder,position));
        viewHolder.post_card_user_see_post_copy_text_btn.setOnClickListener(new CopyClickListener(this,position));
        viewHolder.cardItemReport.setOnClickListener(new CardReportClickListener(this,viewHolder,position));
        viewHolder.flipView.setOnClickListener(new CardFlipClickListener(this,viewHolder,position));
        viewHolder.postCardUserSeePostFrontImg.setOnClickListener(new CardOpenClickListener(this,viewHolder,position));
        viewHolder.cardItemLike.setOnClickListener(new CardLikeClickListener(this,viewHolder,position));
        viewHolder.postCardloadmoreImg.setOnClickListener(new FavouriteCardOptionsClickListener(this,viewHolder,position));
        viewHolder.openProfileLn.setOnClickListener(new FavouriteCardProfileClickListener(this,viewHolder,position));
        // The same empty Bundle is given to both profile-header listeners.
        Bundle bundle = new Bundle();
        viewHolder.fragmentProfile2ProfilePhotoCircularImageView.setOnClickListener(new AllCardsProfileClickListener(this,bundle));
        viewHolder.postLoverTypeIconBtn.setOnClickListener(new FavoriteCardClickListener(this,position));
        viewHolder.fragmentProfile2NameTv.setOnClickListener(new AddCardNavListener(this,bundle));

    }



    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    @Override
    public final void onRetry() {

    }

    /**
     * Creates a fresh horizontal layout manager and a new FlashCustomAdsHzAdapter over the card's
     * relatedItems list on every bind, replacing whatever the list showed before.
     */
    public final void bindNestedList(AllCardsInFavorateAdapter.CardViewHolder vh,int position) {
        vh.PostBasicHzRecycle.setVisibility(View.VISIBLE);
        LinearLayoutManager hl = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        vh.PostBasicHzRecycle.setLayoutManager(hl);
        FlashCustomAdsHzAdapter nestedAdapter = new FlashCustomAdsHzAdapter(activity,context, cards.get(position).relatedItems);

        vh.PostBasicHzRecycle.setAdapter(nestedAdapter);

    }



    /**
     * An inner class, so each holder keeps a reference to its adapter. The annotated fields are
     * filled during ButterKnife.bind. cardLayout is looked up directly and is not cleared by the
     * binding's unbind.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.post_card_user_img)
        public CircleImageView postCardUserImg;
        @BindView(R.id.post_card_user_name_tv)
        public TextView postCardUserNameTv;
        @BindView(R.id.post_card_time_active_tv)
        public TextView postCardTimeActiveTv;
        @BindView(R.id.flipView)
        public EasyFlipView flipView;
        @BindView(R.id.post_card_user_post_front_tv)
        public TextView postCardUserPostFrontTv;
        @BindView(R.id.post_card_user_post_front_img)
        public ImageView postCardUserPostImg;

        @BindView(R.id.post_card_user_post_back_tv)
        public TextView postCardUserPostBackTv;
        @BindView(R.id.post_card_user_post_back_img)
        public ImageView postCardUserPostBackImg;
        @BindView(R.id.post_card_img_like_white)
        public ImageView postCardImgLikeWhite;
        @BindView(R.id.post_card_img_like_red)
        public ImageView postCardImgLikeRed;
        @BindView(R.id.card_item_like)
        public RelativeLayout cardItemLike;
        @BindView(R.id.open_profile_ln)
        public LinearLayout openProfileLn;
        @BindView(R.id.post_card_like_member_tv)
        public TextView postCardLikeMemberTv;
        @BindView(R.id.post_card_favourite_img)
        public ImageView postCardFavouriteImg;
        @BindView(R.id.post_card_load_more)
        public ImageView postCardloadmoreImg;
        @BindView(R.id.post_card_favourite_img_active)
        public ImageView postCardFavouriteImgActive;
        @BindView(R.id.user_card_user_post_status_img)
        public ImageView userCardUserPostStatusImg;
        @BindView(R.id.card_item_add_to_favourite)
        public RelativeLayout cardItemAddToCategory;
        @BindView(R.id.post_card_report_img)
        public ImageView postCardReportImg;
        @BindView(R.id.post_card_report_img_active)
        public ImageView postCardReportImgActive;
        @BindView(R.id.card_item_report)
        public RelativeLayout cardItemReport;
        @BindView(R.id.card_post_item_background_ly)
        public LinearLayout cardPostItemBackgroundLy;
        @BindView(R.id.fragment_profile2_profile_photo_circularImageView)
        public CircleImageView fragmentProfile2ProfilePhotoCircularImageView;
        @BindView(R.id.fragment_profile2_name_tv)
        public TextView fragmentProfile2NameTv;

        @BindView(R.id.fragment_card_photo_parent_ly)
        public LinearLayout fragmentCardPhotoParentLy;
        @BindView(R.id.card_post_item_post_item_ly)
        public CardView cardPostItemPostItemLy;
        @BindView(R.id.post_lover_item_num_tv)
        public TextView postLoverItemNumTv;
        @BindView(R.id.post_lover_type_icon_btn)
        public LinearLayout postLoverTypeIconBtn;
        @BindView(R.id.card_rv_item_user_big_post_back_tv)
        public TextView cardRvItemUserBigPostBackTv;
        @BindView(R.id.card_rv_item_user_big_post_front_tv)
        public TextView cardRvItemUserBigPostFrontTv;
        @BindView(R.id.card_basic_hz_recycle)
        public RecyclerView PostBasicHzRecycle;
        @BindView(R.id.post_card_user_see_post_front_img)
        public ImageView postCardUserSeePostFrontImg;
        @BindView(R.id.post_card_user_see_post_copy_text_btn)
        public ImageView post_card_user_see_post_copy_text_btn;

        /**
         * Shadows the inherited itemView with the same view.
         */
        public final View itemView;

        public CardView cardLayout;

        public CardViewHolder(View itemView) {

            super(itemView);
            this.itemView = itemView;
            // Looked up before binding. findViewById returns null if the layout has no
            // my_template_ly, and the ads check in onBindViewHolder would then throw inside its
            // try.
            cardLayout = itemView.findViewById(R.id.my_template_ly);
            ButterKnife.bind(this,itemView);
        }
    }

}
