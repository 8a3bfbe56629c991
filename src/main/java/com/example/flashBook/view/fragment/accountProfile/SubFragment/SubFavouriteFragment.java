/*
 * A screen that lists the cards of one sub-category, page by page, from the server. It adds
 * pull-to-refresh, paging on scroll, and native ads placed into card rows. A bottom sheet edits
 * one card's text, front and back images, and visibility. Card actions (delete, unfavourite, like,
 * report, update) become Retrofit calls sent through the shared ViewModelGetLists, whose LiveData
 * results reach the observers registered in onCreate. onCreateView reads the arguments, binds the
 * views and hands startup work to SubFavouriteStartTask on a one-thread executor. In "custom"
 * revision mode a save button copies the adapter's selected ids into the host activity's
 * selectedCards and goes back.
 */
package com.example.flashbook.view.fragment.accountProfile.SubFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCardsInFavorateAdapter;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.ActionDispatcher;
import app.util.AllCardsResponse;
import app.util.ApiClient;
import app.util.AppConstants;
import androidx.navigation.NavController;
import app.util.BackHandler;
import app.util.BackgroundTask;
import app.util.BaseFragment;
import app.util.CardsActionListener;
import app.util.CustomAdsObserver;
import app.util.DelegatingCallbacks;
import app.util.EditPostObserver;
import app.util.EditPostResponse;
import app.util.FavouriteCardObserver;
import app.util.FavouriteRefreshListener;
import app.util.FeedCard;
import app.util.GeneralResponse;
import app.util.MediaItem2;
import app.util.DialogUtils;
import androidx.navigation.Navigation;
import app.util.PagingScrollListener;
import app.util.PostActionListener;
import app.util.PostsObserver;
import app.util.PrefsHelper;
import app.util.ResultCallback;
import app.util.SubFavouriteStartTask;
import app.util.UserData;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Acts as the back handler for the host and as the listener that receives card actions from the
 * adapter through onPostAction.
 */
public class SubFavouriteFragment extends BaseFragment implements BackHandler, PostActionListener {

    /**
     * Hidden, and the refresh spinner stopped, by onResume whenever shimmerActive is true.
     */
    @BindView(R.id.Fragment_all_cards_cards_shimmer)
    public ShimmerFrameLayout FragmentAllCardsCardsShimmer;
    @BindView(R.id.fragment_sub_favourite_title_fav)
    public TextView fragmentSubFavouriteTitleFav;
    @BindView(R.id.fragment_Sub_favourite_rv_card)
    public RecyclerView fragmentSubFavouriteRvCard;
    @BindView(R.id.fragment_sub_fav_sr_refresh)
    public SwipeRefreshLayout fragmentSubFavSrRefresh;
    @BindView(R.id.black_shadow_item_ly)
    public LinearLayout blackShadowItemLy;
    /**
     * Taken from the view R.id.bottom1 in setupBottomSheet. It starts hidden and is expanded when
     * a card is opened for editing.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.fragment_profile_add_post_parent)
    public LinearLayout fragmentProfileAddPostParent;
    @BindView(R.id.fragment_profile2_profile_photo_circularImageView)
    public CircleImageView fragmentProfile2ProfilePhotoCircularImageView;
    @BindView(R.id.fragmen_Add_Card_btu)
    public Button fragmenAddCardBtu;
    @BindView(R.id.fragment_Add_Card_message_front)
    public EditText fragmentAddCardMessageFront;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_front)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgFront;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgBack;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack;
    @BindView(R.id.fragment_Add_Card_message_back)
    public TextInputEditText fragmentAddCardMessageBack;
    @BindView(R.id.fragment_add_card_card_auto)
    public AutoCompleteTextView fragmentAddCardCardAuto;
    @BindView(R.id.fragment_add_card_til_menu_type)
    public TextInputLayout fragmentAddCardTilMenuType;
    @BindView(R.id.fragment_Add_Card_back_btn)
    public ImageView fragmentAddCardBackBtn;
    /**
     * Shown only when revisionType is "custom". Clicking it hands the adapter's selected ids to
     * the host.
     */
    @BindView(R.id.fragment_homework_step2_save_btu)
    public LinearLayout fragmentSupFavouriteSaveBtu;
    /**
     * Passed to the view model with each page request in loadPosts.
     */
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    /**
     * Static, so one list is shared by every instance of this fragment and passed to each album
     * picker call.
     */
    public static final ArrayList<MediaItem2> selectedImages = new ArrayList<>();
    public AdLoader nativeAdLoader;
    /**
     * Set from the card id when an "update" action opens the editor, then sent as the id of the
     * edit request.
     */
    public int postId;
    public String userId;
    /**
     * Dereferenced without null checks in onCreateView and setupBottomSheet, so
     * PrefsHelper.getUserData must return a user here.
     */
    public UserData userProfile;
    public NavController navigator;
    public int adminFlag;
    public String categoryId;
    public String revisionType;
    public String place, secondaryPlace;
    public String notificationId;
    public String fromScreen;
    public String addFavourite;
    public int pageCount;
    /**
     * Backs the adapter. Adding to or clearing this same list is what the adapter shows, but
     * loadPosts(1) swaps in a new list together with a new adapter.
     */
    public ArrayList<FeedCard> items = new ArrayList<>();
    /**
     * Read from the "cardsIds" argument and may be null when that key is absent. The save button
     * replaces null with an empty list.
     */
    public ArrayList<String> cardIds = new ArrayList<>();
    public boolean isBusy = false;
    /**
     * One bundle reused for every add-card navigation. Its keys are overwritten on each tap, not
     * accumulated.
     */
    public Bundle navBundle;
    public String title;
    public String userToken;
    public String authHeader;
    public View rootView;
    public GridLayoutManager gridLayoutManager;
    /**
     * Only currentPage takes the initializer of 1, and pageIndex starts null.
     */
    public Integer pageIndex, currentPage = 1;
    /**
     * Choices for the visibility dropdown. The chosen text is sent as the visibility field of an
     * edit.
     */
    public String[] visibilityOptions = {"public", "private",};
    /**
     * True while the edit sheet is open from an "update" action. onBackPressed checks it to close
     * the sheet instead of leaving.
     */
    public boolean isEditing = false;
    /**
     * Each is either "" or "deleted". A delete button sets "deleted", and submitting with a newly
     * picked image resets it to "".
     */
    public String frontImageStatus = "", backImageStatus = "";
    public String frontImagePath, backImagePath;
    /**
     * These four keep the details of the latest card action after its request has been sent.
     */
    public String lastAction = "";
    public int itemPosition;
    public FeedCard selectedItem;
    public String itemPlace;
    public boolean shimmerActive = false;

    public ViewModelGetLists viewModel;
    public AllCardsInFavorateAdapter cardsAdapter;
    public ArrayList<Integer> selectedCards = new ArrayList<>();

    public SubFavouriteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance starts paging from page 1.
        currentPage = 1;
        // The observers use the fragment as lifecycle owner, so they stay registered for the
        // fragment's lifetime rather than the fragment's view.
        viewModel = new ViewModelProvider(SubFavouriteFragment.this).get(ViewModelGetLists.class);
        viewModel.makeGetAllPostDataResponce().observe(this, new PostsObserver(this));
        viewModel.makeGetAllCustomAdsResponce().observe(this, new CustomAdsObserver(this));
        viewModel.makeGetEditPostDataResponce().observe(this, new EditPostObserver(this));
        viewModel.makeGetGeneralResponse().observe(this, new FavouriteCardObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            addFavourite = getArguments().getString("Addfavourite");
            adminFlag = getArguments().getInt("isAdmin");
            getArguments().getStringArrayList("categoryIds");
            cardIds = getArguments().getStringArrayList("cardsIds");
            revisionType=getArguments().getString("revisionType");
            place = getArguments().getString("place");
            secondaryPlace = getArguments().getString("place2");
            notificationId = getArguments().getString("notificationId");
            fromScreen = getArguments().getString("from");
            userId = getArguments().getString("UserId");
            title = getArguments().getString("title");
            categoryId = getArguments().getString("category_id");
        }

        // The ad load starts here, before the views are bound. Its callback works on items and
        // cardsAdapter only when an ad arrives later.
        rootView = inflater.inflate(R.layout.fragment_sub_favourite_botton_sheet , container, false);
        loadNativeAd();
        ButterKnife.bind(this, rootView);
        // Looked up from the activity's nav host. It drives the add-card navigation and is handed
        // to each adapter built here.
        navigator = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        navBundle = new Bundle();
        userProfile=PrefsHelper.getUserData(getActivity());
        // The header is built once here for the action calls. loadPosts reads the token again on
        // every page request.
        userToken = PrefsHelper.getPrefString(getActivity(),"USER_TOKEN");
        authHeader ="Bearer " + userToken;
        if ("custom".equalsIgnoreCase(revisionType)){
            fragmentSupFavouriteSaveBtu.setVisibility(View.VISIBLE);
        }
        fragmentSubFavouriteTitleFav.setText(title);
        // && binds tighter than ||, so the add-post row can hide in four cases: custom revision;
        // group place with adminFlag 0; profile place of another user; profile place with a group
        // secondary place. userProfile.getId() runs only when place is "profile". Example:
        // revisionType "custom", place "profile" and no "favourite" flag hide the row. Place
        // "group" with adminFlag 0 and revisionType "group" keeps it visible, because the inner
        // test is false.
        if ("custom".equalsIgnoreCase(revisionType)||"group".equalsIgnoreCase(place)&&adminFlag==0||"profile".equalsIgnoreCase(place)&&!userProfile.getId().equalsIgnoreCase(userId)||"profile".equalsIgnoreCase(place)&&"group".equalsIgnoreCase(secondaryPlace)){
           if (!"favourite".equalsIgnoreCase(addFavourite)){
               // The row stays visible only when both revisionType and place are "group".
               if (!"group".equalsIgnoreCase(revisionType)||!("group".equalsIgnoreCase(place))){
                   fragmentProfileAddPostParent.setVisibility(View.GONE);
               }
           }

        }

        // The task runs once on a new single thread. shutdown lets that thread end after the task
        // without cancelling it.
        ExecutorService startExecutor = Executors.newSingleThreadExecutor();
        startExecutor.execute(new SubFavouriteStartTask(this));
        startExecutor.shutdown();
        // Must follow the userProfile read above, because the sheet setup loads the profile photo
        // from it.
        setupBottomSheet(rootView);
        return rootView;
    }

    /**
     * Static and fed the fragment itself. It wires the list: layout manager, paging scroll
     * listener, animator, adapter sharing the items list, and the refresh listener.
     */
    public static void startApp(SubFavouriteFragment context) {
        Context context1 = context.getContext();
        // A span count of 1 makes the grid a single-column list.
        final int spanCount = 1;
        context.gridLayoutManager = new GridLayoutManager(context1, spanCount);
        context.fragmentSubFavouriteRvCard.setLayoutManager(context.gridLayoutManager);
        context.fragmentSubFavouriteRvCard. addOnScrollListener(new PagingScrollListener(context));
        context.fragmentSubFavouriteRvCard.setItemAnimator(new DefaultItemAnimator());
        FragmentActivity activity = context.getActivity();
        Context context2 = context.getContext();
        NavController navController = context.navigator;
        DelegatingCallbacks callbacks = new DelegatingCallbacks(context, 9);
        String revisionType = context.revisionType;
        int adminFlag = context.adminFlag;
        ArrayList<FeedCard> items = context.items;
        context.cardsAdapter = new AllCardsInFavorateAdapter(adminFlag, activity, context2, navController, callbacks, revisionType, items);
        context.fragmentSubFavouriteRvCard.setAdapter(context.cardsAdapter);
        // Fetches page 1 only when no cards are held. A view rebuilt on the same fragment instance
        // keeps its loaded cards without a new request.
        if (context.items.size() == 0) {
            context.loadPosts(1);
        }
        context.fragmentSubFavSrRefresh.setOnRefreshListener(new FavouriteRefreshListener(context));
    }

    /**
     * Builds an AdLoader for the native ad unit in resources and asks for two ads. Each ad that
     * arrives goes through onNativeAdLoaded separately.
     */
    public void loadNativeAd() {
        try {
            nativeAdLoader = new AdLoader.Builder(getActivity(), getString(R.string.admob_native))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd ad) {
                            try {

                                // Ads are attached only while badgeCountTwo is 1. Otherwise the
                                // delivered ad is released.
                                if (homeActivity.badgeCountTwo == 1) {
                                    // An ad that arrives after the activity is destroyed is
                                    // released and not attached.
                                    if (getActivity() != null && getActivity().isDestroyed()) {
                                        ad.destroy();
                                        return;
                                    }
                                    // Attach the ad to the first free fifth card that is not also a tenth one
                                    for (int i = 0; i < items.size(); i++) {
                                        // Qualifying indices are 5, 15, 25 and so on, and index 0
                                        // is skipped because 0 % 10 is 0. Example: with 20 cards,
                                        // the first ad goes to index 5 and the second to index 15.
                                        // Any card that already holds an ad is passed over.
                                        if (i % 10 != 0) {
                                            if (i % 5 == 0) {
                                                if (items.get(i).getAds() == null) {
                                                    items.get(i).setAds(ad);
                                                    // The whole list is redrawn so the row that now
                                                    // carries the ad picks it up.
                                                    cardsAdapter.notifyDataSetChanged();
                                                    items.get(i).getAds().getBody();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    nativeAdLoader.isLoading();
                                } else {
                                    ad.destroy();
                                }
                            } catch (Exception e) {

                            }

                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Retry loading after ten seconds

                            new CountDownTimer(10000, 1000) {

                                public void onTick(long millisUntilFinished) {

                                    long seconds = millisUntilFinished / 1000;

                                }

                                public void onFinish() {
                                    // Builds a new loader that replaces nativeAdLoader. Every
                                    // further failure schedules another retry, so retries go on as
                                    // long as loads keep failing.
                                    loadNativeAd();
                                }

                            }.start();


                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();
            // The 2 asks for up to two ads in one load.
            nativeAdLoader.loadAds(new AdRequest.Builder().build(), 2);

        } catch (Exception e) {

        }

    }

    @OnClick({R.id.fragment_Sub_favourite_back_btn, R.id.fragment_profile_add_post_parent,
            R.id.fragment_add_card_add_photos_btn_back, R.id.fragment_add_card_add_photos_btn_front,
            R.id.fragmen_Add_Card_btu,R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front,
            R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back,R.id.fragment_homework_step2_save_btu})
    public void onClick(View v) {
                // These stay null unless a new image path is set, so an edit without a newly
                // picked image sends null parts.
                MultipartBody.Part frontImg = null, backImg = null;
        switch (v.getId()) {
            case R.id.fragment_Sub_favourite_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_profile_add_post_parent:
                    navBundle.putString("from", fromScreen);
                    navBundle.putString("UserId", userId);
                    navBundle.putString("place", place);
                    navBundle.putInt("isAdmin",adminFlag);
                    navBundle.putString("notificationId", notificationId);
                    navBundle.putString("Addfavourite", addFavourite);
                    navBundle.putString("revisionType", revisionType);
                    navBundle.putString("mainfavourite", "mainFavourite");
                    navBundle.putString("category_id", categoryId);
                    navBundle.putString("AddCards", "subFavourite");
                    navigator.navigate(R.id.addCardFragment, navBundle, null);
                break;
            case R.id.fragmen_Add_Card_btu:
                        ArrayList<MultipartBody.Part> cardImgsUpdate = new ArrayList<>();
                        // Example: delete the front image (path null, status "deleted"), then pick
                        // a new one. The path is now set, so the status goes back to "" and the
                        // new file is sent as "front_img".
                        if (frontImagePath != null) {
                            frontImageStatus = "";
                            frontImg = DialogUtils.createFilePartFromPath(frontImagePath, "front_img");
                            String.valueOf(frontImg);
                        }
                        if (backImagePath != null) {
                            backImageStatus = "";
                            backImg = DialogUtils.createFilePartFromPath(backImagePath, "back_img");
                            String.valueOf(backImg);
                        }
                        String front = fragmentAddCardMessageFront.getText().toString();
                        String back = fragmentAddCardMessageBack.getText().toString();
                        String visibility = fragmentAddCardCardAuto.getText().toString();
                            // Group places use EditGroupPost, which also sends userId. Every other
                            // place uses EditPost. Both send place, texts, image statuses,
                            // visibility and the optional image parts as multipart fields.
                            Call<EditPostResponse> editPostResponseCall = "group".equalsIgnoreCase(place) ?
                                    ApiClient.getService().EditGroupPost(postId, DialogUtils.createTextBody(place), DialogUtils.createTextBody(userId), authHeader,
                                            DialogUtils.createTextBody(front), DialogUtils.createTextBody(back),
                                            DialogUtils.createTextBody(frontImageStatus), DialogUtils.createTextBody(backImageStatus),
                                            DialogUtils.createTextBody(visibility), frontImg, backImg) :
                                    ApiClient.getService().EditPost(postId, DialogUtils.createTextBody(place), authHeader, DialogUtils.createTextBody(front),
                                            DialogUtils.createTextBody(back), DialogUtils.createTextBody(frontImageStatus),
                                            DialogUtils.createTextBody(backImageStatus), DialogUtils.createTextBody(visibility), frontImg, backImg);
                            // The result comes back through the view model's edit-post response,
                            // which the EditPostObserver from onCreate handles.
                            viewModel.getEditPostDataResponce(getActivity(), editPostResponseCall, new CardsActionListener(this, 8), fragmentSubFavSrRefresh
                            );
               break;
            case R.id.fragment_add_card_add_photos_btn_front:
                // onResult reads only the first picked item, so the picker must return at least
                // one item, because get(0) throws on an empty list.
                DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
                    @Override
                    public void onResult(Object value) {
                        ArrayList<MediaItem2> result = (ArrayList<MediaItem2>) value;
                        // A new pick replaces any earlier front path, and the thumbnail shows only
                        // when the path is non-null.
                        frontImagePath = result.get(0).path;
                        if (frontImagePath != null) {
                            imageFrontLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgFront, frontImagePath, getContext());

                        }
                    }
                }, 1);
                break;
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front:
                // Hides the preview and marks the front as deleted with no path, so the next
                // submit sends status "deleted" and no front file.
                imageFrontLayout.setVisibility(View.GONE);
                frontImageStatus = "deleted";
                frontImagePath = null ;
                break;
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back:
                imageBackLayout.setVisibility(View.GONE);
                backImageStatus = "deleted";
                backImagePath =null;
                break;
            case R.id.fragment_add_card_add_photos_btn_back:
                DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
                    @Override
                    public void onResult(Object value) {
                        ArrayList<MediaItem2> result = (ArrayList<MediaItem2>) value;
                        // Same flow as the front picker, and here the back delete icon is also
                        // shown again.
                        backImagePath = result.get(0).path;
                        if (backImagePath != null) {
                            imageBackLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgBack, backImagePath, getContext());
                            cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack.setVisibility(View.VISIBLE);
                        }
                    }
                }, 1);
                break;
            case  R.id.fragment_homework_step2_save_btu:
                // cardIds is made non-null before any selection is handled.
                if (cardIds==null){
                    cardIds = new ArrayList<>();
                }
                // With nothing selected, a red warning cookie bar is shown and the screen stays.
                if (cardsAdapter.selectedIds.size()>0) {

                    // Ids the host already holds are removed from the adapter's selection before
                    // appending. This keeps homeActivity.selectedCards free of repeats from this pass.
                    // Example: host [3, 7] plus selection [7, 9] gives host [3, 7, 9]. This also
                    // changes the adapter's own selection.
                    if (homeActivity.selectedCards.size()>0){
                        for (int i=0;i<homeActivity.selectedCards.size();i++){
                            cardsAdapter.selectedIds.remove(homeActivity.selectedCards.get(i));
                        }
                    }

                    homeActivity.selectedCards.addAll(cardsAdapter.selectedIds);
                    // Goes through this fragment's back handling, so an open host sheet or edit
                    // sheet is closed before the screen is left.
                    onBackPressed();
                } else {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.select_any_cards_first), getActivity(), R.color.red2);
                }
                break;
        }
    }

    /**
     * Pull-to-refresh drops the cards shown before page 1 is fetched again.
     */
    public void resetList() {
        items.clear();
        // Clearing in place keeps the adapter's reference to the list valid, and the notify
        // redraws it empty.
        cardsAdapter.notifyDataSetChanged();
    }

    /**
     * Page 1 starts over with a new list and a new adapter. Later pages keep the current list and
     * adapter and pass currentPage along with the request.
     */
    public void loadPosts(int pageNumber) {
        // The token is read again on each call, so a token stored after onCreateView is used here.
        userToken = PrefsHelper.getPrefString(getActivity(),"USER_TOKEN");
        String bearerToken = "Bearer " + userToken;
        if (pageNumber == 1) {
            currentPage = 1;
        }
        if (pageNumber == 1) {
            // A new list, not a cleared one, so the previous adapter keeps its own list. The new
            // adapter gets ActionDispatcher(this, 9) where startApp used DelegatingCallbacks.
            items = new ArrayList<>();
            cardsAdapter = new AllCardsInFavorateAdapter(adminFlag, getActivity(), getContext(), navigator, new ActionDispatcher(this, 9), revisionType, items);
                fragmentSubFavouriteRvCard.setAdapter(cardsAdapter);
            }

        // Requests this page of the sub-category for the current place, userId and categoryId.
        Call<AllCardsResponse> subCategoryCall = ApiClient.getService().getAllSubCategory(pageNumber, place, userId, categoryId, bearerToken);
            // The view model gets the error view, refresh layout and load-more row along with
            // currentPage for this request.
            viewModel.getAllPostDataResponce(SubFavouriteFragment.this.getActivity(), errorSubView, subCategoryCall, this, fragmentSubFavSrRefresh, loadMore, currentPage);
        }

    public void setupBottomSheet(View rootView) {
        // The photo is loaded only when the profile has one. Its URL is
        // AppConstants.FILES_BASE_URL followed by the stored photo path.
        if (userProfile.getPhoto() != null) {
            String artworkUrl = AppConstants.FILES_BASE_URL + userProfile.getPhoto();
            DialogUtils.loadCircleImage(fragmentProfile2ProfilePhotoCircularImageView, artworkUrl, getActivity());
        }
        View bottomSheet = rootView.findViewById(R.id.bottom1);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Every call hides the sheet again, including the call made while opening the editor.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        fragmentAddCardTilMenuType.setVisibility(View.GONE);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice, visibilityOptions);
        // A threshold of 1 shows visibility suggestions after one typed character.
        fragmentAddCardCardAuto.setThreshold(1);
        fragmentAddCardCardAuto.setAdapter(typeAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The flag is cleared before the index is used, so the favourite mark is applied at
            // most once even if pendingCount falls outside items.
            if (HomeCycleActivity.isFlagSet) {
                HomeCycleActivity.isFlagSet = false;
                // Example: a pendingCount of 3 with 5 cards marks card 3 as a favourite. A value
                // of -1 or 5 marks nothing, but all rows are still redrawn below.
                if (HomeCycleActivity.pendingCount >= 0 && HomeCycleActivity.pendingCount < items.size()) {
                    items.get(HomeCycleActivity.pendingCount).setInFavourites(1);
                }
                cardsAdapter.notifyItemRangeChanged(0, cardsAdapter.getItemCount());
            }

            // When set, needsReload is cleared first and page 1 is fetched again, which replaces
            // both the list and the adapter.
            if (needsReload) {
                needsReload = false;
                loadPosts(1);
            }

            if (shimmerActive) {
                FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
                fragmentSubFavSrRefresh.setRefreshing(false);
            }

        }catch (Exception e){

        }
    }

@Override
public void onPostAction(String action, int position, FeedCard item, String place) {
    lastAction = action;
    selectedItem = item;
    itemPosition = position;
    itemPlace = place;
    // The card id must be numeric. Integer.parseInt throws NumberFormatException on any other
    // text.
    if (action.equalsIgnoreCase("delete")) {
        Integer.parseInt(item.getId());
        Call<GeneralResponse> deleteResponseCall = ApiClient.getService().DeletePost(Integer.parseInt(item.getId()), authHeader);
        viewModel.GetGeneralResponse(SubFavouriteFragment.this.getActivity(), deleteResponseCall, this);
    }
    if (action.equalsIgnoreCase("unfavourite")) {
        // Group places call DeleteSubGroupCategory with "group" and userId. Every other place
        // calls DeleteSubCategory with "profile".
        Call<GeneralResponse> deleteCall = "group".equalsIgnoreCase(place) ?
                ApiClient.getService().DeleteSubGroupCategory("group", userId, item.getId(), authHeader) :
                ApiClient.getService().DeleteSubCategory("profile", item.getId(), authHeader);
        // Delete, unfavourite, like and report all send their call through
        // viewModel.GetGeneralResponse with this fragment.
        viewModel.GetGeneralResponse(SubFavouriteFragment.this.getActivity(), deleteCall, this);
    }
    if (action.equalsIgnoreCase("like")) {
        Integer.parseInt(item.getId());
        Call<GeneralResponse> likeCall = ApiClient.getService().LikePost(Integer.parseInt(item.getId()), authHeader);
        viewModel.GetGeneralResponse(SubFavouriteFragment.this.getActivity(), likeCall, this);
    }
    if (action.equalsIgnoreCase("report")) {
        Integer.parseInt(item.getId());
        Call<GeneralResponse> reportCall = ApiClient.getService().ReportPost(Integer.parseInt(item.getId()), place, authHeader);
        viewModel.GetGeneralResponse(SubFavouriteFragment.this.getActivity(), reportCall, this);
    }
    // Opens the edit sheet for this card. Image paths and statuses are reset so picks from an
    // earlier edit do not carry into this one.
    if (action.equalsIgnoreCase("update")) {
        isEditing = true;
        frontImagePath = null;
        backImagePath = null;
        frontImageStatus = "";
        backImageStatus = "";
        homeActivity.setupBottomSheet(bottomSheetBehavior, blackShadowItemLy);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        fragmentAddCardCardAuto.setText(item.getStatus());
        setupBottomSheet(rootView);
        // Stored so the edit submitted from this sheet targets this card.
        postId = Integer.parseInt(item.getId());
        fragmenAddCardBtu.setText(R.string.update);
        fragmentAddCardBackBtn.setVisibility(View.GONE);
        // Empty or whitespace-only text shows an empty field. Any other text is shown as it is.
        if (item.getNormalFrontText() == null || item.getNormalFrontText().trim().length() == 0) {
            fragmentAddCardMessageFront.setText("");
        } else {
            if (item.getNormalFrontText() != null || !item.getNormalFrontText().equalsIgnoreCase("")) {
                fragmentAddCardMessageFront.setText("" + item.getNormalFrontText());
            }
        }
        if (item.getNormalBackText() == null || item.getNormalBackText().trim().length() == 0) {
            fragmentAddCardMessageBack.setText("");
        } else {
            if (item.getNormalBackText() != null || !item.getNormalBackText().equalsIgnoreCase("")) {
                fragmentAddCardMessageBack.setText("" + item.getNormalBackText());
            }
        }
        // Both previews are hidden first, then only images the card has are shown. Each URL is
        // AppConstants.FILES_BASE_URL followed by the trimmed file name.
        imageFrontLayout.setVisibility(View.GONE);
        imageBackLayout.setVisibility(View.GONE);

        if (item.getFrontImg() != null) {
            imageFrontLayout.setVisibility(View.VISIBLE);
            String artworkUrl = AppConstants.FILES_BASE_URL + item.getFrontImg().trim();
            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgFront, artworkUrl.trim(), getContext());
        }
        if (item.getBackImg() != null) {
            imageBackLayout.setVisibility(View.VISIBLE);
            String artworkUrl = AppConstants.FILES_BASE_URL + item.getBackImg().trim();
            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgBack, artworkUrl.trim(), getContext());
        }
    }
}
    /**
     * Retry requests are accepted and ignored.
     */
    @Override
    public void onRetry() {

    }

    @BindView(R.id.image_back_layout)
    public LinearLayout imageBackLayout;
    @BindView(R.id.image_front_layout)
    public LinearLayout imageFrontLayout;
        @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    /**
     * Passed to the view model with each page request in loadPosts.
     */
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;

    /**
     * Back closes one layer per press, in order: the host activity's sheets, then the edit sheet,
     * then BaseFragment's default. Example: with a host sheet and the editor both open, the first
     * press closes the host sheets, the second closes the editor, and the third leaves.
     */
    @Override
    public void onBackPressed() {
        if (homeActivity.isSheetOpen) {
            homeActivity.loverSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.homeSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.isSheetOpen = false;
        } else if (isEditing) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            isEditing = false;
        } else {
            super.onBackPressed();
        }
    }
}
