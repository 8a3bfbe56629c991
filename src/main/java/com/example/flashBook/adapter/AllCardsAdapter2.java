/*
 * Shows a list of FeedCard objects in a RecyclerView, each as one card_post_item row whose many
 * optional parts are turned on or off per card. onCreateViewHolder inflates a fresh row for each
 * position, because the view type equals the position. onBindViewHolder then fills the holder in
 * one pass: a header strip of the user's groups and related items at position 0 in "all cards"
 * mode, notification banners, like text, the favourite, like and report icons, front and back
 * image or text, and finally click listeners that receive the position, holder and adapter.
 * Binding reads the session captured at construction and can rewrite cardType to "group", which
 * changes how every later row is bound. toggleSelection keeps selectedPositions in step with a
 * row's highlight, and showReportOrDeleteDialog asks for confirmation before a report or a delete;
 * both are static and act on the adapter passed in.
 */
package com.example.flashbook.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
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
import app.util.GroupInfo;
import app.util.FeedCard;
import app.util.ListItem;
import app.util.DialogUtils;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.PostActionListener;
import app.util.PrefsHelper;
import app.util.UserData;
import app.util.ViewInflater;

/**
 * Satisfies BackHandler only through onRetry, which does nothing here.
 */
public final class AllCardsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BackHandler {

    /**
     * Raw list of subcategory ids, not row positions, added and removed by toggleSelection. An id
     * appears once for each selected card that carries it.
     */
    public ArrayList selectedPositions = new ArrayList();

    /**
     * The row's background layer holds the selection state. GONE means unselected, so a tap shows
     * the layer and adds the card's subcategory id, and the next tap hides it and removes one copy
     * of that id. Example: two taps on a card with subcategory 7 leave the list as it was. The
     * list stays in step with the screen only while nothing else changes that layer's visibility.
     */
    public static void toggleSelection(int position, CardViewHolder cardViewHolder, AllCardsAdapter2 allCardsAdapter2) {
        if (cardViewHolder.cardPostItemBackgroundLy.getVisibility() == View.GONE) {
            cardViewHolder.cardPostItemBackgroundLy.setVisibility(View.VISIBLE);
            allCardsAdapter2.selectedPositions.add(allCardsAdapter2.cards.get(position).getSubcategoryId());
        } else {
            cardViewHolder.cardPostItemBackgroundLy.setVisibility(View.GONE);
            // Remove the same id that was added on selection
            allCardsAdapter2.selectedPositions.remove((Object) allCardsAdapter2.cards.get(position).getSubcategoryId());
        }
    }

    /**
     * type chooses the dialog. "report", matched ignoring case, shows a confirm message with a
     * one-line text field and a submit button; any other value shows the delete confirmation
     * without the field. The positive button hands type, position and the field to
     * CardDialogClickListener, so in delete mode it receives a field the user never saw, still
     * empty. Any exception, such as a null type or a position outside cards, is swallowed and no
     * dialog appears.
     */
    public static void showReportOrDeleteDialog(AllCardsAdapter2 allCardsAdapter2, int position, String type) {
        try {
            // Read up front but used only in the delete branch.
            String areYouSureToDeleteCard = allCardsAdapter2.activity.getString(R.string.aree_you_sure_delete);
            final EditText reportText = new EditText(allCardsAdapter2.activity);
            reportText.setSingleLine();

            // The field is wrapped in a FrameLayout so that its FrameLayout.LayoutParams, and with
            // them the margins, take effect inside the dialog.
            FrameLayout container = new FrameLayout(allCardsAdapter2.activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = allCardsAdapter2.activity.getResources().getDimensionPixelSize(R.dimen.dialog_margin);
            params.bottomMargin = allCardsAdapter2.activity.getResources().getDimensionPixelSize(R.dimen.dialog_margin2);
            params.leftMargin = allCardsAdapter2.activity.getResources().getDimensionPixelSize(R.dimen.dialog_margin2);
            params.rightMargin = allCardsAdapter2.activity.getResources().getDimensionPixelSize(R.dimen.dialog_margin2);
            reportText.setLayoutParams(params);
            container.addView(reportText);
            reportText.setHint(allCardsAdapter2.activity.getString(R.string.report_hint));
            FeedCard cardModel = allCardsAdapter2.cards.get(position);

            AlertDialog dialog = new AlertDialog.Builder(allCardsAdapter2.activity).create();
            String buttontext;
            if (type.equalsIgnoreCase("report")) {
                String areYouSureReport = allCardsAdapter2.activity.getString(R.string.aree_you_sure_report);
                buttontext = allCardsAdapter2.activity.getString(R.string.submit);
                dialog.setMessage(areYouSureReport);
                dialog.setView(container);
            } else {
                buttontext = allCardsAdapter2.activity.getString(R.string.delete);
                dialog.setMessage(areYouSureToDeleteCard);
            }

            dialog.setCancelable(true);
            // The button reads Submit for a report and Delete otherwise; the negative button only
            // dismisses, through a listener that holds this dialog.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, buttontext,
                    new CardDialogClickListener(allCardsAdapter2, type, position, reportText));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, allCardsAdapter2.activity.getString(R.string.cancel),
                    new DialogDismissClickListener2(dialog));

            // Because the dialog is cancelable, back or an outside tap closes it without calling
            // either button listener.
            dialog.show();

        } catch (Exception ignored) {
        }
    }

    public boolean showCards = true;

    /**
     * The host cast from the constructor; used for strings, resources, layout managers and image
     * loading.
     */
    public final HomeCycleActivity activity;
    public final Context context;
    /**
     * Replaced on every bind in "all cards" mode, so it mirrors the first card's comments as of
     * the latest bind.
     */
    public ArrayList<GroupInfo> groupsList = new ArrayList<>();
    public final String sourceTag;
    /**
     * The caller's list itself, as passed to the constructor; getItemCount and every bind read it
     * live.
     */
    public List<FeedCard> cards;
    /**
     * Overwritten during each bind, first with the front image URL and then, if the card has one,
     * the back image URL, so it only holds the value from the most recent bind.
     */
    public String postImageUrl;
    public PostActionListener listener;
    /**
     * Points to the most recently inflated row; each onCreateViewHolder overwrites it.
     */
    public View itemView;
    public final View rootView;
    /**
     * Read once in the constructor; the user id, name and profile image used while binding all
     * come from this object.
     */
    public UserData session;
    public String cardType;
    public String filterType;
    /**
     * Static, so all adapter instances share it and the latest constructor call sets it for every
     * one of them. Binding hides the options button only when it is 0.
     */
    public static int displayMode;

    /**
     * Empty: retry requests from BackHandler are ignored.
     */
    @Override
    public final void onRetry() {
    }

    /**
     * host must be a HomeCycleActivity, or the cast throws ClassCastException. cardType and
     * filterType both start as type. Only cardType can later be rewritten (to "group" during
     * binding); filterType keeps the original value.
     */
    public AllCardsAdapter2(ArrayList<FeedCard> cardList, FragmentActivity host, Context ctx, View root,
                            PostActionListener listenerParam, String source, String type, int mode) {
        HomeCycleActivity act = (HomeCycleActivity) host;
        // Fails fast with a NullPointerException when host is null, since the cast alone would
        // accept null.
        act.getClass();
        this.cards = cardList;
        activity = act;
        context = ctx;
        cardType = type;
        listener = listenerParam;
        rootView = root;
        filterType = type;
        sourceTag = source;
        displayMode = mode;
        session = PrefsHelper.getUserData(host);
    }

    /**
     * Two outcomes. A card tagged "groupNewJoin" turns the row into a join-request notice: the
     * post card is hidden, and the name, creation time and optional image are filled from
     * groupRef, which must be non-null here. Any other card with a groupRef hides the banners, the
     * join block and the post card, so the row shows none of those parts. A card with neither
     * leaves the row untouched. onBindViewHolder calls this only for position 0, inside its try
     * block.
     */
    public final void bindGroupNotification(final int position, final CardViewHolder cardViewHolder) {
        if ("groupNewJoin".equalsIgnoreCase(this.cards.get(position).groupTag)) {
            cardViewHolder.groupFromNotificationJoinRequests.setVisibility(View.VISIBLE);
            cardViewHolder.cardPostItemPostItemLy.setVisibility(View.GONE);
            cardViewHolder.userCardViewAllBtn.setVisibility(View.VISIBLE);
            cardViewHolder.userCardCreatedAt.setText(this.cards.get(position).groupRef.getCreatedAt());
            cardViewHolder.userCardUserName.setText(this.cards.get(position).groupRef.getName());
            if (this.cards.get(position).groupRef.getImage() != null) {
                String storageBase = AppConstants.FILES_BASE_URL;
                // The stored image path is trimmed and appended to FILES_BASE_URL; for example,
                // the path " a.png" becomes FILES_BASE_URL + "a.png".
                String photo = storageBase + this.cards.get(position).groupRef.getImage().trim();
                DialogUtils.loadCircleImage(cardViewHolder.userCardUserImg, photo, context);
            }
        } else if (this.cards.get(position).groupRef != null) {
            cardViewHolder.postCardFromNotificationTv.setVisibility(View.GONE);
            cardViewHolder.postCardGroupCardsTv.setVisibility(View.GONE);
            cardViewHolder.groupFromNotificationJoinRequests.setVisibility(View.GONE);
            cardViewHolder.cardPostItemPostItemLy.setVisibility(View.GONE);
        }
    }

    /**
     * Every position gets its own view type, so a holder is only ever rebound to the position it
     * was created for; a changed row may still get an older holder of that position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because every row uses the same layout. Since each position has its
        // own type, a new row is inflated for each position.
        itemView = ViewInflater.inflate(parent, R.layout.card_post_item, null, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        // Reads the live list, so changes to it need a notify call before the RecyclerView shows
        // them.
        return cards.size();
    }

    /**
     * Fills the row in fixed stages: the "all cards" header, then a try block for the card
     * content, then click listeners. The header stage runs outside the try, so its failures
     * propagate. Any exception inside the try silently stops the rest of the content setup, yet
     * the listeners are still attached. Because the view type equals the position, this holder
     * only ever shows this position. Visibility changes from an earlier bind of it stay in place,
     * since many branches only show or only hide.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CardViewHolder cardViewHolder;
        String myUserID;
        String photo;
        // Throws a NullPointerException right away if activity is null.
        activity.getClass();
        cardViewHolder = (CardViewHolder) holder;
        myUserID = session.getUserId();
        final FeedCard card = cards.get(position);
        if ("all cards".equalsIgnoreCase(cardType)) {
            // Rebuilt on each bind of any position from the first card's comments, with an empty
            // GroupInfo placed first; for example, three comments give four entries. cards.get(0)
            // exists here because binding only happens when getItemCount is above zero.
            groupsList = new ArrayList<>();
            if (cards.get(0).comments != null) {
                groupsList.add(new GroupInfo());
                groupsList.addAll(cards.get(0).comments);
            }

            if (position == 0) {
                // A header card with no user hides the post body, so only the header parts show.
                if (card.getUser()==null ){
                    cardViewHolder.cardPostItemPostItemLy.setVisibility(View.GONE);
                }
                if (session.getProfileImage() != null) {
                    String storageBase = AppConstants.FILES_BASE_URL;
                    String img = storageBase + session.getProfileImage();
                    DialogUtils.loadCircleImage(cardViewHolder.fragmentProfile2ProfilePhotoCircularImageView, img, activity);
                }
                // groupsList was just assigned, so this branch always runs at position 0; with
                // null comments the strip is shown empty.
                if (groupsList != null) {
                    ProfileMyGroupsHzAdapter profileMyGroupsHzAdapter;
                    cardViewHolder.cardPostItemGroupsHzLu.setVisibility(View.VISIBLE);
                    cardViewHolder.FragmentUserProfileBasicHzViewAllTv.setVisibility(View.VISIBLE);
                    HomeCycleActivity hostActivity = activity;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity, 0, false);
                    cardViewHolder.FragmentUserProfileBasicHzRecycle.setLayoutManager(layoutManager);
                    Context hostContext = context;
                    HomeCycleActivity navActivity = activity;
                    ArrayList<GroupInfo> groups = groupsList;
                    // Navigation.findNavController throws an IllegalStateException if rootView has
                    // no NavController, and since this call is outside the try, the bind fails.
                    NavController navController = Navigation.findNavController(rootView);
                    profileMyGroupsHzAdapter = new ProfileMyGroupsHzAdapter(navActivity, hostContext, navController, groups);
                    cardViewHolder.FragmentUserProfileBasicHzRecycle.setAdapter(profileMyGroupsHzAdapter);
                }
                // The related-items strip shows only for a non-null, non-empty list on the first
                // card.
                if (card.relatedItems != null && card.relatedItems.size() > 0) {
                    FlashCustomAdsHzAdapter postHZAdapter;
                    cardViewHolder.PostBasicHzRecycle.setVisibility(View.VISIBLE);
                    HomeCycleActivity hostActivity = activity;
                    LinearLayoutManager adsLayoutManager = new LinearLayoutManager(hostActivity, 0, false);
                    cardViewHolder.PostBasicHzRecycle.setLayoutManager(adsLayoutManager);
                    Context hostContext = context;
                    HomeCycleActivity navActivity = activity;
                    List<ListItem> relatedItems = cards.get(position).relatedItems;
                    Navigation.findNavController(rootView);
                    postHZAdapter = new FlashCustomAdsHzAdapter(navActivity, hostContext, relatedItems);
                    cardViewHolder.PostBasicHzRecycle.setAdapter(postHZAdapter);
                }
            }
        }

        try {
            if (card.getAds() != null) {
                // Only ever made visible here, never hidden.
                cardViewHolder.templateLayout.setVisibility(View.VISIBLE);
            }
            if (session.getUserName() != null) {
                // The like line needs likes, userLiked and a non-empty latest lover. Example:
                // likes 3 with latest lover X gives "X and 2 others", using the localized
                // and/others strings; likes 1 gives just "X".
                if (card.getLikes() != null && cards.get(position).getUserLiked() != null && cards.get(position).getLatestLover() != null && !"".equalsIgnoreCase(card.getLatestLover())) {
                    if (card.getLikes() != null) {
                        if (card.getLikes() == 1) {
                            cardViewHolder.postLoverItemNumTv.setText(card.getLatestLover());
                        } else {
                            cardViewHolder.postLoverItemNumTv.setText(card.getLatestLover() + " " + activity.getString(R.string.and) + " " + (card.getLikes() - 1) + " " + activity.getString(R.string.others));
                        }
                    }
                    if (card.getLatestLover() != null) {
                        // Replaces the text with "you" when the latest lover matches the session
                        // user name, ignoring case, and userLiked is exactly 1; for example, likes
                        // 4 gives "you and 3 others". The match is by name, not by user id.
                        if (session.getUserName().equalsIgnoreCase(cards.get(position).getLatestLover()) && cards.get(position).getUserLiked() == 1) {
                            if (card.getLikes() == 1) {
                                cardViewHolder.postLoverItemNumTv.setText(activity.getString(R.string.you));
                            } else {
                                cardViewHolder.postLoverItemNumTv.setText(activity.getString(R.string.you) + " " + activity.getString(R.string.and) + " " + (card.getLikes() - 1) + " " + activity.getString(R.string.others));
                            }
                        }
                        // The lover button shows whenever the outer checks pass, and it is never
                        // hidden here.
                        cardViewHolder.postLoverTypeIconBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
            // A "deleteCard" tag hides the post body, but the rest of the bind still runs on the
            // hidden row.
            if("deleteCard".equalsIgnoreCase(cards.get(position).groupTag)){
                cardViewHolder.cardPostItemPostItemLy.setVisibility(View.GONE);
            }
            // Position 0 with newPost exactly 1 shows both notification banners.
            if (position == 0 && card.getNewPost() == 1) {
                cardViewHolder.postCardFromNotificationTv.setVisibility(View.VISIBLE);
                cardViewHolder.postCardGroupCardsTv.setVisibility(View.VISIBLE);
            }
            // Once any bind sees cardType "groupNewPost" or a card tagged "groupNewJoin", cardType
            // becomes "group" for the rest of this adapter's life, and every later check of
            // cardType reads "group". Example: in "all cards" mode, binding a "groupNewJoin" card
            // at position 4 means a later rebind of position 0 no longer builds the header strip.
            if ("groupNewPost".equalsIgnoreCase(cardType) || "groupNewJoin".equalsIgnoreCase(cards.get(position).groupTag)) {
                cardType = "group";
                if (position == 0) {
                    cardViewHolder.postCardFromNotificationTv.setVisibility(View.VISIBLE);
                    bindGroupNotification(position, cardViewHolder);
                    cardViewHolder.postCardGroupCardsTv.setVisibility(View.VISIBLE);
                }
            }

            // Card content is skipped when cardType is "subFavourite". In "all cards" mode it is
            // also skipped for cards without a user, while other modes proceed whatever the user.
            if ((card.getUser() != null || !"all cards".equalsIgnoreCase(cardType)) && !"subFavourite".equalsIgnoreCase(cardType)) {
                // For the user's own card, the avatar is first loaded from the session image. The
                // card user's image loaded further down goes to the same view and replaces it when
                // present.
                if (card.getUser() != null && card.getUser().getUserId() != null && card.getUser().getUserId().equalsIgnoreCase(session.getUserId()) && session.getProfileImage() != null) {
                    String storageBase = AppConstants.FILES_BASE_URL;
                    String img = storageBase + session.getProfileImage();
                    DialogUtils.loadCircleImage(cardViewHolder.postCardUserImg, img, activity);
                }
                if ("private".equalsIgnoreCase(card.getStatus())) {
                    DialogUtils.loadImageResource(cardViewHolder.userCardUserPostStatusImg, R.drawable.ic_baseline_lock_24, context);
                }

                cardViewHolder.postCardLikeMemberTv.setText("" + card.getLikes());
                // Null, zero or negative likes leave the count blank; for example, 5 shows "5".
                if (card.getLikes() != null && card.getLikes() > 0) {
                    cardViewHolder.postCardLikeMemberTv.setText("" + card.getLikes());
                } else {
                    cardViewHolder.postCardLikeMemberTv.setText("");
                }

                // With the "subFav" filter or "custom" card type, the favourite icon is always
                // shown as active. Otherwise it is shown active only for a non-null, non-zero
                // inFavourites (a reused row shows it out again).
                if (!"subFav".equalsIgnoreCase(filterType) && !"custom".equalsIgnoreCase(cardType)) {
                    boolean favourite = card.getInFavourites() != null && card.getInFavourites() != 0;
                    cardViewHolder.postCardFavouriteImgActive.setVisibility(favourite ? View.VISIBLE : View.GONE);
                    cardViewHolder.postCardFavouriteImg.setVisibility(favourite ? View.GONE : View.VISIBLE);
                } else {
                    cardViewHolder.postCardFavouriteImgActive.setVisibility(View.VISIBLE);
                    cardViewHolder.postCardFavouriteImg.setVisibility(View.GONE);
                }

                // One of the two is hidden here. With displayMode 0 and either a card by another
                // user or filterType "yes", the options button goes; otherwise the report icon
                // goes. Example: another user's card with displayMode 1 keeps the options button
                // and hides the report icon.
                if (((card.getUser().getUserId() != null && !card.getUser().getUserId().equalsIgnoreCase(myUserID)) || "yes".equalsIgnoreCase(filterType)) && displayMode == 0) {
                    cardViewHolder.postCardloadmoreImg.setVisibility(View.GONE);
                } else {
                    cardViewHolder.postCardReportImg.setVisibility(View.GONE);
                }
                // userLiked 0 shows the white heart and any other non-null value shows the red
                // one; null leaves both as they are.
                if (card.getUserLiked() != null && card.getUserLiked() == 0) {
                    cardViewHolder.postCardImgLikeWhite.setVisibility(View.VISIBLE);
                    cardViewHolder.postCardImgLikeRed.setVisibility(View.GONE);
                }

                if (card.getUserLiked() != null && card.getUserLiked() != 0) {
                    cardViewHolder.postCardImgLikeRed.setVisibility(View.VISIBLE);
                    cardViewHolder.postCardImgLikeWhite.setVisibility(View.GONE);
                }
                // Any non-zero userReported shows both report icons, even if one was hidden above.
                if (card.getUserReported() != 0) {
                    cardViewHolder.postCardReportImgActive.setVisibility(View.VISIBLE);
                    cardViewHolder.postCardReportImg.setVisibility(View.VISIBLE);
                }
                // A front image is shown with its HTML text on top when that text exists. Without
                // an image, the small front views are hidden and the text goes to the large front
                // view instead.
                if (card.getFrontImg() != null) {
                    String storageBase = AppConstants.FILES_BASE_URL;
                    postImageUrl = storageBase + card.getFrontImg();
                    if (card.getFrontText() == null) {
                        cardViewHolder.postCardUserPostFrontTv.setVisibility(View.GONE);
                    }
                    if (card.getFrontText() != null) {
                        cardViewHolder.postCardUserPostFrontTv.setText(Html.fromHtml(card.getFrontText()));
                    }
                    DialogUtils.loadImage(cardViewHolder.postCardUserPostImg, postImageUrl, context);
                } else {
                    cardViewHolder.postCardUserPostImg.setVisibility(View.GONE);
                    cardViewHolder.postCardUserPostFrontTv.setVisibility(View.GONE);
                    cardViewHolder.cardRvItemUserBigPostFrontTv.setVisibility(View.VISIBLE);
                    if (card.getFrontText() != null) {
                        cardViewHolder.cardRvItemUserBigPostFrontTv.setText(Html.fromHtml(card.getFrontText()));
                    }
                }

                // The back side follows the same rule as the front; postImageUrl ends up as the
                // back image URL here.
                if (card.getBackImg() != null) {
                    String storageBase = AppConstants.FILES_BASE_URL;
                    String myUrl = storageBase + card.getBackImg();
                    postImageUrl = myUrl;
                    String myphoto = storageBase + card.getBackImg();
                    if (card.getBackText() == null) {
                        cardViewHolder.postCardUserPostBackTv.setVisibility(View.GONE);
                    }
                    if (card.getBackText() != null) {
                        cardViewHolder.postCardUserPostBackTv.setText(Html.fromHtml(card.getBackText()));
                    }
                    DialogUtils.loadImage(cardViewHolder.postCardUserPostBackImg, myphoto, context);
                } else {
                    cardViewHolder.postCardUserPostBackImg.setVisibility(View.GONE);
                    cardViewHolder.postCardUserPostBackTv.setVisibility(View.GONE);
                    cardViewHolder.cardRvItemUserBigPostBackTv.setVisibility(View.VISIBLE);
                    if (card.getBackText() != null) {
                        cardViewHolder.cardRvItemUserBigPostBackTv.setText(Html.fromHtml(card.getBackText()));
                    }
                }

                // The card user's image path is prefixed with FILES_BASE_URL and the result
                // trimmed before loading.
                if (card.getUser().getImage() != null) {
                    String storageBase = AppConstants.FILES_BASE_URL;
                    photo = storageBase + card.getUser().getImage();
                    DialogUtils.loadCircleImage(cardViewHolder.postCardUserImg, photo.trim(), context);
                }
                // Own cards and cards by an "instructor" hide the report button. A null user id
                // counts as another user's card.
                if (cards.get(position).getUser().getUserId() != null && cards.get(position).getUser().getUserId().equals(myUserID)) {
                    cardViewHolder.cardItemReport.setVisibility(View.GONE);
                } else {
                    if ("instructor".equalsIgnoreCase(cards.get(position).getUser().getRole())) {
                        cardViewHolder.cardItemReport.setVisibility(View.GONE);
                    }
                }
                cardViewHolder.postCardUserNameTv.setText(card.getUser().getName());
                // The creation time is shown followed by two spaces and a dot.
                cardViewHolder.postCardTimeActiveTv.setText(card.getCreatedAt() + "  .");
            }
        } catch (Exception e) {
        }
        // Listeners are set outside the try on every bind, replacing earlier ones, so they are
        // attached even when the content setup failed. Each captures position at bind time, so if
        // the list shifts without a rebind, the listener acts on the old index.
        cardViewHolder.cardItemAddToFavourite.setOnClickListener(new CardFavouriteToggleClickListener(position, cardViewHolder, this));
        cardViewHolder.cardItemReport.setOnClickListener(new CardClickListener(position, cardViewHolder, this));
        cardViewHolder.postLoverTypeIconBtn.setOnClickListener(new CardPlayClickListener(this, position));
        cardViewHolder.post_card_user_see_post_copy_text_btn.setOnClickListener(new CardCopyTextClickListener(this, position));
        cardViewHolder.flipView.setOnClickListener(new CardFlipClickListener2(position, cardViewHolder, this));
        cardViewHolder.postCardUserSeePostFrontImg.setOnClickListener(new CardClickListener2(position, cardViewHolder, this));
        cardViewHolder.userCardViewAllBtn.setOnClickListener(new ViewAllCardsListener(this, position));
        cardViewHolder.add.setOnClickListener(new AcceptJoinListener(this, position));
        cardViewHolder.remove.setOnClickListener(new RejectJoinListener(position, cardViewHolder, this));
        cardViewHolder.cardItemLike.setOnClickListener(new LikeClickListener(position, cardViewHolder, this));
        cardViewHolder.postCardloadmoreImg.setOnClickListener(new CardOptionsClickListener(position, cardViewHolder, this));
        cardViewHolder.openProfileLn.setOnClickListener(new ProfileClickListener(position, cardViewHolder, this));
        // The same Bundle instance is passed to all three header listeners below.
        Bundle args = new Bundle();
        cardViewHolder.fragmentProfile2ProfilePhotoCircularImageView.setOnClickListener(new ProfileClickListener2(this, args));
        cardViewHolder.FragmentUserProfileBasicHzViewAllTv.setOnClickListener(new GroupsClickListener(this, args));
        cardViewHolder.fragmentProfile2NameTv.setOnClickListener(new AddCardClickListener(this, args));
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        public final View cardRoot;
        public CardView templateLayout;
        public CardViewHolder(View itemView) {
            super(itemView);
            cardRoot = itemView;
            // templateLayout is looked up by plain findViewById, outside the binding. It is
            // therefore not cleared by unbind, and a missing id gives null instead of an
            // exception.
            templateLayout = (CardView) itemView.findViewById(R.id.my_template_ly);
            // Fills every @BindView field below through the matching binding class. The returned
            // Unbinder is discarded, so these fields are never cleared. A missing or mistyped view
            // throws here, inside onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.Fragment_user_Profile_basic_hz_recycle)
        public RecyclerView FragmentUserProfileBasicHzRecycle;
        @BindView(R.id.Fragment_user_Profile_basic_hz_view_all_tv)
        public TextView FragmentUserProfileBasicHzViewAllTv;
        @BindView(R.id.card_basic_hz_recycle)
        public RecyclerView PostBasicHzRecycle;
        /**
         * Bound to an id from the Material Components R class rather than the app's R.
         */
        @BindView(com.google.android.material.R.id.add)
        public TextView add;
        @BindView(R.id.card_item_add_to_favourite)
        public RelativeLayout cardItemAddToFavourite;
        @BindView(R.id.card_item_like)
        public RelativeLayout cardItemLike;
        @BindView(R.id.card_item_report)
        public RelativeLayout cardItemReport;
        /**
         * Its visibility is the selection marker that toggleSelection reads.
         */
        @BindView(R.id.card_post_item_background_ly)
        public LinearLayout cardPostItemBackgroundLy;
        @BindView(R.id.card_post_item_groups_hz_lu)
        public LinearLayout cardPostItemGroupsHzLu;
        /**
         * The post body; hidden for header cards without a user, for "deleteCard" cards, and by
         * bindGroupNotification.
         */
        @BindView(R.id.card_post_item_post_item_ly)
        public CardView cardPostItemPostItemLy;
        @BindView(R.id.card_rv_item_user_big_post_back_tv)
        public TextView cardRvItemUserBigPostBackTv;
        @BindView(R.id.card_rv_item_user_big_post_front_tv)
        public TextView cardRvItemUserBigPostFrontTv;
        @BindView(R.id.flipView)
        public EasyFlipView flipView;
        @BindView(R.id.fragment_profile2_name_tv)
        public TextView fragmentProfile2NameTv;
        @BindView(R.id.fragment_profile2_profile_photo_circularImageView)
        public CircleImageView fragmentProfile2ProfilePhotoCircularImageView;
        /**
         * The join-request block, shown only by bindGroupNotification for a "groupNewJoin" card.
         */
        @BindView(R.id.group_from_notification_join_requests)
        public LinearLayout groupFromNotificationJoinRequests;
        @BindView(R.id.open_profile_ln)
        public LinearLayout openProfileLn;
        @BindView(R.id.post_card_favourite_img)
        public ImageView postCardFavouriteImg;
        @BindView(R.id.post_card_favourite_img_active)
        public ImageView postCardFavouriteImgActive;
        @BindView(R.id.post_card_from_notification_tv)
        public TextView postCardFromNotificationTv;
        @BindView(R.id.post_card_group_cards_tv)
        public TextView postCardGroupCardsTv;
        @BindView(R.id.post_card_img_like_red)
        public ImageView postCardImgLikeRed;
        @BindView(R.id.post_card_img_like_white)
        public ImageView postCardImgLikeWhite;
        @BindView(R.id.post_card_like_member_tv)
        public TextView postCardLikeMemberTv;
        @BindView(R.id.post_card_report_img)
        public ImageView postCardReportImg;
        @BindView(R.id.post_card_report_img_active)
        public ImageView postCardReportImgActive;
        @BindView(R.id.post_card_time_active_tv)
        public TextView postCardTimeActiveTv;
        @BindView(R.id.post_card_user_img)
        public CircleImageView postCardUserImg;
        @BindView(R.id.post_card_user_name_tv)
        public TextView postCardUserNameTv;
        @BindView(R.id.post_card_user_post_back_img)
        public ImageView postCardUserPostBackImg;
        @BindView(R.id.post_card_user_post_back_tv)
        public TextView postCardUserPostBackTv;
        @BindView(R.id.post_card_user_post_front_tv)
        public TextView postCardUserPostFrontTv;
        @BindView(R.id.post_card_user_post_front_img)
        public ImageView postCardUserPostImg;
        @BindView(R.id.post_card_user_see_post_front_img)
        public ImageView postCardUserSeePostFrontImg;
        /**
         * The options button; onBindViewHolder hides either it or the report icon depending on
         * ownership, filterType and displayMode.
         */
        @BindView(R.id.post_card_load_more)
        public ImageView postCardloadmoreImg;
        @BindView(R.id.post_lover_item_num_tv)
        public TextView postLoverItemNumTv;
        @BindView(R.id.post_lover_type_icon_btn)
        public LinearLayout postLoverTypeIconBtn;
        @BindView(R.id.post_card_user_see_post_copy_text_btn)
        public ImageView post_card_user_see_post_copy_text_btn;
        @BindView(R.id.remove)
        public TextView remove;
        @BindView(R.id.user_card_created_at)
        public TextView userCardCreatedAt;
        @BindView(R.id.user_card_user_img)
        public CircleImageView userCardUserImg;
        @BindView(R.id.user_card_user_name)
        public TextView userCardUserName;
        @BindView(R.id.user_card_user_post_status_img)
        public ImageView userCardUserPostStatusImg;
        /**
         * Shown only for a "groupNewJoin" card at position 0; its listener receives the position.
         */
        @BindView(R.id.user_card_view_all_btn)
        public TextView userCardViewAllBtn;
    }
}
