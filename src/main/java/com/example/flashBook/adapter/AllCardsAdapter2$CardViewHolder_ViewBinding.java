/*
 * Fills each public view field of an AllCardsAdapter2.CardViewHolder from one inflated card row,
 * and later clears those fields again. The constructor looks up every id inside the given row
 * view, checks each view's type and assigns it, so the holder's fields are usable as soon as
 * construction returns. unbind undoes this once: it drops its reference to the holder, then sets
 * each assigned field back to null. Each binding object is paired with exactly one holder, and
 * unbind must come after the constructor and run at most once.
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

public class AllCardsAdapter2$CardViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It also serves as the bound flag, since unbind sets it to null and a
   * second unbind checks for that.
   */
  public AllCardsAdapter2.CardViewHolder target;

  /**
   * source is the row's root view, and every id below is searched only inside it. The lookups run
   * top to bottom, and the first id that is absent or of another class throws. The object is then
   * never created, and the holder keeps the fields assigned up to that point while the rest stay
   * untouched.
   */
  public AllCardsAdapter2$CardViewHolder_ViewBinding(AllCardsAdapter2.CardViewHolder target, View source) {
    this.target = target;

    // The quoted third argument is only text for the error message that names the field; the class
    // argument decides the checked cast, here CircleImageView.
    target.postCardUserImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_img, "field 'postCardUserImg'", CircleImageView.class);
    target.postCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.post_card_user_name_tv, "field 'postCardUserNameTv'", TextView.class);
    target.postCardTimeActiveTv = Utils.findRequiredViewAsType(source, R.id.post_card_time_active_tv, "field 'postCardTimeActiveTv'", TextView.class);
    // The layout must hold an EasyFlipView, or a subclass of it, under this id; otherwise the type
    // check throws.
    target.flipView = Utils.findRequiredViewAsType(source, R.id.flipView, "field 'flipView'", EasyFlipView.class);
    target.postCardUserPostFrontTv = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_front_tv, "field 'postCardUserPostFrontTv'", TextView.class);
    target.postCardUserPostImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_front_img, "field 'postCardUserPostImg'", ImageView.class);
    target.postCardUserPostBackTv = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_back_tv, "field 'postCardUserPostBackTv'", TextView.class);
    target.postCardUserPostBackImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_back_img, "field 'postCardUserPostBackImg'", ImageView.class);
    target.postCardImgLikeWhite = Utils.findRequiredViewAsType(source, R.id.post_card_img_like_white, "field 'postCardImgLikeWhite'", ImageView.class);
    target.postCardImgLikeRed = Utils.findRequiredViewAsType(source, R.id.post_card_img_like_red, "field 'postCardImgLikeRed'", ImageView.class);
    target.cardItemLike = Utils.findRequiredViewAsType(source, R.id.card_item_like, "field 'cardItemLike'", RelativeLayout.class);
    target.openProfileLn = Utils.findRequiredViewAsType(source, R.id.open_profile_ln, "field 'openProfileLn'", LinearLayout.class);
    target.postCardLikeMemberTv = Utils.findRequiredViewAsType(source, R.id.post_card_like_member_tv, "field 'postCardLikeMemberTv'", TextView.class);
    target.postCardFavouriteImg = Utils.findRequiredViewAsType(source, R.id.post_card_favourite_img, "field 'postCardFavouriteImg'", ImageView.class);
    target.postCardloadmoreImg = Utils.findRequiredViewAsType(source, R.id.post_card_load_more, "field 'postCardloadmoreImg'", ImageView.class);
    target.postCardFavouriteImgActive = Utils.findRequiredViewAsType(source, R.id.post_card_favourite_img_active, "field 'postCardFavouriteImgActive'", ImageView.class);
    target.cardItemAddToFavourite = Utils.findRequiredViewAsType(source, R.id.card_item_add_to_favourite, "field 'cardItemAddToFavourite'", RelativeLayout.class);
    target.postCardReportImg = Utils.findRequiredViewAsType(source, R.id.post_card_report_img, "field 'postCardReportImg'", ImageView.class);
    target.postCardReportImgActive = Utils.findRequiredViewAsType(source, R.id.post_card_report_img_active, "field 'postCardReportImgActive'", ImageView.class);
    target.userCardUserPostStatusImg = Utils.findRequiredViewAsType(source, R.id.user_card_user_post_status_img, "field 'userCardUserPostStatusImg'", ImageView.class);
    target.cardItemReport = Utils.findRequiredViewAsType(source, R.id.card_item_report, "field 'cardItemReport'", RelativeLayout.class);
    target.cardPostItemBackgroundLy = Utils.findRequiredViewAsType(source, R.id.card_post_item_background_ly, "field 'cardPostItemBackgroundLy'", LinearLayout.class);
    // The views for the notification and profile header parts follow. They sit in the same row
    // layout as the post card, so every row carries all of them and the adapter shows or hides
    // them per position.
    target.groupFromNotificationJoinRequests = Utils.findRequiredViewAsType(source, R.id.group_from_notification_join_requests, "field 'groupFromNotificationJoinRequests'", LinearLayout.class);
    // Looked up only so that a missing view still fails the binding
    TextView postCardIsLyActiveTv = Utils.findRequiredViewAsType(source, R.id.post_card_is_ly_active_tv, "field 'postCardIsLyActiveTv'", TextView.class);
    target.fragmentProfile2ProfilePhotoCircularImageView = Utils.findRequiredViewAsType(source, R.id.fragment_profile2_profile_photo_circularImageView, "field 'fragmentProfile2ProfilePhotoCircularImageView'", CircleImageView.class);
    target.fragmentProfile2NameTv = Utils.findRequiredViewAsType(source, R.id.fragment_profile2_name_tv, "field 'fragmentProfile2NameTv'", TextView.class);
    // As with postCardIsLyActiveTv, the holder has no field for this view, so the result stays in
    // a local and only the view's presence and type are enforced. The same holds for the three
    // other locals below.
    LinearLayout fragmentCardPhotoParentLy = Utils.findRequiredViewAsType(source, R.id.fragment_card_photo_parent_ly, "field 'fragmentCardPhotoParentLy'", LinearLayout.class);
    target.cardPostItemPostItemLy = Utils.findRequiredViewAsType(source, R.id.card_post_item_post_item_ly, "field 'cardPostItemPostItemLy'", CardView.class);
    target.cardRvItemUserBigPostBackTv = Utils.findRequiredViewAsType(source, R.id.card_rv_item_user_big_post_back_tv, "field 'cardRvItemUserBigPostBackTv'", TextView.class);
    target.cardRvItemUserBigPostFrontTv = Utils.findRequiredViewAsType(source, R.id.card_rv_item_user_big_post_front_tv, "field 'cardRvItemUserBigPostFrontTv'", TextView.class);
    target.postCardFromNotificationTv = Utils.findRequiredViewAsType(source, R.id.post_card_from_notification_tv, "field 'postCardFromNotificationTv'", TextView.class);
    target.postCardGroupCardsTv = Utils.findRequiredViewAsType(source, R.id.post_card_group_cards_tv, "field 'postCardGroupCardsTv'", TextView.class);
    target.PostBasicHzRecycle = Utils.findRequiredViewAsType(source, R.id.card_basic_hz_recycle, "field 'PostBasicHzRecycle'", RecyclerView.class);
    target.userCardViewAllBtn = Utils.findRequiredViewAsType(source, R.id.user_card_view_all_btn, "field 'userCardViewAllBtn'", TextView.class);
    target.userCardUserImg = Utils.findRequiredViewAsType(source, R.id.user_card_user_img, "field 'userCardUserImg'", CircleImageView.class);
    target.userCardUserName = Utils.findRequiredViewAsType(source, R.id.user_card_user_name, "field 'userCardUserName'", TextView.class);
    ImageView userCardUserType = Utils.findRequiredViewAsType(source, R.id.user_card_user_type, "field 'userCardUserType'", ImageView.class);
    target.userCardCreatedAt = Utils.findRequiredViewAsType(source, R.id.user_card_created_at, "field 'userCardCreatedAt'", TextView.class);
    // This id comes from the Material Components R class rather than the app's own, matching the
    // @BindView on the holder's add field, so the row must contain a view with that id.
    target.add = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.add, "field 'add'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    ImageView postLoverItemTypeIconImp = Utils.findRequiredViewAsType(source, R.id.post_lover_item_type_icon_imp, "field 'postLoverItemTypeIconImp'", ImageView.class);
    target.postLoverItemNumTv = Utils.findRequiredViewAsType(source, R.id.post_lover_item_num_tv, "field 'postLoverItemNumTv'", TextView.class);
    target.postLoverTypeIconBtn = Utils.findRequiredViewAsType(source, R.id.post_lover_type_icon_btn, "field 'postLoverTypeIconBtn'", LinearLayout.class);
    target.FragmentUserProfileBasicHzRecycle = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_basic_hz_recycle, "field 'FragmentUserProfileBasicHzRecycle'", RecyclerView.class);
    CardView fragmentUserProfileBasicHzRecycleParent = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_basic_hz_recycle_parent, "field 'FragmentUserProfileBasicHzRecycleParent'", CardView.class);
    target.cardPostItemGroupsHzLu = Utils.findRequiredViewAsType(source, R.id.card_post_item_groups_hz_lu, "field 'cardPostItemGroupsHzLu'", LinearLayout.class);
    target.post_card_user_see_post_copy_text_btn = Utils.findRequiredViewAsType(source, R.id.post_card_user_see_post_copy_text_btn, "field 'post_card_user_see_post_copy_text_btn'", ImageView.class);
    target.postCardUserSeePostFrontImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_see_post_front_img, "field 'postCardUserSeePostFrontImg'", ImageView.class);
    // Last lookup; once it returns, every field listed in unbind holds a view from source.
    target.FragmentUserProfileBasicHzViewAllTv = Utils.findRequiredViewAsType(source, R.id.Fragment_user_Profile_basic_hz_view_all_tv, "field 'FragmentUserProfileBasicHzViewAllTv'", TextView.class);
  }

  @Override
  public final void unbind() {
    AllCardsAdapter2.CardViewHolder target = this.target;
    // A second call, or a call after a clear, finds null here and throws instead of running the
    // clears again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so this object no longer keeps the holder reachable once unbind returns.
    this.target = null;

    // Clears exactly the fields assigned in the constructor, in the same order; only the holder's
    // references are dropped, and the views themselves are not touched. The locals looked up in
    // the constructor have no field to clear. The holder's cardRoot and templateLayout are set by
    // the holder itself, so they keep their values.
    target.postCardUserImg = null;
    target.postCardUserNameTv = null;
    target.postCardTimeActiveTv = null;
    target.flipView = null;
    target.postCardUserPostFrontTv = null;
    target.postCardUserPostImg = null;
    target.postCardUserPostBackTv = null;
    target.postCardUserPostBackImg = null;
    target.postCardImgLikeWhite = null;
    target.postCardImgLikeRed = null;
    target.cardItemLike = null;
    target.openProfileLn = null;
    target.postCardLikeMemberTv = null;
    target.postCardFavouriteImg = null;
    target.postCardloadmoreImg = null;
    target.postCardFavouriteImgActive = null;
    target.cardItemAddToFavourite = null;
    target.postCardReportImg = null;
    target.postCardReportImgActive = null;
    target.userCardUserPostStatusImg = null;
    target.cardItemReport = null;
    target.cardPostItemBackgroundLy = null;
    target.groupFromNotificationJoinRequests = null;
    target.fragmentProfile2ProfilePhotoCircularImageView = null;
    target.fragmentProfile2NameTv = null;
    target.cardPostItemPostItemLy = null;
    target.cardRvItemUserBigPostBackTv = null;
    target.cardRvItemUserBigPostFrontTv = null;
    target.postCardFromNotificationTv = null;
    target.postCardGroupCardsTv = null;
    target.PostBasicHzRecycle = null;
    target.userCardViewAllBtn = null;
    target.userCardUserImg = null;
    target.userCardUserName = null;
    target.userCardCreatedAt = null;
    target.add = null;
    target.remove = null;
    target.postLoverItemNumTv = null;
    target.postLoverTypeIconBtn = null;
    target.FragmentUserProfileBasicHzRecycle = null;
    target.cardPostItemGroupsHzLu = null;
    target.post_card_user_see_post_copy_text_btn = null;
    target.postCardUserSeePostFrontImg = null;
    // After this line every field set by the constructor is null again, so code that still uses
    // the holder gets null from these fields.
    target.FragmentUserProfileBasicHzViewAllTv = null;
  }
}
