/*
 * Connects the views of one inflated card row to the fields of
 * AllCardsInFavorateAdapter.CardViewHolder, and later disconnects them. The constructor looks up
 * each view by resource id in the row it is given and stores it, checked against its expected
 * type, in the matching holder field. unbind then nulls those same fields and drops the holder
 * reference. The calls must come in that order, and unbind may run only once, because a second
 * call finds no target and throws. Until the constructor has run, the holder's annotated fields
 * are null and the adapter's bind code cannot use them.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife.bind finds this class by adding _ViewBinding to the holder's binary class name and
 * calls the (holder, View) constructor by reflection. Renaming this class or the holder, or
 * changing the constructor's parameter types, stops the fields from being bound.
 */
public class AllCardsInFavorateAdapter$CardViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value here is what marks the bindings
     * as already released.
     */
    public AllCardsInFavorateAdapter.CardViewHolder target;

    /**
     * Each lookup throws IllegalStateException if the id is missing from the row or the view has a
     * different type. The layout must therefore contain every id listed here. The first failed
     * lookup stops the rest, which leaves the holder only partly filled.
     */
    public AllCardsInFavorateAdapter$CardViewHolder_ViewBinding(AllCardsInFavorateAdapter.CardViewHolder cardViewHolder, View view) {
        this.target = cardViewHolder;
        // The quoted field description is used only in the exception message when the lookup
        // fails.
        cardViewHolder.postCardUserImg = Utils.findRequiredViewAsType(view, R.id.post_card_user_img, "field 'postCardUserImg'", CircleImageView.class);
        cardViewHolder.postCardUserNameTv = Utils.findRequiredViewAsType(view, R.id.post_card_user_name_tv, "field 'postCardUserNameTv'", TextView.class);
        cardViewHolder.postCardTimeActiveTv = Utils.findRequiredViewAsType(view, R.id.post_card_time_active_tv, "field 'postCardTimeActiveTv'", TextView.class);
        cardViewHolder.flipView = Utils.findRequiredViewAsType(view, R.id.flipView, "field 'flipView'", EasyFlipView.class);
        cardViewHolder.postCardUserPostFrontTv = Utils.findRequiredViewAsType(view, R.id.post_card_user_post_front_tv, "field 'postCardUserPostFrontTv'", TextView.class);
        cardViewHolder.postCardUserPostImg = Utils.findRequiredViewAsType(view, R.id.post_card_user_post_front_img, "field 'postCardUserPostImg'", ImageView.class);
        cardViewHolder.postCardUserPostBackTv = Utils.findRequiredViewAsType(view, R.id.post_card_user_post_back_tv, "field 'postCardUserPostBackTv'", TextView.class);
        cardViewHolder.postCardUserPostBackImg = Utils.findRequiredViewAsType(view, R.id.post_card_user_post_back_img, "field 'postCardUserPostBackImg'", ImageView.class);
        cardViewHolder.postCardImgLikeWhite = Utils.findRequiredViewAsType(view, R.id.post_card_img_like_white, "field 'postCardImgLikeWhite'", ImageView.class);
        cardViewHolder.postCardImgLikeRed = Utils.findRequiredViewAsType(view, R.id.post_card_img_like_red, "field 'postCardImgLikeRed'", ImageView.class);
        cardViewHolder.cardItemLike = Utils.findRequiredViewAsType(view, R.id.card_item_like, "field 'cardItemLike'", RelativeLayout.class);
        cardViewHolder.openProfileLn = Utils.findRequiredViewAsType(view, R.id.open_profile_ln, "field 'openProfileLn'", LinearLayout.class);
        cardViewHolder.postCardLikeMemberTv = Utils.findRequiredViewAsType(view, R.id.post_card_like_member_tv, "field 'postCardLikeMemberTv'", TextView.class);
        cardViewHolder.postCardFavouriteImg = Utils.findRequiredViewAsType(view, R.id.post_card_favourite_img, "field 'postCardFavouriteImg'", ImageView.class);
        cardViewHolder.postCardloadmoreImg = Utils.findRequiredViewAsType(view, R.id.post_card_load_more, "field 'postCardloadmoreImg'", ImageView.class);
        cardViewHolder.postCardFavouriteImgActive = Utils.findRequiredViewAsType(view, R.id.post_card_favourite_img_active, "field 'postCardFavouriteImgActive'", ImageView.class);
        cardViewHolder.userCardUserPostStatusImg = Utils.findRequiredViewAsType(view, R.id.user_card_user_post_status_img, "field 'userCardUserPostStatusImg'", ImageView.class);
        // The view with id card_item_add_to_favourite goes into the field cardItemAddToCategory.
        // The id decides which view is bound, not the field name.
        cardViewHolder.cardItemAddToCategory = Utils.findRequiredViewAsType(view, R.id.card_item_add_to_favourite, "field 'cardItemAddToCategory'", RelativeLayout.class);
        cardViewHolder.postCardReportImg = Utils.findRequiredViewAsType(view, R.id.post_card_report_img, "field 'postCardReportImg'", ImageView.class);
        cardViewHolder.postCardReportImgActive = Utils.findRequiredViewAsType(view, R.id.post_card_report_img_active, "field 'postCardReportImgActive'", ImageView.class);
        cardViewHolder.cardItemReport = Utils.findRequiredViewAsType(view, R.id.card_item_report, "field 'cardItemReport'", RelativeLayout.class);
        // This is the background that the adapter's toggleSelection shows and hides to mark a card
        // as selected.
        cardViewHolder.cardPostItemBackgroundLy = Utils.findRequiredViewAsType(view, R.id.card_post_item_background_ly, "field 'cardPostItemBackgroundLy'", LinearLayout.class);
        TextView postCardIsLyActiveTv = Utils.findRequiredViewAsType(view, R.id.post_card_is_ly_active_tv, "field 'postCardIsLyActiveTv'", TextView.class);
        cardViewHolder.fragmentProfile2ProfilePhotoCircularImageView = Utils.findRequiredViewAsType(view, R.id.fragment_profile2_profile_photo_circularImageView, "field 'fragmentProfile2ProfilePhotoCircularImageView'", CircleImageView.class);
        cardViewHolder.fragmentProfile2NameTv = Utils.findRequiredViewAsType(view, R.id.fragment_profile2_name_tv, "field 'fragmentProfile2NameTv'", TextView.class);
        cardViewHolder.fragmentCardPhotoParentLy = Utils.findRequiredViewAsType(view, R.id.fragment_card_photo_parent_ly, "field 'fragmentCardPhotoParentLy'", LinearLayout.class);
        cardViewHolder.cardPostItemPostItemLy = Utils.findRequiredViewAsType(view, R.id.card_post_item_post_item_ly, "field 'cardPostItemPostItemLy'", CardView.class);
        ImageView postLoverItemTypeIconImp = Utils.findRequiredViewAsType(view, R.id.post_lover_item_type_icon_imp, "field 'postLoverItemTypeIconImp'", ImageView.class);
        cardViewHolder.postLoverItemNumTv = Utils.findRequiredViewAsType(view, R.id.post_lover_item_num_tv, "field 'postLoverItemNumTv'", TextView.class);
        cardViewHolder.postLoverTypeIconBtn = Utils.findRequiredViewAsType(view, R.id.post_lover_type_icon_btn, "field 'postLoverTypeIconBtn'", LinearLayout.class);
        cardViewHolder.cardRvItemUserBigPostBackTv = Utils.findRequiredViewAsType(view, R.id.card_rv_item_user_big_post_back_tv, "field 'cardRvItemUserBigPostBackTv'", TextView.class);
        cardViewHolder.cardRvItemUserBigPostFrontTv = Utils.findRequiredViewAsType(view, R.id.card_rv_item_user_big_post_front_tv, "field 'cardRvItemUserBigPostFrontTv'", TextView.class);
        // The nested horizontal list. It is shown only after the adapter's bindNestedList gives it
        // a layout manager and an adapter.
        cardViewHolder.PostBasicHzRecycle = Utils.findRequiredViewAsType(view, R.id.card_basic_hz_recycle, "field 'PostBasicHzRecycle'", RecyclerView.class);
        cardViewHolder.postCardUserSeePostFrontImg = Utils.findRequiredViewAsType(view, R.id.post_card_user_see_post_front_img, "field 'postCardUserSeePostFrontImg'", ImageView.class);
        cardViewHolder.post_card_user_see_post_copy_text_btn = Utils.findRequiredViewAsType(view, R.id.post_card_user_see_post_copy_text_btn, "field 'post_card_user_see_post_copy_text_btn'", ImageView.class);
    }

    /**
     * Releases the row's views so the holder no longer keeps them reachable. It must run only
     * after the constructor has completed.
     */
    @Override
    public final void unbind() {
        AllCardsInFavorateAdapter.CardViewHolder cardViewHolder = this.target;
        // A null target means unbind has already run. A second call is treated as a usage error,
        // not quietly ignored.
        if (cardViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeat call fails the check above instead
        // of nulling the fields a second time.
        this.target = null;
        // Every field assigned in the constructor is nulled here, so a field added to one list
        // must also be added to the other. The holder's cardLayout is not bound by this class and
        // keeps its value.
        cardViewHolder.postCardUserImg = null;
        cardViewHolder.postCardUserNameTv = null;
        cardViewHolder.postCardTimeActiveTv = null;
        cardViewHolder.flipView = null;
        cardViewHolder.postCardUserPostFrontTv = null;
        cardViewHolder.postCardUserPostImg = null;
        cardViewHolder.postCardUserPostBackTv = null;
        cardViewHolder.postCardUserPostBackImg = null;
        cardViewHolder.postCardImgLikeWhite = null;
        cardViewHolder.postCardImgLikeRed = null;
        cardViewHolder.cardItemLike = null;
        cardViewHolder.openProfileLn = null;
        cardViewHolder.postCardLikeMemberTv = null;
        cardViewHolder.postCardFavouriteImg = null;
        cardViewHolder.postCardloadmoreImg = null;
        cardViewHolder.postCardFavouriteImgActive = null;
        cardViewHolder.userCardUserPostStatusImg = null;
        cardViewHolder.cardItemAddToCategory = null;
        cardViewHolder.postCardReportImg = null;
        cardViewHolder.postCardReportImgActive = null;
        cardViewHolder.cardItemReport = null;
        cardViewHolder.cardPostItemBackgroundLy = null;
        cardViewHolder.fragmentProfile2ProfilePhotoCircularImageView = null;
        cardViewHolder.fragmentProfile2NameTv = null;
        cardViewHolder.fragmentCardPhotoParentLy = null;
        cardViewHolder.cardPostItemPostItemLy = null;
        cardViewHolder.postLoverItemNumTv = null;
        cardViewHolder.postLoverTypeIconBtn = null;
        cardViewHolder.cardRvItemUserBigPostBackTv = null;
        cardViewHolder.cardRvItemUserBigPostFrontTv = null;
        cardViewHolder.PostBasicHzRecycle = null;
        cardViewHolder.postCardUserSeePostFrontImg = null;
        cardViewHolder.post_card_user_see_post_copy_text_btn = null;
    }
}
