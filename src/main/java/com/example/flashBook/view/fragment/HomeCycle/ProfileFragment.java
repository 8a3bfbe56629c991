/*
 * Shows a profile page for the user id passed in the arguments or, when none is passed, for the
 * signed-in user: header details, a row of the user's groups, a menu row and a paged list of the
 * user's cards. onCreate registers observers on a ViewModel scoped to this fragment. onCreateView
 * binds the views, builds the adapters and starts the first card and group requests through that
 * ViewModel, and bindProfile fills the header from a profile reply. Card actions arrive in
 * onPostAction, which either sends a request or opens the edit sheet; that sheet's submit button
 * sends a multipart edit. The fields hold the shared state: lists, page counters, the pending
 * edit's image paths and states, and the refresh flag.
 */
package com.example.flashbook.view.fragment.HomeCycle;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.example.flashbook.adapter.ProfileMyGroupsHzAdapter;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ortiz.touchview.TouchImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.util.ApiClient;
import app.util.GeneralResponse;
import app.util.AppConstants;
import androidx.navigation.NavController;
import app.util.BackHandler;
import app.util.BackStackData;
import app.util.BaseFragment;
import app.util.BundleBuilder;
import app.util.CardsActionListener;
import app.util.DelegatingCallbacks;
import app.util.DialogUtils;
import app.util.EditPostCallback;
import app.util.EditPostObserver2;
import app.util.EditPostResponse;
import app.util.FeedCard;
import app.util.GeneralResponseObserver2;
import app.util.GroupInfo;
import app.util.GroupsDataObserver;
import app.util.GroupsPage;
import app.util.GroupsRvScrollListener;
import app.util.MediaFileInfo;
import app.util.MediaItem2;
import androidx.navigation.Navigation;
import app.util.PostActionListener;
import app.util.PrefsHelper;
import app.util.ProfileCardsScrollListener;
import app.util.ProfileData;
import app.util.ProfileDataObserver;
import app.util.ProfileRefreshListener;
import app.util.ProfileRvScrollListener;
import app.util.ResultCallback;
import app.util.UserData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Implements BackHandler so that onBackPressed can close open sheets before leaving the screen,
 * and PostActionListener so that card actions can be reported to onPostAction.
 */
public class ProfileFragment extends BaseFragment implements BackHandler, PostActionListener {
    /**
     * ButterKnife assigns these view fields in onCreateView's bind call and they are null before
     * it, so initState and every method below that touches a view must run after binding.
     */
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.Fragment_user_Profile_basic_hz_recycle_parent)
    public CardView FragmentUserProfileBasicHzRecycleParent;
    @BindView(R.id.Fragment_user_Profile_basic_hz_recycle)
    public RecyclerView FragmentUserProfileBasicHzRecycle;
    @BindView(R.id.Fragment_user_Profile_courses_basic_hz_recycle_parent)
    public CardView FragmentUserProfileCoursesBasicHzRecycleParent;
    @BindView(R.id.Fragment_user_Profile_courses_basic_hz_recycle)
    public RecyclerView FragmentUserProfileCoursesBasicHzRecycle;
    @BindView(R.id.Fragment_user_Profile_gender_tv)
    public TextView FragmentUserProfileGenderTv;
    @BindView(R.id.Fragment_user_Profile_email_tv)
    public TextView FragmentUserProfileEmailTv;
    @BindView(R.id.Fragment_user_Profile_email_virified_tv)
    public TextView FragmentUserProfileEmailVirifiedTv;
    @BindView(R.id.Fragment_user_Profile_email_not_verified_tv)
    public TextView FragmentUserProfileEmailNotVerifiedTv;
    @BindView(R.id.Fragment_user_Profile_email_parent_ly)
    public LinearLayout FragmentUserProfileEmailParentLy;
    @BindView(R.id.Fragment_user_Profile_phone_tv)
    public TextView FragmentUserProfilePhoneTv;
    @BindView(R.id.Fragment_user_Profile_university_tv)
    public TextView FragmentUserProfileUniversityTv;
    @BindView(R.id.Fragment_user_Profile_info_ly)
    public LinearLayout FragmentUserProfileInfoLy;
    @BindView(R.id.Fragment_edit_profile_cover_img)
    public ImageView FragmentEditProfileCoverImg;
    @BindView(R.id.Fragment_all_cards_cards_shimmer)
    public ShimmerFrameLayout FragmentAllCardsCardsShimmer;
    @BindView(R.id.fragment_home_account_profile_photo_circularImageView)
    public CircleImageView fragmentHomeAccountProfilePhotoCircularImageView;
    @BindView(R.id.fragment_profile2_profile_photo_circularImageView)
    public CircleImageView fragmentProfile2ProfilePhotoCircularImageView;
    @BindView(R.id.fragment_profile_follower_num)
    public TextView fragmentProfileFollowerNum;
    @BindView(R.id.fragment_profile_following_num)
    public TextView fragmentProfileFollowingNum;
    @BindView(R.id.fragment_profile_edit_btn)
    public FloatingActionButton fragmentProfileEditBtn;
    @BindView(R.id.linearLayout_profile_edit_btn)
    public LinearLayout linearLayoutProfileEditBtn;
    @BindView(R.id.fragment_faq_sr_refresh)
    public SwipeRefreshLayout fragmentmentainanceSRF;
    @BindView(R.id.fragment_profile_name_tv)
    public TextView fragment_profile_name_tv;
    @BindView(R.id.fragment_profile_share_btu)
    public ImageView fragment_profile_share_btu;
    @BindView(R.id.fragment_profile_bio_tv)
    public TextView fragmentProfileBioTv;
    @BindView(R.id.fragment_profile_follow_btn)
    public TextView fragmentProfileFollowBtn;
    @BindView(R.id.fragment_profile_rv_card)
    public RecyclerView fragmentProfileRvCard;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_front)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgFront;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgBack;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack;
    @BindView(R.id.fragment_Add_Card_message_front)
    public EditText fragmentAddCardMessageFront;
    @BindView(R.id.fragment_Add_Card_message_back)
    public TextInputEditText fragmentAddCardMessageBack;
    @BindView(R.id.image_front_layout)
    public LinearLayout imageFrontLayout;
    @BindView(R.id.image_back_layout)
    public LinearLayout imageBackLayout;
    @BindView(R.id.fragment_add_card_card_auto)
    public AutoCompleteTextView fragmentAddCardCardAuto;
    @BindView(R.id.fragmen_Add_Card_btu)
    public Button fragmenAddCardBtu;
    @BindView(R.id.fragment_Add_Card_back_btn)
    public ImageView fragmentAddCardBackBtn;
    @BindView(R.id.fragment_profile_add_post_parent)
    public LinearLayout fragmentProfileAddPostParent;
    @BindView(R.id.content_bottom_sheet_photo_gallery_visit_item_img)
    public TouchImageView contentBottomSheetPhotoGalleryVisitItemImg;
    @BindView(R.id.black_shadow_item_ly)
    public LinearLayout blackShadowItemLy;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.pageheaderupdate)
    public TextView pageheaderupdateTV;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;


    /**
     * Static, so one list is shared by every instance of this fragment; onClick hands it to both
     * album pickers.
     */
    public static final ArrayList<MediaItem2> mediaItems = new ArrayList<>();
    public int itemCount;
    public GridLayoutManager gridLayoutManager;
    /**
     * Local path of a newly picked image for that side, or null. The album picker callback sets
     * it, and the delete button and each new "update" action clear it; at submit a non-null path
     * becomes the front_img or back_img file part.
     */
    public String frontImagePath;
    public String backImagePath;
    /**
     * Holds "" or "deleted", and the same rules hold for backImageState. The delete button sets
     * "deleted", submit resets it to "" whenever a new path is present, and the value is sent as
     * that side's status field in the edit request.
     */
    public String frontImageState = "";
    /**
     * True while this fragment's edit sheet or photo sheet is open; onBackPressed reads it so that
     * a back press closes those sheets instead of leaving the screen.
     */
    public boolean isEditSheetOpen;
    public String backImageState = "";
    /**
     * Numeric id of the card being edited, parsed from the card in the "update" action and used as
     * the target of the edit request.
     */
    public int editingCardId;
    /**
     * cardSheetBehavior drives the edit-card sheet (bottom1) and photoSheetBehavior the full-size
     * photo sheet (bottom2); onCreateView sets both hidden.
     */
    public BottomSheetBehavior cardSheetBehavior;
    public BottomSheetBehavior photoSheetBehavior;
    public String notificationId;
    public LinearLayoutManager groupsLayoutManager;
    /**
     * Token read from preferences. initState builds authorization as "Bearer " followed by it, so
     * a token abc gives "Bearer abc", and that header goes with every request in this class.
     */
    public String userToken;

    /**
     * Created once in initState and reused by several click cases, so keys put by one tap stay in
     * the bundle for later navigations.
     */
    public Bundle navBundle;
    public String authorization;
    public UserData userSession;
    /**
     * "no" lets onCreateView start the first card load when the list is empty. "yes" makes
     * onResume reload groups and cards from page 1, and it makes bindProfile leave the menu
     * entries as they are.
     */
    public String refreshFlag = "no";
    /**
     * Entries for the horizontal menu row. The list is given to coursesAdapter when that adapter
     * is built; bindProfile appends entries and then notifies the adapter.
     */
    public ArrayList menuItems = new ArrayList();
    /**
     * Cards shown in the main list. loadProfileData(1) replaces this list with a new one and a new
     * adapter rather than clearing it, and initAds writes native ads into its items.
     */
    public ArrayList<FeedCard> cards = new ArrayList<>();
    public ArrayList members = new ArrayList();
    public String from;
    public AllCardsAdapter2 cardsAdapter;
    public String userId;
    public String groupId;
    public String destination;
    /**
     * Set to 1 when no user id was passed and the signed-in user's own profile is shown. It is
     * passed to coursesAdapter, and bindProfile uses it to add the courses entry for
     * non-instructors.
     */
    public int defaultUser = 0;
    public ProfileData profileData;
    public int isGroupAdmin;
    public ArrayList pendingrequest = new ArrayList();

    public int pageLimit;
    public int pageIndex;
    public boolean hasMore;
    public boolean isLoading;
    /**
     * Page of cards last requested. loadProfileData(1) sets it back to 1, and it is passed to the
     * ViewModel with each profile or groups request.
     */
    public Integer currentPage = 1;
    public Integer scrolledCount;
    public Integer totalCount;
    public NavController navController;
    /**
     * onPostAction sets lastAction, cardPosition and currentCard before it sends a request, so the
     * action and its target card stay on the fragment while the reply is pending.
     */
    public String lastAction = "";
    /**
     * Choices offered by the edit sheet's privacy dropdown; submit sends nothing while the
     * dropdown text is empty.
     */
    public String[] privacyOptions = {"public", "private"};
    public String profileImageUrl;
    public FeedCard currentCard;
    public int cardPosition;
    /**
     * 0 shows the follow label and any other value shows unfollow; the follow button flips it
     * between 1 and 0 before sending the request.
     */
    public Integer followStatus;

    public ProfileMyGroupsHzAdapter groupsAdapter;
    public GroupAndProfileCourseHzAdapter coursesAdapter;
    public ArrayList<GroupInfo> groups = new ArrayList<>();
    public AdLoader adLoader;
    /**
     * Page of groups; loadGroups(1) sets it back to 1.
     */
    public Integer groupsPage = 1;
    /**
     * Filled in initState from the JSON stored under "profileBackStack".
     */
    public ArrayList backStackItems = new ArrayList();
    public BackStackData backStackData;
    public String backStackAction;
    public View rootView;

    /**
     * Scoped to this fragment by ViewModelProvider(this). onCreate registers the observers on its
     * LiveData, and every request in this class is handed to it.
     */
    public ViewModelGetLists viewModel;

    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Sends one request for the shown userId to the follow endpoint, the same call for following
     * and unfollowing. The reply reaches the general-response observer registered in onCreate;
     * userSession is first read again from preferences.
     */
    public final void followProfile() {
        userSession = PrefsHelper.getUserData(getActivity());

        Call<GeneralResponse> getAllCategories = ApiClient.getService().FollowProfile(userId, authorization);
        viewModel.GetGeneralResponse(getActivity(), getAllCategories, this);


    }

    /**
     * Reads stored state and wires the views that depend on it: the saved back stack, the bearer
     * header, the navigation controller, the card scroll listener and the privacy dropdown. It
     * touches bound views, so it must follow ButterKnife.bind. onCreateView calls it before
     * building adapters because they receive navController, and onPostAction calls it again when
     * an edit starts.
     */
    public final void initState() {
        PrefsHelper.ensureInit(getActivity());
        // Gson returns null for a null string, so when nothing is saved under "profileBackStack"
        // backStackData stays null and the checks below skip the copy.
        backStackData = new Gson().fromJson(PrefsHelper.getPrefString(getActivity(), "profileBackStack"), BackStackData.class);
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        authorization = "Bearer " + userToken;
        if (backStackData != null) {
            if (backStackData.getItems().size() > 0) {
                backStackItems.addAll(backStackData.getItems());
                backStackAction = backStackData.getAction();
                int size = backStackItems.size();
            }
        }
        if (backStackItems.size() > 0) {
            if ("back".equalsIgnoreCase(backStackAction)) {
            }

        }
        // Looks up the controller of the activity's nav host; the click handlers and the adapters
        // built in onCreateView navigate through it.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        navBundle = new Bundle();

        fragmentProfileRvCard.addOnScrollListener(new ProfileCardsScrollListener(this));

        fragmentProfileEditBtn.show();
        ArrayAdapter profileAutoList = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice, privacyOptions);

        // With a threshold of 1 the dropdown lists matching options after one typed character;
        // choosing one fills the field that submit reads as privacy.
        fragmentAddCardCardAuto.setThreshold(1);
        fragmentAddCardCardAuto.setAdapter(profileAutoList);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPage = 1;
        groupsPage = 1;
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // These observers are bound to the activity's lifecycle, so an answer that arrives while
        // this screen waits in the back stack still reaches it. onDestroy removes them.
        viewModel.makeGetProfileData().observe(getActivity(), new ProfileDataObserver(this));
        viewModel.makeGetEditPostDataResponce().observe(getActivity(), new EditPostObserver2(this));
        // A second get with the same owner and class returns the instance already stored, so
        // observers registered through either reference watch the same LiveData.
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        viewModel.makeGetAllGroupsResponce().observe(getActivity(), new GroupsDataObserver(this));
        viewModel.makeGetGeneralResponse().observe(getActivity(), new GeneralResponseObserver2(this));
    }

    /**
     * Calling removeObservers with the activity as owner drops every observer these LiveData hold
     * for that owner; otherwise they would stay active as long as the activity does and keep a
     * reference to this fragment. The null check skips removal when no ViewModel was made or no
     * activity is attached.
     */
    @Override
    public void onDestroy() {
        if (viewModel != null && getActivity() != null) {
            viewModel.makeGetProfileData().removeObservers(getActivity());
            viewModel.makeGetEditPostDataResponce().removeObservers(getActivity());
            viewModel.makeGetAllGroupsResponce().removeObservers(getActivity());
            viewModel.makeGetGeneralResponse().removeObservers(getActivity());
        }
        super.onDestroy();
    }

    /**
     * Order matters here: the arguments are read first, the views are bound before setup and
     * initState touch them, and the user id is resolved before the adapters receive it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument keys are spelled as callers send them, including "destnation"; with no
        // arguments the fields keep their earlier values.
        if (getArguments() != null) {
            userId = getArguments().getString("UserId");
            notificationId = getArguments().getString("notificationId");
            isGroupAdmin = getArguments().getInt("isGroupAdmin");
            destination = getArguments().getString("destnation");
            groupId = getArguments().getString("groupId");
            from = getArguments().getString("from");
            getArguments().getString("type");
        }
        initAds();
        rootView = inflater.inflate(R.layout.fragment_profile_posts_bottom_sheets_bar, container, false);
        ButterKnife.bind(this, rootView);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        homeActivity.refreshNavigation();
        initState();
        userSession = PrefsHelper.getUserData(getActivity());
        // Both sheets start hidden. onPostAction and the image clicks expand them, and
        // onBackPressed hides them.
        cardSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottom1));
        cardSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        photoSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottom2));
        photoSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // No user passed in: show the signed-in user's own profile
        if ("".equalsIgnoreCase(userId) || userId == null) {
            userId = userSession.getUserId();
            defaultUser = 1;
        }

        FragmentUserProfileCoursesBasicHzRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Receives defaultUser and userId, so it must be built after the fallback above has set
        // them.
        coursesAdapter = new GroupAndProfileCourseHzAdapter(defaultUser, getActivity(), getContext(), navController, userId, "profile", menuItems);
        FragmentUserProfileCoursesBasicHzRecycle.setAdapter(coursesAdapter);

        groupsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        FragmentUserProfileBasicHzRecycle.setLayoutManager(groupsLayoutManager);
        FragmentUserProfileBasicHzRecycle.addOnScrollListener(new GroupsRvScrollListener(this));
        groupsAdapter = new ProfileMyGroupsHzAdapter(getActivity(), getContext(), navController, groups);
        FragmentUserProfileBasicHzRecycle.setAdapter(groupsAdapter);
        // groups is a field that outlives the view, so when the view is created again after
        // returning from another screen with groups already filled, no new request is sent.
        if (groups.size() == 0) {
            loadGroups(1);
        }

        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        fragmentProfileRvCard.setLayoutManager(gridLayoutManager);
        fragmentProfileRvCard.addOnScrollListener(new ProfileRvScrollListener(this));
        fragmentProfileRvCard.setItemAnimator(new DefaultItemAnimator());
        // This first adapter uses CardsActionListener(this, 0). When cards is empty and
        // refreshFlag is "no", loadProfileData(1) just below replaces it with an adapter that uses
        // DelegatingCallbacks(this, 1).
        cardsAdapter = new AllCardsAdapter2(cards, getActivity(), getContext(), rootView, new CardsActionListener(this, 0), "subFav", "profile", 0);
        fragmentProfileRvCard.setAdapter(cardsAdapter);
        if (cards.size() == 0 && "no".equalsIgnoreCase(refreshFlag)) {
            loadProfileData(1);
        }
        // A pull-to-refresh gesture is handed to ProfileRefreshListener, which receives this
        // fragment.
        fragmentmentainanceSRF.setOnRefreshListener(new ProfileRefreshListener(this));
        return rootView;
    }


    /**
     * Static and given the fragment explicitly, it fills the header from a profile reply.
     * Instructors get courses, books and favourite menu entries; others get favourite, preceded by
     * courses when defaultUser is 1, so a non-instructor viewing someone else gets one entry. A
     * case-insensitive comparison of the session user id with userId then chooses the own-profile
     * layout, with images and email state from session data, or the visitor layout, with
     * privacy-gated fields and images from the reply.
     */
    public static void bindProfile(ProfileFragment fragment, ProfileData profileData) {
        // A badgeCountOne of 0 on the host activity hides the courses row.
        if (fragment.homeActivity.badgeCountOne == 0) {
            fragment.FragmentUserProfileCoursesBasicHzRecycleParent.setVisibility(View.GONE);
        }
        if ("yes".equalsIgnoreCase(fragment.refreshFlag)) {
        } else {
            if ("instructor".equalsIgnoreCase(profileData.getUser().getRole())) {
                fragment.menuItems.add(new MediaFileInfo(fragment.getActivity().getString(R.string.courses), R.drawable.ic_baseline_ondemand_video_24));
                fragment.menuItems.add(new MediaFileInfo(fragment.getActivity().getString(R.string.books), R.drawable.ic_baseline_bookmarks_24));
                fragment.menuItems.add(new MediaFileInfo(fragment.getActivity().getString(R.string.favourite), R.drawable.ic_baseline_star_yellow_424));
            } else {
                if (fragment.defaultUser == 1) {
                    fragment.menuItems.add(new MediaFileInfo(fragment.getActivity().getString(R.string.courses), R.drawable.ic_baseline_ondemand_video_24));
                }
                fragment.menuItems.add(new MediaFileInfo(fragment.getActivity().getString(R.string.favourite), R.drawable.ic_baseline_star_yellow_424));
            }
        }
        fragment.coursesAdapter.notifyDataSetChanged();
        fragment.fragment_profile_name_tv.setText(profileData.getUser().getName());
        fragment.FragmentUserProfileUniversityTv.setText(profileData.getUser().getUniversity());
        fragment.FragmentUserProfileEmailTv.setText(profileData.getUser().getEmail());
        fragment.fragment_profile_share_btu.setVisibility(View.VISIBLE);
        fragment.FragmentUserProfilePhoneTv.setText(profileData.getUser().getPhone());
        fragment.FragmentUserProfileGenderTv.setText(profileData.getUser().getGender());
        fragment.fragmentProfileBioTv.setText(profileData.getUser().getBio());
        if (fragment.userSession.getUserId().equalsIgnoreCase(fragment.userId)) {
            fragment.userId = fragment.userSession.getUserId();
            fragment.linearLayoutProfileEditBtn.setVisibility(View.VISIBLE);
            fragment.FragmentUserProfileEmailTv.setVisibility(View.VISIBLE);
            // "".equalsIgnoreCase(null) is false, so the null test after it still catches a
            // missing value; an empty or missing university hides its view.
            if ("".equalsIgnoreCase(profileData.getUser().getUniversity()) || profileData.getUser().getUniversity() == null) {
                fragment.FragmentUserProfileUniversityTv.setVisibility(View.GONE);
            }
            if ("".equalsIgnoreCase(profileData.getUser().getPhone()) || profileData.getUser().getPhone() == null) {
                fragment.FragmentUserProfilePhoneTv.setVisibility(View.GONE);
            } else {
                fragment.FragmentUserProfilePhoneTv.setVisibility(View.VISIBLE);
            }
            if (fragment.userSession.getProfileImage() != null) {
                fragment.profileImageUrl = AppConstants.FILES_BASE_URL + fragment.userSession.getProfileImage();
                DialogUtils.loadCircleImage(fragment.fragmentHomeAccountProfilePhotoCircularImageView, fragment.profileImageUrl, fragment.getContext());
                DialogUtils.loadCircleImage(fragment.fragmentProfile2ProfilePhotoCircularImageView, fragment.profileImageUrl, fragment.getContext());

            }
            if (fragment.userSession.getCoverImage() != null) {
                String coverImageUrl = AppConstants.FILES_BASE_URL + fragment.userSession.getCoverImage();
                DialogUtils.loadImage(fragment.FragmentEditProfileCoverImg, coverImageUrl, fragment.getContext());
            }
            // A value of 1 marks a verified email; any other value shows the not-verified label
            // instead.
            if (fragment.userSession.getEmailVerified() == 1) {
                fragment.FragmentUserProfileEmailVirifiedTv.setVisibility(View.VISIBLE);
            } else {
                fragment.FragmentUserProfileEmailNotVerifiedTv.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.fragmentProfileFollowBtn.setVisibility(View.VISIBLE);
            fragment.fragmentProfileAddPostParent.setVisibility(View.GONE);
            // Phone and email become visible to a visitor only when their privacy value is
            // "public", ignoring case. The empty checks below run afterwards, so a public but
            // empty phone is shown here and then hidden again.
            if ("public".equalsIgnoreCase(profileData.getUser().getPhonePrivacy())) {
                fragment.FragmentUserProfilePhoneTv.setVisibility(View.VISIBLE);
            }
            if ("public".equalsIgnoreCase(profileData.getUser().getEmailPrivacy())) {
                fragment.FragmentUserProfileEmailTv.setVisibility(View.VISIBLE);
            }
            if ("".equalsIgnoreCase(profileData.getUser().getUniversity()) || profileData.getUser().getUniversity() == null) {
                fragment.FragmentUserProfileUniversityTv.setVisibility(View.GONE);
            }
            if ("".equalsIgnoreCase(profileData.getUser().getPhone()) || profileData.getUser().getPhone() == null) {
                fragment.FragmentUserProfilePhoneTv.setVisibility(View.GONE);
            }
            // Hide the info block when nothing in it may be shown
            if ("public".equalsIgnoreCase(profileData.getUser().getPhonePrivacy())) {
            } else if ("public".equalsIgnoreCase(profileData.getUser().getEmailPrivacy())) {
            } else {
                if (("".equalsIgnoreCase(profileData.getUser().getUniversity()) || profileData.getUser().getUniversity() == null)) {
                    fragment.FragmentUserProfileInfoLy.setVisibility(View.GONE);
                }
            }

            // followStatus is unboxed here, so it must already hold a value when a visitor's
            // profile is bound.
            if (fragment.followStatus == 0) {
                fragment.fragmentProfileFollowBtn.setText(fragment.getActivity().getString(R.string.follow));
            } else {
                fragment.fragmentProfileFollowBtn.setText(fragment.getActivity().getString(R.string.unfollow));
            }
            // For visitors only the home-account photo is loaded; the second circular image is set
            // only in the own-profile branch.
            if (profileData.getUser().getProfileImage() != null) {
                fragment.profileImageUrl = AppConstants.FILES_BASE_URL + profileData.getUser().getProfileImage();
                DialogUtils.loadCircleImage(fragment.fragmentHomeAccountProfilePhotoCircularImageView, fragment.profileImageUrl, fragment.getContext());

            }
            if (profileData.getUser().getCoverImage() != null) {
                String coverImageUrl = AppConstants.FILES_BASE_URL + profileData.getUser().getCoverImage();
                DialogUtils.loadImage(fragment.FragmentEditProfileCoverImg, coverImageUrl, fragment.getContext());
            }

        }
    }

    /**
     * Closes one layer per press. The host activity's sheets close first, then this fragment's
     * edit and photo sheets, and the default back behaviour runs only when neither is open.
     */
    @Override
    public final void onBackPressed() {
        if (homeActivity.isSheetOpen) {
            homeActivity.loverSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.homeSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.isSheetOpen = false;
        } else {
            if (isEditSheetOpen) {
                cardSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                photoSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                isEditSheetOpen = false;
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onRetry() {
    }

    /**
     * Requests one page of profile cards for userId and hands the call to the ViewModel together
     * with the error view, refresh layout, load-more row and current page. Page 1 resets
     * currentPage and installs a fresh list and adapter so the old cards disappear at once; any
     * other page keeps the current list.
     */
    public final void loadProfileData(int pageToload) {
        if (pageToload == 1) {
            currentPage = 1;
        }
        if (pageToload == 1) {
            cards = new ArrayList<>();
            cardsAdapter = new AllCardsAdapter2(cards, getActivity(), getContext(), rootView, new DelegatingCallbacks(this, 1), "subFav", "profile", 0);
            fragmentProfileRvCard.setAdapter(cardsAdapter);

        }
        // With no user id yet, the signed-in user's id is used.
        if (userId == null) {
            userId = userSession.getUserId();
        }
        Call<ProfileData> getAllPosts = ApiClient.getService().getProfileData(pageToload, userId, notificationId, authorization);
        viewModel.getProfileResponce(getActivity(), errorSubView, getAllPosts, this, fragmentmentainanceSRF, loadMore, currentPage);
    }

    /**
     * Follows the same pattern for the groups of userId: page 1 resets groupsPage and installs a
     * new list and adapter on the horizontal row before the request.
     */
    public final void loadGroups(int pageToload) {
        if (pageToload == 1) {
            groupsPage = 1;
        }
        if (pageToload == 1) {
            groups = new ArrayList<>();
            groupsAdapter = new ProfileMyGroupsHzAdapter(getActivity(), getContext(), navController, groups);
            FragmentUserProfileBasicHzRecycle.setAdapter(groupsAdapter);

        }
        Call<GroupsPage> getAllGroups = ApiClient.getService().getgroups(authorization, userId, pageToload);
        viewModel.getAllGroupsResponce(getActivity(), errorSubView, getAllGroups, this, fragmentmentainanceSRF, loadMore, currentPage);
    }


    /**
     * Tapping the add-post row navigates to the add-card screen with a bundle built from the
     * "AddCards" and "allcardsProfile" pair.
     */
    @OnClick(R.id.fragment_profile_add_post_parent)
    public void onClick() {
        Bundle bundle = BundleBuilder.of("AddCards", "allcardsProfile");
        navController.navigate(R.id.addCardFragment, bundle, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A "yes" refresh flag clears BaseFragment.needsReload and reloads both
        // groups and cards from page 1 each time the fragment resumes.
        if ("yes".equalsIgnoreCase(refreshFlag)) {
            BaseFragment.needsReload = false;
            // The loading shimmer is hidden before both lists are requested again.
            FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
            loadGroups(1);
            loadProfileData(1);
        }
    }

    /**
     * Saves the action, position and card, then matches the action name, ignoring case. delete,
     * like and report parse the card id as an int, so a non-numeric id throws
     * NumberFormatException; unfavourite sends the id as text with the "profile" type. Those four
     * requests go through the general-response path, while "update" sends nothing and opens the
     * edit sheet filled from the card.
     */
    @Override
    public final void onPostAction(String action, int position, FeedCard feedCard, String reason) {
        lastAction = action;
        cardPosition = position;
        currentCard = feedCard;
        if (action.equalsIgnoreCase("delete")) {
            int item = Integer.parseInt(feedCard.getId());
            Call<GeneralResponse> deletePost = ApiClient.getService().DeletePost(Integer.parseInt(feedCard.getId()), authorization);
            viewModel.GetGeneralResponse(getActivity(), deletePost, this);
        }

        if (action.equalsIgnoreCase("unfavourite")) {
            Call<GeneralResponse> deleteFav = ApiClient.getService().DeleteSubCategory("profile", feedCard.getId(), authorization);
            viewModel.GetGeneralResponse(getActivity(), deleteFav, this);
        }

        if (action.equalsIgnoreCase("like")) {
            int item = Integer.parseInt(feedCard.getId());
            Call<GeneralResponse> likePost = ApiClient.getService().LikePost(Integer.parseInt(feedCard.getId()), authorization);
            viewModel.GetGeneralResponse(getActivity(), likePost, this);
        }
        if (action.equalsIgnoreCase("report")) {
            int item = Integer.parseInt(feedCard.getId());
            Call<GeneralResponse> userReport = ApiClient.getService().ReportPost(Integer.parseInt(feedCard.getId()), reason, authorization);
            viewModel.GetGeneralResponse(getActivity(), userReport, this);
        }

        if (action.equalsIgnoreCase("openProfile")) {
        }
        if (action.equalsIgnoreCase("update")) {
            // The edit sheet is prepared with the shadow layout and expanded, the flag is set so
            // back closes it, and the privacy field is filled from the card's status.
            homeActivity.setupBottomSheet(cardSheetBehavior, blackShadowItemLy);
            isEditSheetOpen = true;
            cardSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            fragmentAddCardCardAuto.setText(feedCard.getStatus());
            initState();
            editingCardId = Integer.parseInt(feedCard.getId());
            // Image states and paths are cleared so that choices left from an earlier edit are not
            // sent with this one.
            frontImageState = "";
            backImageState = "";
            frontImagePath = null;
            backImagePath = null;
            fragmenAddCardBtu.setText(R.string.update);
            pageheaderupdateTV.setText(R.string.update);
            fragmentAddCardBackBtn.setVisibility(View.GONE);
            // Null or blank text clears the field, so text from a previously edited card never
            // remains in it.
            if (feedCard.getNormalFrontText() == null || feedCard.getNormalFrontText().trim().length() == 0) {
                fragmentAddCardMessageFront.setText("");
            } else {
                if (feedCard.getNormalFrontText() != null || !feedCard.getNormalFrontText().equalsIgnoreCase("")) {
                    fragmentAddCardMessageFront.setText("" + feedCard.getNormalFrontText());
                }
            }
            if (feedCard.getNormalBackText() == null || feedCard.getNormalBackText().trim().length() == 0) {
                fragmentAddCardMessageBack.setText("");
            } else {
                if (feedCard.getNormalBackText() != null || !feedCard.getNormalBackText().equalsIgnoreCase("")) {
                    fragmentAddCardMessageBack.setText("" + feedCard.getNormalBackText());
                }
            }
            // Both image rows are hidden first and shown again only for the sides that have a
            // stored image.
            imageFrontLayout.setVisibility(View.GONE);
            imageBackLayout.setVisibility(View.GONE);
            if (feedCard.getFrontImg() != null) {
                imageFrontLayout.setVisibility(View.VISIBLE);
                // The stored path is trimmed and prefixed with AppConstants.FILES_BASE_URL to form
                // the full image URL.
                String frontImageUrl = AppConstants.FILES_BASE_URL + feedCard.getFrontImg().trim();
                DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgFront, frontImageUrl.trim(), getContext());

            }
            if (feedCard.getBackImg() != null) {
                imageBackLayout.setVisibility(View.VISIBLE);

                String backImageUrl = AppConstants.FILES_BASE_URL + feedCard.getBackImg().trim();
                DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgBack, backImageUrl.trim(), getContext());

            }
        }

    }

    /**
     * A single handler for all the listed view ids, choosing by the clicked view's id.
     */
    @OnClick({R.id.fragmen_Add_Card_btu, R.id.fragment_add_card_add_photos_btn_front, R.id.fragment_add_card_add_photos_btn_back, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, R.id.fragment_home_account_profile_photo_circularImageView, R.id.fragment_profile_edit_btn, R.id.fragment_profile_share_btu, R.id.fragment_profile_follow_btn, R.id.fragment_profile_follower_num, R.id.fragment_profile_following_num, R.id.Fragment_user_Profile_email_tv, R.id.Fragment_edit_profile_cover_img, R.id.fragment_profile_favourite_btn, R.id.textfowlloed, R.id.textViewfollowers})
    public void onClick(View view) {
        switch (view.getId()) {
            // The cover image opens in the zoomable photo sheet, and the profile photo case below
            // does the same; isEditSheetOpen is set so that back closes the sheet.
            case R.id.Fragment_edit_profile_cover_img:
                isEditSheetOpen = true;
                photoSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Before the profile has arrived, the sheet opens with no image.
                if (profileData != null && profileData.getUser().getCoverImage() != null) {
                    String coverImageUrl = AppConstants.FILES_BASE_URL + profileData.getUser().getCoverImage();
                    DialogUtils.loadZoomableImage(contentBottomSheetPhotoGalleryVisitItemImg, coverImageUrl, getContext());

                }
                break;
            // Copies the profile's email to the clipboard as plain text and confirms with a toast;
            // nothing happens before a profile has arrived.
            case R.id.Fragment_user_Profile_email_tv:
                if (profileData == null) {
                    break;
                }
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", profileData.getUser().getEmail());
                clipboard.setPrimaryClip(clip);
                DialogUtils.showToast(getActivity(), "Email Copied");
                break;
            // Deleting a side hides its row, marks its state "deleted" and drops any picked path,
            // so submit sends the deletion without a file part.
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back:
                imageBackLayout.setVisibility(View.GONE);
                backImageState = "deleted";
                backImagePath = null;
                break;
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front:
                imageFrontLayout.setVisibility(View.GONE);
                frontImageState = "deleted";
                frontImagePath = null;
                break;
            case R.id.fragment_home_account_profile_photo_circularImageView:
                isEditSheetOpen = true;
                photoSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                if (profileData != null && profileData.getUser().getProfileImage() != null) {
                    profileImageUrl = AppConstants.FILES_BASE_URL + profileData.getUser().getProfileImage();
                    DialogUtils.loadZoomableImage(contentBottomSheetPhotoGalleryVisitItemImg, profileImageUrl, getContext());
                }
                break;
            // The picker callback takes the path of the first returned item and, when it is
            // present, shows it in the back image row along with its delete icon.
            case R.id.fragment_add_card_add_photos_btn_back:
                DialogUtils.openAlbumPicker(getActivity(), mediaItems, new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        ArrayList media = (ArrayList) result;
                        backImagePath = ((MediaItem2) media.get(0)).path;
                        if (backImagePath != null) {
                            imageBackLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgBack, backImagePath, getContext());
                            cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack.setVisibility(View.VISIBLE);

                        }
                    }
                }, 1);

                break;
            case R.id.fragment_add_card_add_photos_btn_front:
                DialogUtils.openAlbumPicker(getActivity(), mediaItems, new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        ArrayList media = (ArrayList) result;
                        frontImagePath = ((MediaItem2) media.get(0)).path;
                        if (frontImagePath != null) {
                            imageFrontLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgFront, frontImagePath, getContext());

                        }
                    }
                }, 1);
                break;
            // Builds the multipart edit. If the front image was deleted and a new one picked,
            // frontImageState is "deleted" and a path is set; because the path is present, the
            // state becomes "" and the file goes as front_img. Deleting without picking leaves the
            // path null and the state "deleted", so no front part is built.
            case R.id.fragmen_Add_Card_btu:
                ArrayList<MediaFileInfo> mediaFileFront = new ArrayList<>();
                MultipartBody.Part backIMG = null;
                MultipartBody.Part frontIMG = null;

                if (frontImagePath != null) {
                    frontImageState = "";
                    frontIMG = DialogUtils.createFilePartFromPath(frontImagePath, "front_img");
                }
                if (backImagePath != null) {
                    backImageState = "";
                    backIMG = DialogUtils.createFilePartFromPath(backImagePath, "back_img");
                    String backImagecreate = String.valueOf(backIMG);
                }

                String fontText = String.valueOf(fragmentAddCardMessageFront.getText().toString());
                String BackText = String.valueOf(fragmentAddCardMessageBack.getText().toString());
                String privacy = fragmentAddCardCardAuto.getText().toString();
                // An empty privacy field shows a warning and sends nothing, and the sheet stays as
                // it is.
                if (privacy.equalsIgnoreCase("")) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_privacy), getActivity(), R.color.red2);
                } else {

                    //convert each text into request body
                    RequestBody type = DialogUtils.createTextBody("profile");
                    RequestBody fontRequestText = DialogUtils.createTextBody(fontText);
                    RequestBody BackRequestText = DialogUtils.createTextBody(BackText);
                    RequestBody frontStatus = DialogUtils.createTextBody(frontImageState);
                    RequestBody backStatus = DialogUtils.createTextBody(backImageState);
                    RequestBody privacyValue = DialogUtils.createTextBody(privacy);


                    Call<EditPostResponse> editPostData = ApiClient.getService().EditPost(editingCardId, type, authorization, fontRequestText, BackRequestText, frontStatus, backStatus, privacyValue,
                            frontIMG, backIMG);
                    // The edit reply comes back through the edit-post observer registered in
                    // onCreate, with EditPostCallback(this, 2) and the refresh layout passed
                    // alongside the call.
                    viewModel.getEditPostDataResponce(getActivity(), editPostData, new EditPostCallback(this, 2), fragmentmentainanceSRF);
                }
                break;
            case R.id.fragment_setting_profile_back_btn:
                navBundle.putString("favouriteList", "listFavourite");
                navController.navigate(R.id.favouritFragment, navBundle, null);

                break;
            // The label changes before the server answers. Status 1 becomes 0 and shows the follow
            // label, any other status becomes 1 and shows unfollow, and followProfile runs in both
            // cases.
            case R.id.fragment_profile_follow_btn:
                if (followStatus == 1) {
                    followStatus = 0;
                    fragmentProfileFollowBtn.setText(getActivity().getString(R.string.follow));
                    followProfile();
                } else {
                    followStatus = 1;
                    fragmentProfileFollowBtn.setText(getActivity().getString(R.string.unfollow));
                    followProfile();
                }
                break;
            // Puts the user id and the origin keys into the shared navBundle and opens the
            // favourites screen.
            case R.id.fragment_profile_favourite_btn:
                navBundle.putString("UserId", userId);
                navBundle.putString("place", "profile");
                navBundle.putString("revisionType", "mainProfile");
                navBundle.putString("from", "profile");
                navController.navigate(R.id.favouritFragment, navBundle, null);
                break;
            case R.id.fragment_profile_edit_btn:
                navBundle.putString("destnation", "profile");
                navController.navigate(R.id.editProfileFragment, navBundle, null);
                break;
            // Both follower labels build a new bundle holding only the destination and the user
            // id, so keys left in navBundle do not reach this screen.
            case R.id.textfowlloed:
            case R.id.textViewfollowers:
                Bundle navBundleFollower = BundleBuilder.of("destnation", "profile");
                navBundleFollower.putString("UserId", userId);
                navController.navigate(R.id.followersFragment, navBundleFollower, null);
                break;

            // The follower and following counts pass the list type together with the group context
            // received in the arguments: group id, admin flag, destination, members and pending
            // requests.
            case R.id.fragment_profile_follower_num:
                navBundle.putString("UserId", userId);
                navBundle.putString("type", "followers");
                navBundle.putString("from", from);
                navBundle.putString("groupId", groupId);
                navBundle.putInt("isGroupAdmin", isGroupAdmin);
                navBundle.putString("destnation", destination);
                navBundle.putSerializable("members", members);
                navBundle.putSerializable("pendingrequest", pendingrequest);
                navController.navigate(R.id.followersFragment, navBundle, null);
                break;
            case R.id.fragment_profile_following_num:
                navBundle.putString("UserId", userId);
                navBundle.putString("type", "followings");
                navBundle.putString("from", from);
                navBundle.putString("groupId", groupId);
                navBundle.putInt("isGroupAdmin", isGroupAdmin);
                navBundle.putString("destnation", destination);
                navBundle.putSerializable("members", members);
                navBundle.putSerializable("pendingrequest", pendingrequest);
                navController.navigate(R.id.followersFragment, navBundle, null);
                break;
            // The shared path is built from the user id followed by a fixed suffix.
            case R.id.fragment_profile_share_btu:
                DialogUtils.shareApp(getActivity(), "AppProfile/" + userId + "7e237eueefjsdjksf932ek64d5");
                break;

        }
    }

    /**
     * Initializes the mobile ads SDK and, once initialization reports complete, builds a native ad
     * loader and requests ads. A loaded ad is put into the card list when
     * homeActivity.badgeCountTwo is 1 and is destroyed otherwise; a failed load schedules a new
     * initAds call.
     */
    public final void initAds() {
        try {
            MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    adLoader = new AdLoader.Builder(getActivity(), getString(R.string.admob_native))
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                    if (homeActivity.badgeCountTwo == 1) {
                                        // When the activity is already destroyed, the ad is
                                        // destroyed and nothing is placed.
                                        if (getActivity() != null && getActivity().isDestroyed()) {
                                            unifiedNativeAd.destroy();
                                            return;
                                        }
                                        // Put the ad on the first fifth card that has none, skipping multiples of ten
                                        for (int i = 0; i < cards.size(); ++i) {
                                            // With 30 cards the candidates are 5, 15 and 25, while
                                            // 0, 10 and 20 are skipped; the first candidate with
                                            // no ad receives this one, so two ads fill 5 and 15.
                                            // With 12 cards and card 5 already filled, no
                                            // candidate is left and the loop ends without placing
                                            // the ad.
                                            if (i == 0 || i % 10 == 0) {
                                            } else if (i % 5 == 0) {
                                                if (cards.get(i).getAds() == null) {
                                                    cards.get(i).setAds(unifiedNativeAd);
                                                    // The whole list is refreshed so the adapter redraws
                                                    // the card that now carries an ad.
                                                    cardsAdapter.notifyDataSetChanged();
                                                    cards.get(i).getAds().getBody();
                                                    break;
                                                }
                                            }
                                        }

                                        adLoader.isLoading();
                                    } else {
                                        unifiedNativeAd.destroy();
                                    }
                                }
                            }).withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // Retry loading after ten seconds
                                    new CountDownTimer(10 * 1000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            // Retrying runs initAds again from the start, so the
                                            // loader is rebuilt and two ads are requested again;
                                            // a screen that was left retries no more.
                                            if (isAdded()) {
                                                initAds();
                                            }
                                        }
                                    }.start();
                                }
                            })
                            .withNativeAdOptions(new NativeAdOptions.Builder()
                                    .build())
                            .build();

                    // Requests at most two native ads in one call; the listener above runs
                    // separately for each ad that arrives.
                    adLoader.loadAds(new AdRequest.Builder().build(), 2);
                }
            });

        } catch (Exception e) {

        }
    }


}
