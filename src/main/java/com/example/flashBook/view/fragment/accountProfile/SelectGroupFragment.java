/*
 * Shows one group's page: a header with group details and member avatars, horizontal lists of
 * categories and courses, a paged list of group posts with native ads placed among them, and a
 * hidden bottom sheet for editing one post. onCreate registers five LiveData observers from
 * ViewModelGetLists, each built with this fragment. onCreateView reads the arguments, binds the
 * views and starts the requests for a reacted post, the categories and the first page of posts;
 * their answers return through those observers. Clicks, join or unjoin, and post actions raised by
 * the adapter through onPostAction each build a Retrofit call with a bearer header and pass it to
 * the view model. Most state is held in public fields such as groupId, groupInfo, actionType,
 * posts and the selected post, so the separate listener and observer classes can read and change
 * it.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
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

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCardsAdapter2;
import com.example.flashbook.adapter.GroupAndProfileCourseHzAdapter;
import com.example.flashbook.adapter.GroupCategoriesHzAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.ActionDispatcher;
import app.util.AddModeratorClickListener;
import app.util.ApiClient;
import app.util.AppConstants;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.BookFolder;
import app.util.BundleBuilder;
import app.util.CategoriesPage;
import app.util.CategoryObserver;
import app.util.ConfirmUnjoinListener;
import app.util.DelegatingCallbacks;
import app.util.DeleteGroupClickListener;
import app.util.DialogDismissListener;
import app.util.DismissDialogClickListener;
import app.util.DialogDismissListener2;
import app.util.DialogUtils;
import app.util.EditPostCallback;
import app.util.EditPostObserver;
import app.util.EditPostResponse;
import app.util.FeedCard;
import app.util.GeneralResponse;
import app.util.GeneralResponseObserver;
import app.util.GroupInfo;
import app.util.GroupInviteClickListener;
import app.util.GroupMember;
import app.util.GroupPostsObserver;
import app.util.GroupSelectClickListener;
import app.util.MediaFileInfo;
import app.util.MediaItem2;
import androidx.navigation.Navigation;
import app.util.PostActionListener;
import app.util.PrefsHelper;
import app.util.ReactedPostData;
import app.util.ReactedPostObserver;
import app.util.RefreshListener;
import app.util.ResultCallback;
import app.util.SelectGroupScrollListener;
import app.util.UpdateGroupClickListener;
import app.util.UpdatePostClickListener;
import app.util.UserData;
import androidx.navigation.NavController;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Implements BackHandler so the host can pass back presses here, and PostActionListener so post
 * actions raised by the list reach onPostAction.
 */
public class SelectGroupFragment extends BaseFragment implements BackHandler, PostActionListener {


    public GridLayoutManager postLayoutManager;
    public AllCardsAdapter2 postAdapter;
    /**
     * Local paths of images newly picked in the edit sheet. Null means no new file is attached for
     * that side when the edit is submitted.
     */
    public String backImagePath, frontImagePath;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set to "deleted" when the user removes an image, and reset to "" when a post is opened for
     * editing or an image is submitted. Each value is sent as text in the EditPost request.
     */
    public String backImageState = "", frontImageState = "";
    /**
     * Id of the post in the edit sheet. It is parsed from the model id in the "update" action and
     * read by the submit button.
     */
    public int editPostId;
    public String userToken;
    /**
     * Filled from the fragment arguments in onCreateView. authHeader is "Bearer " plus the saved
     * USER_TOKEN and is built there, so anything that uses it must run after that point.
     */
    public String userId, postId, notificationId, from, authHeader, groupId;
    /**
     * Passed to the adapters and navigation bundles. Within this class it is only read, never
     * assigned.
     */
    public int isGroupAdmin;
    /**
     * Holds the kind of the most recent request ("join", "accept", "reject" or an adapter action)
     * and is set before each call is sent. Because the field is public, the listener and observer
     * classes built with this fragment can read it.
     */
    public String actionType = "";
    public Integer pendingId;
    /**
     * Page of posts to request. onCreate resets it to 1, and so does loadPosts(1). loadPosts never
     * moves it to any other value.
     */
    public Integer pageNumber = 1;
    /**
     * Backing list of the post adapter. Loading page 1 replaces both the list and the adapter. Ad
     * placement writes native ads into items of this list.
     */
    public ArrayList<FeedCard> posts = new ArrayList<>();
    /**
     * Checked in onCreateView: the single reacted post is fetched only while this list is empty.
     */
    public ArrayList<FeedCard> reactedPosts = new ArrayList<>();
    /**
     * Static, so every instance of this fragment shares one list. It is handed to the album picker
     * on each pick.
     */
    public static final ArrayList<MediaItem2> selectedPhotos = new ArrayList<>();
    public boolean isEditing = false;
    public String[] privacyOptions = {"public", "private"};
    public GroupCategoriesHzAdapter categoriesAdapter;
    public ArrayList<BookFolder> categories = new ArrayList<>();
    /**
     * Stays "group" unless a PostId argument arrives, in which case onCreateView sets it to
     * "groupNewPost". The value is given to every AllCardsAdapter2 created afterwards.
     */
    public String postType = "group";
    /**
     * onCreate adds one courses entry. The list is passed to the courses adapter in
     * setupCoursesList.
     */
    public ArrayList menuItems = new ArrayList();
    public NavController navController;
    /**
     * With "no", onCreateView loads page 1 only when the list is empty. With "yes", onResume
     * reloads the categories and page 1 on every resume instead.
     */
    public String autoLoad = "no";
    /**
     * Post and list position from the latest onPostAction call, kept for code that handles the
     * response.
     */
    public FeedCard selectedPost;

    public int selectedPostPosition;
    @BindView(R.id.Fragment_all_cards_cards_shimmer)
    public ShimmerFrameLayout FragmentAllCardsCardsShimmer;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;

    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.fragment_select_group_create_card_ly)
    public LinearLayout fragmentSelectGroupCreateCardLy;
    @BindView(R.id.fragment_select_group_accept_group_invte_ly)
    public LinearLayout fragmentSelectGroupAcceptGroupInvteLy;
    @BindView(R.id.fragment_faq_sr_refresh)
    public SwipeRefreshLayout fragmentmentainanceSRF;
    public int itemCount;
    @BindView(R.id.fragment_groups_create_btu)
    public LinearLayout fragmentGroupsCreateBtu;
    public AdLoader adLoader;
    @BindView(R.id.group_card_join_btu)
    public TextView groupCardJoinBtu;
    @BindView(R.id.Fragment_select_group_courses_basic_hz_recycle)
    public RecyclerView FragmentSelectGroupCoursesBasicHzRecycle;
    @BindView(R.id.Fragment_select_group_courses_basic_hz_recycle_parent)
    public CardView FragmentSelectGroupCoursesBasicHzRecycleParent;
    @BindView(R.id.Fragment_select_group_category_basic_hz_recycle_parent)
    public CardView FragmentSelectGroupCategoryBasicHzRecycleParent;
    public View rootView;
    @BindView(R.id.black_shadow_item_ly)
    public LinearLayout blackShadowItemLy;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.fragmen_Add_Card_btu)
    public Button fragmenAddCardBtu;
    @BindView(R.id.Fragment_select_group_category_basic_hz_recycle)
    public RecyclerView FragmentSelectGroupCategoryBasicHzRecycle;
    @BindView(R.id.fragment_Add_Card_message_back)
    public TextInputEditText fragmentAddCardMessageBack;
    @BindView(R.id.fragment_Add_Card_message_front)
    public EditText fragmentAddCardMessageFront;
    @BindView(R.id.fragment_add_card_card_auto)
    public AutoCompleteTextView fragmentAddCardCardAuto;
    @BindView(R.id.fragment_add_card_til_menu_type)
    public TextInputLayout fragmentAddCardTilMenuType;
    @BindView(R.id.fragment_select_group_name_group_tv)
    public TextView fragmentSelectGroupNameGroupTv;
    @BindView(R.id.fragment_select_group_number_member_text_tv)
    public TextView fragmentSelectGroupNumberMemberTextTv;
    @BindView(R.id.fragment_select_group_number_member_tv)
    public TextView fragmentSelectGroupNumberMemberTv;
    @BindView(R.id.fragment_select_group_type_tv)
    public TextView fragmentSelectGroupTypeTv;
    @BindView(R.id.pageheaderupdate)
    public TextView pageheaderupdateTV;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_front)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgFront;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgBack;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack;
    @BindView(R.id.fragment_select_group_cover_group_img)
    public ImageView fragmentSelectGroupCoverGroupImg;
    @BindView(R.id.fragment_select_group_type_status_img)
    public ImageView fragmentSelectGroupTypeStatusImg;
    @BindView(R.id.fragment_Add_Card_back_btn)
    public ImageView fragmentAddCardBackBtn;
    @BindView(R.id.user_item_user_img1)
    public CircleImageView userItemUserImg1;
    @BindView(R.id.user_item_user_img2)
    public CircleImageView userItemUserImg2;
    @BindView(R.id.user_item_user_img3)
    public CircleImageView userItemUserImg3;
    @BindView(R.id.user_item_user_img4)
    public CircleImageView userItemUserImg4;
    @BindView(R.id.user_item_user_img5)
    public CircleImageView userItemUserImg5;
    @BindView(R.id.fragment_select_group_user_img)
    public CircleImageView fragmentSelectGroupUserImg;
    @BindView(R.id.fragment_Select_group_more_btu)
    public ImageView fragmentSelectGroupMoreBtu;
    @BindView(R.id.fragment_Select_group_parent_ly)
    public LinearLayout fragmentSelectGroupParentLy;
    @BindView(R.id.image_front_layout)
    public LinearLayout imageFrontLayout;
    @BindView(R.id.image_back_layout)
    public LinearLayout imageBackLayout;
    @BindView(R.id.fragment_select_group_post_rv)
    public RecyclerView fragmentSelectGroupPostRv;
    /**
     * Scoped to this fragment in onCreate. It carries every network call made here and exposes the
     * LiveData streams observed in onCreate.
     */
    public ViewModelGetLists viewModel;

    public UserData userProfile;
    public boolean flag;
    /**
     * Not assigned in this class. The members and more buttons ignore clicks while it is null.
     */
    public GroupInfo groupInfo;


    /**
     * Builds the horizontal courses list from the fragment's current navController, groupId,
     * isGroupAdmin and menuItems. Call it only after those are set. Each call creates a new
     * adapter, so repeated calls rebuild the list and drop any earlier adapter.
     */
    public static void setupCoursesList(SelectGroupFragment fragment) {
        LinearLayoutManager coursesLayoutManager = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        fragment.FragmentSelectGroupCoursesBasicHzRecycle.setLayoutManager(coursesLayoutManager);
        GroupAndProfileCourseHzAdapter coursesAdapter = new GroupAndProfileCourseHzAdapter(fragment.isGroupAdmin, fragment.getActivity(),
                fragment.getContext(), fragment.navController, fragment.groupId, "group", fragment.menuItems);
        fragment.FragmentSelectGroupCoursesBasicHzRecycle.setAdapter(coursesAdapter);
    }

    /**
     * Closes one layer per press, in this order: the host activity's open sheets first, then this
     * screen's edit sheet, and only then the default back action.
     */
    @Override
    public void onBackPressed() {
        if (homeActivity.isSheetOpen) {
            homeActivity.loverSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.homeSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.isSheetOpen = false;
        } else if (isEditing) {

            // Clearing isEditing means the next press skips this branch and falls through to the
            // default back action.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            isEditing = false;
        } else {
            super.onBackPressed();
        }

    }


    /**
     * Requests two native ads. Each delivered ad is either attached to a post or destroyed, and a
     * failed load schedules a fresh attempt. There is no retry limit, so while loads keep failing
     * a new request is made every ten seconds. Any exception thrown while building the loader is
     * swallowed and no ad is shown.
     */
    @SuppressLint("MissingPermission")
    public void loadNativeAd() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.admob_native));
            adLoader =
                    builder.forNativeAd(nativeAd -> {
                        // Ads are placed only when badgeCountTwo is 1. Otherwise the ad is
                        // released.
                        if (homeActivity.badgeCountTwo == 1) {
                            // An ad is destroyed if it arrives after the activity has been
                            // destroyed. When getActivity() returns null the placement still goes
                            // ahead.
                            if (getActivity() != null) {
                                if (getActivity().isDestroyed()) {
                                    nativeAd.destroy();
                                    return;
                                }
                            }
                            // Place the ad on the first free fifth post that is not a multiple of ten
                            for (int i = 0; i < posts.size(); i++) {
                                // With 23 posts, only indices 5 and 15 qualify, because 0, 10 and
                                // 20 are multiples of ten. Each ad fills the first free slot, so
                                // the second ad of a request fills the next one.
                                if (i != 10 && i % 10 != 0) {
                                    if (i % 5 == 0) {
                                        if (posts.get(i).getAds() == null) {
                                            posts.get(i).setAds(nativeAd);
                                            // The whole list is refreshed, so the adapter rebinds
                                            // the post that now carries the ad.
                                            postAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                }
                            }
                            adLoader.isLoading();
                        } else {
                            nativeAd.destroy();
                        }


                    }).withAdListener(
                                    new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError adError) {
                                            // Retry after ten seconds
                                            new CountDownTimer(10000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                }

                                                @Override
                                                public void onFinish() {
                                                    // Each retry builds a new AdLoader and replaces the
                                                    // adLoader field.
                                                    loadNativeAd();

                                                }
                                            }.start();
                                        }
                                    })
                            .withNativeAdOptions(new NativeAdOptions.Builder().build())
                            .build();

            // Two ads in one request, so the callback above can run twice and fill two slots in
            // turn.
            adLoader.loadAds(new AdRequest.Builder().build(), 2);
        } catch (Exception e) {
        }

    }

    /**
     * Sends a request for the given page. The answer comes back through the posts observer
     * registered in onCreate. The reset is driven by the field, not the argument: whenever the
     * field is 1 the list and adapter are replaced. For example, if the field is 1 and
     * loadPosts(3) is called, the list is still cleared, while the request asks for page 3. A
     * caller loading later pages must advance the field first for the existing posts to be kept.
     */
    public void loadPosts(int pageNumber) {
        // The token is read from preferences on each call instead of reusing authHeader.
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        String authHaader1 = "Bearer " + userToken;
        if (pageNumber == 1) {
            this.pageNumber = 1;
        }
        if (this.pageNumber == 1) {
            posts = new ArrayList<>();
            // The new adapter gets an ActionDispatcher with code 7. The adapter created in
            // onCreateView gets a DelegatingCallbacks with the same code; either way, post actions
            // are routed back to this fragment.
            postAdapter = new AllCardsAdapter2(posts, getActivity(), getContext(), rootView, new ActionDispatcher(this, 7), groupId, postType, isGroupAdmin);
            fragmentSelectGroupPostRv.setAdapter(postAdapter);
        }
        Call<GeneralResponse> call = ApiClient.getService().getAllGroupsPosts(groupId, notificationId, userId, authHaader1, pageNumber);
        // The swipe layout, error view and load-more view are passed along so the loader can
        // update them around the request.
        viewModel.getGroupsPostsDataResponce(getActivity(), errorSubView, call, this, fragmentmentainanceSRF, loadMore);

    }

    /**
     * Replaces the list and adapter before the request, so the old categories disappear at once.
     * The result arrives through CategoryObserver. This uses authHeader, so it must run after
     * onCreateView has built it.
     */
    public void loadCategories() {

        categories = new ArrayList<>();
        categoriesAdapter = new GroupCategoriesHzAdapter(getActivity(), categories, navController, groupId, notificationId, from, isGroupAdmin, this);

        FragmentSelectGroupCategoryBasicHzRecycle.setAdapter(categoriesAdapter);
        Call<CategoriesPage> call = ApiClient.getService().getAllCategory("group", groupId, authHeader);
        viewModel.getAllCAtrgoryResponce(getActivity(), errorSubView, call, this, fragmentmentainanceSRF, loadMore);

    }

    /**
     * Fills the status dropdown with "public" and "private". The surrounding layout is set to GONE
     * each time this runs, both from onCreateView and from every "update" action. A threshold of 1
     * makes suggestions appear after one typed character.
     */
    public void setupMenuTypeDropdown() {
        fragmentAddCardTilMenuType.setVisibility(View.GONE);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice, privacyOptions);
        fragmentAddCardCardAuto.setThreshold(1);
        fragmentAddCardCardAuto.setAdapter(arrayAdapter);

    }

    /**
     * Sends a pending-request decision for one member. The id is wrapped as a one-element
     * JSON-style array, so id 42 becomes "[42]". The decision sent is whatever actionType holds at
     * the time of the call.
     */
    public void sendRequestAction(GroupMember model) {
        userProfile = PrefsHelper.getUserData(getActivity());
        String ids = "[" + model.getId() + "]";
        Call<GeneralResponse> call = ApiClient.getService().ManagePendingRequests(authHeader, groupId, ids, actionType);
        viewModel.GetGeneralResponse(getActivity(), call, this);
    }

    /**
     * Shows up to the first five members. A missing or null entry skips that avatar slot, and a
     * member without an image keeps its default picture.
     */
    public void showMemberAvatars(GroupInfo model) {
        // The courses card is hidden when the host's badgeCountOne is 0. Avatars here are only
        // ever made visible; this method never hides them again.
        if (homeActivity.badgeCountOne == 0) {
            FragmentSelectGroupCoursesBasicHzRecycleParent.setVisibility(View.GONE);
        }
        if (model.getMembers().size() > 0 && model.getMembers().get(0) != null) {
            userItemUserImg1.setVisibility(View.VISIBLE);
            if (((GroupMember) model.getMembers().get(0)).getImage() != null) {
                // The image URL is the files base URL followed by the member's image path, trimmed
                // before loading.
                String filesPath = AppConstants.FILES_BASE_URL;
                String imgUrl = filesPath + ((GroupMember) model.getMembers().get(0)).getImage();
                DialogUtils.loadCircleImage(userItemUserImg1, imgUrl.trim(), getContext());
            }
        }
        if (model.getMembers().size() > 1 && model.getMembers().get(1) != null) {
            userItemUserImg2.setVisibility(View.VISIBLE);
            if (((GroupMember) model.getMembers().get(1)).getImage() != null) {
                String filesPath = AppConstants.FILES_BASE_URL;
                String imgUrl = filesPath + ((GroupMember) model.getMembers().get(1)).getImage();
                DialogUtils.loadCircleImage(userItemUserImg2, imgUrl.trim(), getContext());
            }
        }
        if (model.getMembers().size() > 2 && model.getMembers().get(2) != null) {
            userItemUserImg3.setVisibility(View.VISIBLE);
            if (((GroupMember) model.getMembers().get(2)).getImage() != null) {
                String filesPath = AppConstants.FILES_BASE_URL;
                String imgUrl = filesPath + ((GroupMember) model.getMembers().get(2)).getImage();
                DialogUtils.loadCircleImage(userItemUserImg3, imgUrl.trim(), getContext());
            }
        }
        if (model.getMembers().size() > 3 && model.getMembers().get(3) != null) {
            userItemUserImg4.setVisibility(View.VISIBLE);
            if (((GroupMember) model.getMembers().get(3)).getImage() != null) {
                String filesPath = AppConstants.FILES_BASE_URL;
                String imgUrl = filesPath + ((GroupMember) model.getMembers().get(3)).getImage();
                DialogUtils.loadCircleImage(userItemUserImg4, imgUrl.trim(), getContext());
            }
        }
        if (model.getMembers().size() > 4 && model.getMembers().get(4) != null) {
            userItemUserImg5.setVisibility(View.VISIBLE);
            if (((GroupMember) model.getMembers().get(4)).getImage() != null) {
                String filesPath = AppConstants.FILES_BASE_URL;
                String imgUrl = filesPath + ((GroupMember) model.getMembers().get(4)).getImage();
                DialogUtils.loadCircleImage(userItemUserImg5, imgUrl.trim(), getContext());
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every new instance starts from page 1 before any load is made.
        pageNumber = 1;
        // Scoped to this fragment, but the observers below use the activity as lifecycle owner,
        // so an answer that arrives while this screen waits in the back stack still reaches it.
        // onDestroy removes them.
        viewModel = new ViewModelProvider(SelectGroupFragment.this).get(ViewModelGetLists.class);
        viewModel.makeGetReactedPostDataResponce().observe(getActivity(), new ReactedPostObserver(this));
        viewModel.makeGetEditPostDataResponce().observe(getActivity(), new EditPostObserver(this));
        viewModel.makeGetGeneralResponse().observe(getActivity(), new GeneralResponseObserver(this));
        viewModel.makeGetAllCategoryResponce().observe(getActivity(), new CategoryObserver(this));
        viewModel.makeGetGroupsPostsData().observe(getActivity(), new GroupPostsObserver(this));
        // Runs once per fragment instance, so menuItems holds one courses entry for each instance.
        menuItems.add(new MediaFileInfo(getActivity().getString(R.string.courses), R.drawable.ic_baseline_ondemand_video_24));

    }

    /**
     * The view model belongs to this fragment, so removing observers by the activity owner drops
     * only the five added in onCreate. This must happen before the fragment goes away, because the
     * activity outlives it and would otherwise keep delivering to a dead fragment.
     */
    @Override
    public void onDestroy() {
        if (viewModel != null && getActivity() != null) {
            viewModel.makeGetReactedPostDataResponce().removeObservers(getActivity());
            viewModel.makeGetEditPostDataResponce().removeObservers(getActivity());
            viewModel.makeGetGeneralResponse().removeObservers(getActivity());
            viewModel.makeGetAllCategoryResponce().removeObservers(getActivity());
            viewModel.makeGetGroupsPostsData().removeObservers(getActivity());
        }
        super.onDestroy();
    }

    /**
     * Order matters here. The arguments are read first because adapters and requests use groupId.
     * ButterKnife binds before any bound view is touched. authHeader is built before the
     * categories and reacted-post requests that use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getArguments() != null) {
            notificationId = getArguments().getString("notificationId");
            from = getArguments().getString("from");
            groupId = getArguments().getString("GroupId");
            userId = getArguments().getString("userId");
            postId = getArguments().getString("PostId");
        }
        // The ad is requested before the posts arrive; placement only finds slots among posts
        // already in the list when an ad is delivered.
        loadNativeAd();
        rootView = inflater.inflate(R.layout.fragment_selectgroup_bottom_sheets_bar, container, false);
        // Navigation is looked up through the activity's nav host, not through this fragment's
        // view.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        setUpActivity();
        // homeActivity is used right after setUpActivity, which runs first here.
        homeActivity.setNavVisibility("g");
        homeActivity.hideNotificationBadge();
        ButterKnife.bind(this, rootView);
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        authHeader = "Bearer " + userToken;
        userProfile = PrefsHelper.getUserData(getActivity());
        if (userProfile.getImage() != null) {
            String filesPath = AppConstants.FILES_BASE_URL;
            String imgUrl = filesPath + userProfile.getImage();
            DialogUtils.loadCircleImage(fragmentSelectGroupUserImg, imgUrl.trim(), getContext());
        }
        setupMenuTypeDropdown();
        // The edit sheet starts hidden. It opens only through the "update" post action.
        bottomSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottom1));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // A PostId argument switches the post type and fetches that single post. The fetch happens
        // once, while reactedPosts is still empty.
        if (postId != null) {
            postType = "groupNewPost";
            if (reactedPosts.size() == 0) {
                Call<ReactedPostData> call = ApiClient.getService().getReactedPost(postId, notificationId, authHeader);
                viewModel.getReactedPostDataResponce(getActivity(), errorSubView, call, this, fragmentmentainanceSRF, loadMore);
            }
        }

        // This horizontal manager is used for the categories list, not the posts.
        LinearLayoutManager postLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        FragmentSelectGroupCategoryBasicHzRecycle.setLayoutManager(postLinearLayoutManager);
        // The adapter wraps the existing categories list. When the view is recreated with
        // categories already loaded, they show at once and no reload is made.
        categoriesAdapter = new GroupCategoriesHzAdapter(getActivity(), categories, navController, groupId, notificationId, from, isGroupAdmin, this);
        FragmentSelectGroupCategoryBasicHzRecycle.setAdapter(categoriesAdapter);
        if (categories.size() == 0) {
            loadCategories();
        }

        // A grid with one column lays the posts out as a plain vertical list.
        postLayoutManager = new GridLayoutManager(getContext(), 1);

        fragmentSelectGroupPostRv.setLayoutManager(postLayoutManager);
        // The scroll listener receives this fragment, so it can reach the paging fields and
        // loadPosts.
        fragmentSelectGroupPostRv.addOnScrollListener(new SelectGroupScrollListener(this));

        // The adapter wraps the existing posts list, so a view recreated from the back stack shows
        // the kept posts without a new request.
        postAdapter = new AllCardsAdapter2(posts, getActivity(), getContext(), rootView, new DelegatingCallbacks(this, 7), groupId, postType, isGroupAdmin);
        fragmentSelectGroupPostRv.setAdapter(postAdapter);
        fragmentSelectGroupPostRv.setItemAnimator(new DefaultItemAnimator());
        // Page 1 is loaded here only when the list is empty and autoLoad is "no". With "yes",
        // loading is left to onResume.
        if (posts.size() == 0) {
            if ("no".equalsIgnoreCase(autoLoad)) {
                loadPosts(1);


            }
        }
        // Swipe-to-refresh is delegated to RefreshListener, which is given this fragment.
        fragmentmentainanceSRF.setOnRefreshListener(new RefreshListener(this));

        return rootView;
    }

    /**
     * One handler serves every listed view id. The two image parts stay null unless the submit
     * case attaches a file.
     */
    @OnClick({R.id.fragment_Select_group_share_btu, R.id.fragment_select_group_accept_group_invite_btn, R.id.fragment_select_group_reject_group_invite_btn, R.id.fragment_groups_create_btu, R.id.group_get_members, R.id.fragment_add_card_add_photos_btn_back, R.id.fragment_add_card_add_photos_btn_front, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back,
            R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front, R.id.fragmen_Add_Card_btu, R.id.fragment_Select_group_more_btu, R.id.fragment_Add_Card_back_btn, R.id.fragment_select_group_profile_back_btn, R.id.fragment_select_group_create_card_edit
    })
    public void onClick(View v) {
        MultipartBody.Part image = null;
        MultipartBody.Part image2 = null;

        switch (v.getId()) {
            case R.id.fragment_select_group_profile_back_btn:
                onBackPressed();
                break;

            // Removing an image hides its preview, marks that side "deleted" and drops the local
            // path, so the submit sends the delete flag and no file for that side.
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front:
                imageFrontLayout.setVisibility(View.GONE);
                frontImageState = "deleted";
                frontImagePath = null;

                break;
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back:

                imageBackLayout.setVisibility(View.GONE);
                backImageState = "deleted";
                backImagePath = null;
                break;
            case R.id.fragment_add_card_add_photos_btn_back:
                // The picker is given a limit of 1, and only the first returned item is used. A
                // null path leaves the preview unchanged. Only the back side also shows its delete
                // icon here.
                DialogUtils.openAlbumPicker(getActivity(), selectedPhotos,
                        new ResultCallback() {
                            @Override
                            public void onResult(Object data) {
                                ArrayList<MediaItem2> pickedPhotos = (ArrayList<MediaItem2>) data;
                                backImagePath = pickedPhotos.get(0).path;
                                if (backImagePath != null) {
                                    imageBackLayout.setVisibility(View.VISIBLE);

                                    DialogUtils.loadImage( cardPhotoHzRvItemPhotoGalleryItemImgBack, backImagePath, getContext());
                                    cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack.setVisibility(View.VISIBLE);


                                }


                            }
                        },
                        1);
                break;

            case R.id.fragment_add_card_add_photos_btn_front:


                DialogUtils.openAlbumPicker(getActivity(), selectedPhotos,
                        new ResultCallback() {
                            @Override
                            public void onResult(Object data) {
                                ArrayList<MediaItem2> pickedPhotos = (ArrayList<MediaItem2>) data;
                                frontImagePath = pickedPhotos.get(0).path;
                                if (frontImagePath != null) {
                                    imageFrontLayout.setVisibility(View.VISIBLE);

                                    DialogUtils.loadImage( cardPhotoHzRvItemPhotoGalleryItemImgFront, frontImagePath, getContext());


                                }


                            }
                        },
                        1);
                break;
            // Opens the members screen in "AddMembers" mode. The bundle carries the group id,
            // origin and admin flag.
            case R.id.fragment_groups_create_btu:
                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                bundle.putString("from", from);
                bundle.putInt("isGroupAdmin", isGroupAdmin);
                bundle.putString("destnation", "AddMembers");
                navController.navigate(R.id.GroupsMembersAndJoinRequestAndAddMemberFragment, bundle, null);
                break;
            // Reject sends "0" and accept sends "1" for the same invite. actionType is set before
            // the call goes out.
            case R.id.fragment_select_group_reject_group_invite_btn:
                actionType = "reject";
                Call<GeneralResponse> call2 = ApiClient.getService().ManageNotifictionInvites(authHeader, notificationId, "0", groupId);
                viewModel.GetGeneralResponse(getActivity(), call2, this);
                break;
            case R.id.fragment_select_group_accept_group_invite_btn:
                actionType = "accept";
                Call<GeneralResponse> call = ApiClient.getService().ManageNotifictionInvites(authHeader, notificationId, "1", groupId);
                viewModel.GetGeneralResponse(getActivity(), call, this);
                break;
            // While groupInfo is null the click does nothing. Otherwise the member list is passed
            // as a Serializable, so the list object must be serializable or the cast throws.
            case R.id.group_get_members:
                if (groupInfo == null) {
                    break;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("groupId", groupId);
                bundle1.putString("from", from);
                bundle1.putString("notificationId", notificationId);
                bundle1.putInt("isGroupAdmin", isGroupAdmin);
                bundle1.putString("destnation", "members");
                bundle1.putSerializable("members", (Serializable) groupInfo.getMembers());
                navController.navigate(R.id.GroupsMembersAndJoinRequestAndAddMemberFragment, bundle1, null);
                break;
            case R.id.fragment_select_group_create_card_edit:
                // The edit button opens the add-card screen in group mode, carrying the group id,
                // admin flag and origin.
                Bundle bundle2 = BundleBuilder.create("AddCards", "group");
                bundle2.putInt("isGroupAdmin", isGroupAdmin);
                bundle2.putString("notificationId", notificationId);
                bundle2.putString("from", from);
                bundle2.putString("GroupId", groupId);
                navController.navigate(R.id.addCardFragment, bundle2, null);

                break;
            // The option rows shown depend on role. A group admin gets update group, add admins,
            // delete and categories. A moderator gets categories and invited users. A user holding
            // both flags gets the union of the two sets. Each row's listener receives this
            // fragment and the dialog, so it can close the dialog after acting.
            case R.id.fragment_Select_group_more_btu:
                if (groupInfo == null) {
                    break;
                }
                final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                dialog.setContentView(R.layout.option_group_buttom_sheet);
                TextView cancelTv = dialog.findViewById(R.id.option_dialog_cancel_tv);
                TextView deleteTv = dialog.findViewById(R.id.option_dialog_delete_tv);
                TextView updateTv = dialog.findViewById(R.id.option_dialog_update_tv);
                TextView updategroupTv = dialog.findViewById(R.id.option_dialog_update_group_tv);
                TextView addAdminsTv = dialog.findViewById(R.id.option_dialog_add_admins_tv);
                TextView update_categoriesTv = dialog.findViewById(R.id.option_dialog_update_categories_tv);
                LinearLayout update_group_ly = dialog.findViewById(R.id.dialod_update_group_ly);
                LinearLayout delete_group_ly = dialog.findViewById(R.id.dialod_delete_group_ly);
                LinearLayout update_categories_ly = dialog.findViewById(R.id.dialod_update_categories_ly);
                LinearLayout add_admin_ly = dialog.findViewById(R.id.dialod_add_admins_ly);
                TextView users_invitedTv = dialog.findViewById(R.id.option_dialog_invited_user_tv);
                LinearLayout users_invited_ly = dialog.findViewById(R.id.dialod_invited_users_ly);

                if (groupInfo.getIsGroupAdmin() == 1) {
                    update_group_ly.setVisibility(View.VISIBLE);
                    add_admin_ly.setVisibility(View.VISIBLE);
                    delete_group_ly.setVisibility(View.VISIBLE);
                    update_categories_ly.setVisibility(View.VISIBLE);
                }
                if (groupInfo.getIsModerator() == 1) {
                    update_categories_ly.setVisibility(View.VISIBLE);
                    users_invited_ly.setVisibility(View.VISIBLE);
                }

                cancelTv.setOnClickListener(new DismissDialogClickListener(dialog));
                deleteTv.setOnClickListener(new DeleteGroupClickListener(this, dialog));
                updategroupTv.setOnClickListener(new UpdateGroupClickListener(this, dialog));
                update_categoriesTv.setOnClickListener(new GroupSelectClickListener(this, dialog));
                addAdminsTv.setOnClickListener(new AddModeratorClickListener(this, dialog));
                updateTv.setOnClickListener(new UpdatePostClickListener(this, dialog));
                users_invitedTv.setOnClickListener(new GroupInviteClickListener(this, dialog));
                dialog.show();

                break;
            case R.id.fragment_Select_group_share_btu:


                // The shared text is "AppGroup/" followed by the group id and a fixed suffix.
                DialogUtils.shareApp(getActivity(), "AppGroup/" + groupId + "7e237eueefjsdjksf932ek64d5");


                break;
            // Submits the edit sheet. Choosing a new file resets that side's state to "", so
            // "deleted" is sent only when an image was removed and no replacement was picked. For
            // example, removing the front image and then picking a new one sends the file with an
            // empty state. The file type is sent as "profile", and the result goes to
            // EditPostCallback with code 8.
            case R.id.fragmen_Add_Card_btu:
                userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
                String authHaader1 = "Bearer " + userToken;
                if (frontImagePath != null) {
                    frontImageState = "";


                    image = DialogUtils.createFilePartFromPath(frontImagePath, "front_img");

                    String front = String.valueOf(image);
                }
                if (backImagePath != null) {
                    backImageState = "";


                    image2 = DialogUtils.createFilePartFromPath(backImagePath, "back_img");

                    String back = String.valueOf(image2);
                }

                // Text fields are read as they stand, so empty fields send empty strings rather
                // than being skipped.
                String frontText = fragmentAddCardMessageFront.getText().toString();
                String backText = fragmentAddCardMessageBack.getText().toString();

                String status = fragmentAddCardCardAuto.getText().toString();

                RequestBody requestFrontText = DialogUtils.createTextBody(frontText);
                RequestBody requestBackText = DialogUtils.createTextBody(backText);


                RequestBody frontDelete = DialogUtils.createTextBody(frontImageState);
                RequestBody backDelete = DialogUtils.createTextBody(backImageState);
                RequestBody requestStatus = DialogUtils.createTextBody(status);
                RequestBody requestFileType = DialogUtils.createTextBody("profile");
                Call<EditPostResponse> call1 = ApiClient.getService().EditPost(editPostId, requestFileType, authHaader1, requestFrontText, requestBackText,
                        frontDelete, backDelete, requestStatus, image, image2);
                viewModel.getEditPostDataResponce(getActivity(), call1, new EditPostCallback(this, 8), fragmentmentainanceSRF);

                break;
        }


    }

    /**
     * Opens the members screen in "pendingRequestList" mode. It is reached from the "viewAll" post
     * action.
     */
    public void openPendingRequests() {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putInt("isGroupAdmin", isGroupAdmin);
        bundle.putString("destnation", "pendingRequestList");
        bundle.putString("notificationId", notificationId);
        bundle.putString("from", from);
        navController.navigate(R.id.GroupsMembersAndJoinRequestAndAddMemberFragment, bundle, null);
    }

    /**
     * If the user has already joined, a confirmation dialog opens and ConfirmUnjoinListener
     * handles the result. Otherwise groupInfo and the button are switched to the joined look
     * before the join request is sent, so the screen changes even before the server answers. Any
     * exception while building the dialog is swallowed.
     */
    @OnClick(R.id.group_card_join_btu)
    public void onClick() {
        actionType = "join";
        if (groupInfo.getIsJoined() == 1) {
            try {
                String body = getActivity().getString(R.string.aree_you_sure_unjoine);
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setMessage(body);
                alertDialog.setCancelable(true);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getActivity().getString(R.string.submit), new ConfirmUnjoinListener(this));
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getActivity().getString(R.string.cancel), new DialogDismissListener2(alertDialog));
                alertDialog.show();
            } catch (Exception e) {
            }
        } else {
            groupInfo.setIsJoined(1);
            groupCardJoinBtu.setBackgroundResource(R.drawable.linear_shap1);
            groupCardJoinBtu.setText(getString(R.string.un_join));
            groupCardJoinBtu.setTextColor(Color.parseColor("#0088CC"));
            Call<GeneralResponse> call = ApiClient.getService().JoinGroups(groupId, authHeader);
            viewModel.GetGeneralResponse(getActivity(), call, this);

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // With autoLoad "yes", every resume clears needsReload, hides the shimmer and reloads
        // categories and page 1.
        if ("yes".equalsIgnoreCase(autoLoad)) {
            // needsReload is a static field of BaseFragment, so clearing it here affects every
            // fragment that reads it.
            BaseFragment.needsReload = false;
            FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
            loadCategories();
            loadPosts(1);
        }
    }

    /**
     * The selected post, position and actionType are stored first, so code that handles the
     * response can find them. Each action is tested in its own if, not in an else chain, and
     * compared without regard to case. Actions that parse model.getId() throw
     * NumberFormatException for ids that are not numeric.
     */
    @Override
    public void onPostAction(String actionType2, int position, FeedCard model, String type) {
        selectedPost = model;
        selectedPostPosition = position;
        actionType = actionType2;
        if (actionType2.equalsIgnoreCase("delete")) {
            userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authHaader = "Bearer " + userToken;
            int pageId = Integer.parseInt(model.getId());
            // Both the post id and the group id are parsed as integers for this call, so a group
            // id that is not numeric throws here.
            Call<GeneralResponse> call = ApiClient.getService().DeketeGroupPost(Integer.parseInt(model.getId()), Integer.parseInt(groupId), authHaader);
            this.viewModel.GetGeneralResponse(getActivity(), call, this);
        }

        if (actionType2.equalsIgnoreCase("unfavourite")) {
            Call<GeneralResponse> call;

            // A type of "group" removes the item from the group's categories. Any other type
            // removes it from the profile's categories.
            if ("group".equalsIgnoreCase(type)) {
                call = ApiClient.getService().DeleteSubGroupCategory("group", groupId, model.getId(), authHeader);
            } else {
                call = ApiClient.getService().DeleteSubCategory("profile", model.getId(), authHeader);
            }

            this.viewModel.GetGeneralResponse(getActivity(), call, this);

        }
        if (actionType2.equalsIgnoreCase("viewAll")) {
            openPendingRequests();

        }

        // "added" and "removed" send the same last join request. They differ only in the
        // actionType stored above, which sendRequestAction sends as the decision.
        if (actionType2.equalsIgnoreCase("added")) {
            sendRequestAction(groupInfo.getLastJoinRequest());
        }
        if (actionType2.equalsIgnoreCase("removed")) {

            sendRequestAction(groupInfo.getLastJoinRequest());
        }
        if (actionType2.equalsIgnoreCase("groupfavourite")) {
            // The list position itself is sent as the id to share.
            int modelId = position;
            Call<GeneralResponse> call = ApiClient.getService().shareFromGroupCategories(authHeader, "group", modelId, groupId);
            this.viewModel.GetGeneralResponse(getActivity(), call, this);
        }
        if (actionType2.equalsIgnoreCase("like")) {
            userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authHaader = "Bearer " + userToken;
            int pageId = Integer.parseInt(model.getId());

            Call<GeneralResponse> call = ApiClient.getService().LikePost2(Integer.parseInt(model.getId()), groupId, authHaader);
            this.viewModel.GetGeneralResponse(getActivity(), call, this);
        }
        if (actionType2.equalsIgnoreCase("report")) {
            userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authHaader = "Bearer " + userToken;
            int pageId = Integer.parseInt(model.getId());

            Call<GeneralResponse> call = ApiClient.getService().ReportPost(Integer.parseInt(model.getId()), type, authHaader);
            this.viewModel.GetGeneralResponse(getActivity(), call, this);
        }

        // Opens the edit sheet for this post. The image state is reset and the local paths
        // cleared, so an earlier pick is not sent with this edit. Text that is null or only
        // whitespace becomes "" in the fields.
        if (actionType2.equalsIgnoreCase("update")) {
            homeActivity.setupBottomSheet(bottomSheetBehavior, blackShadowItemLy);
            isEditing = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            fragmentAddCardCardAuto.setText(model.getStatus());
            setupMenuTypeDropdown();
            editPostId = Integer.parseInt(model.getId());
            frontImageState = "";
            backImageState = "";
            frontImagePath = null;
            backImagePath = null;
            // The submit button and the header are switched to the update label, and the sheet's
            // back button is hidden.
            fragmenAddCardBtu.setText(R.string.update);
            pageheaderupdateTV.setText(R.string.update);
            fragmentAddCardBackBtn.setVisibility(View.GONE);
            if (model.getNormalFrontText() != null && model.getNormalFrontText().trim().length() != 0) {
                if (model.getNormalFrontText() != null || !model.getNormalFrontText().equalsIgnoreCase("")) {
                    String frontText = "" + model.getNormalFrontText();
                    fragmentAddCardMessageFront.setText(frontText);
                }

            } else {
                fragmentAddCardMessageFront.setText("");
            }
            if (model.getNormalBackText() != null && model.getNormalBackText().trim().length() != 0) {
                if (model.getNormalBackText() != null || !model.getNormalBackText().equalsIgnoreCase("")) {
                    String backText = "" + model.getNormalBackText();
                    fragmentAddCardMessageBack.setText(backText);
                }

            } else {
                fragmentAddCardMessageBack.setText("");
            }
            // Both previews are hidden first, so a side without a server image does not keep the
            // previous post's picture.
            imageFrontLayout.setVisibility(View.GONE);
            imageBackLayout.setVisibility(View.GONE);
            // Server images are previewed from their URLs, but the local paths stay null. Unless
            // the user picks a new file, no file is uploaded and the empty state keeps the
            // existing image.
            if (model.getFrontImg() != null) {
                imageFrontLayout.setVisibility(View.VISIBLE);
                String filesPath = AppConstants.FILES_BASE_URL;
                String imgUrl = filesPath + model.getFrontImg().trim();
                DialogUtils.loadImage( cardPhotoHzRvItemPhotoGalleryItemImgFront, imgUrl.trim(), getContext());

            }

            if (model.getBackImg() != null) {
                imageBackLayout.setVisibility(View.VISIBLE);
                String filesPath = AppConstants.FILES_BASE_URL;
                String imgUrl = filesPath + model.getBackImg().trim();
                DialogUtils.loadImage( cardPhotoHzRvItemPhotoGalleryItemImgBack, imgUrl.trim(), getContext());

            }

        }
    }

    @Override
    public void onRetry() {

    }
}
