/*
 * Shows a paged, one-column feed of cards from the server. When the argument fromQuestionsBank is
 * "yes" it shows the cards of one question-bank unit chosen by unitId; otherwise it shows the
 * general feed. onCreateView binds the views and then calls initLocationAndDevice, which fills
 * latitude, longitude and deviceId before setupRecyclerView builds the adapter and asks for page 1
 * through loadPosts. Server answers go to the view model, whose live data is watched by observers
 * built with this fragment, and scrolling to the end of a full page asks for the next page. Card
 * actions arrive in onPostAction, which either sends a request or opens the edit sheet whose Add
 * Card button sends the edit.
 */
package com.example.flashbook.view.fragment.HomeCycle;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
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

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCardsAdapter2;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.PostActionListener;
import app.util.DeviceInfo;
import app.util.ResultCallback;
import app.util.LoadAllCardsTask;
import app.util.EditPostObserver;
import app.util.GeneralResponseObserver;
import app.util.ListItem;
import app.util.AllCardsObserver;
import app.util.ApiItem;
import app.util.BottomSheetStateCallback;
import app.util.FeedCard;
import app.util.FavouriteFabScrollListener;
import app.util.AllCardsResponse;
import app.util.NativeAdLoader;
import app.util.PostsObserver;
import app.util.AdsObserver;
import app.util.SubjectDatum;
import app.util.DialogUtils;
import app.util.LocationTracker;
import app.util.InterstitialAdLoader;
import app.util.ApiClient;
import app.util.AppConstants;
import app.util.MediaItem2;
import app.util.BaseFragment;
import app.util.EditPostResponse;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.QuestionsBankUnitDatum;
import app.util.ActionDispatcher;
import app.util.BackHandler;
import app.util.UserData;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class AllCardsFragment extends BaseFragment implements BackHandler, PostActionListener {
    /**
     * Static, so every instance of this fragment shares this one list and it outlives any single
     * screen; both photo buttons pass it to DialogUtils.openAlbumPicker.
     */
    public static final ArrayList<MediaItem2> mediaList = new ArrayList<>();
    /**
     * Index in postList of the card named in the last onPostAction call; onResume tags the card at
     * this index.
     */
    public int selectedPosition;
    @BindView(R.id.Fragment_all_cards_cards_rv)
    public RecyclerView FragmentAllCardsCardsRv;
    @BindView(R.id.Fragment_all_cards_cards_shimmer)
    public ShimmerFrameLayout FragmentAllCardsCardsShimmer;
    @BindView(R.id.pageheaderupdate)
    public TextView pageheaderupdateTV;
    @BindView(R.id.fragmen_Add_Card_btu)
    public Button fragmenAddCardBtu;
    @BindView(R.id.fragment_Add_Card_back_btn)
    public ImageView fragmentAddCardBackBtn;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_front)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgFront;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.image_front_layout)
    public LinearLayout imageFrontLayout;
    @BindView(R.id.image_back_layout)
    public LinearLayout imageBackLayout;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_item_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryItemImgBack;
    @BindView(R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back)
    public ImageView cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack;
    @BindView(R.id.fragment_add_card_card_auto)
    public AutoCompleteTextView fragmentAddCardCardAuto;
    @BindView(R.id.fragment_Add_Card_message_front)
    public EditText fragmentAddCardMessageFront;
    @BindView(R.id.fragment_Add_Card_message_back)
    public TextInputEditText fragmentAddCardMessageBack;
    @BindView(R.id.fragment_setting_profile_favourite_btn)
    public FloatingActionButton fragmentSettingProfileFavouriteBtn;
    @BindView(R.id.fragment_all_cards_search_center_title_tv)
    public TextView fragmentAllCardsSearchCenterTitleTv;
    @BindView(R.id.fragment_all_cards_search_img)
    public ImageView fragmentAllCardsSearchImg;
    @BindView(R.id.fragment_all_cards_add_post_card_part)
    public LinearLayout fragmentAllCardsAddPostCardPart;
    @BindView(R.id.fragment_all_cards_search_main_title_tv)
    public TextView fragmentAllCardsSearchMainTitleTv;
    @BindView(R.id.black_shadow_item_ly)
    public LinearLayout blackShadowItemLy;
    @BindView(R.id.fragment_all_cards_back_btn)
    public ImageView fragmentAllCardsBackBtn;
    @BindView(R.id.fragment_faq_sr_refresh)
    public SwipeRefreshLayout fragmentmentainanceSRF;
    @BindView(R.id.fragment_profile2_profile_photo_circularImageView)
    public CircleImageView fragmentProfile2ProfilePhotoCircularImageView;


    /**
     * Server id of the card being edited, parsed from the card's id when an "update" action opens
     * the sheet, and sent as the first argument of EditPost.
     */
    public int editingPostId;
    @BindView(R.id.all_cards_linearLayout)
    public LinearLayout allCardsLinearLayout;
    @BindView(R.id.fragment_card_photo_parent_ly)
    public LinearLayout fragmentCardPhotoParentLy;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;

    public AdLoader adLoader;
    public LocationTracker locationTracker;
    /**
     * Copied from the LocationTracker in initLocationAndDevice and sent as text inside DeviceInfo;
     * stays 0.0 until that copy happens.
     */
    public double latitude;
    public double longitude;
    public View rootView;


    /**
     * Holds "yes" in question-bank mode; any other value, null included, is replaced by "all
     * cards" in onCreateView before loadPosts or the adapter read it.
     */
    public String fromSource;
    public GridLayoutManager layoutManager;
    public String unitId;

    /**
     * Backing list of the adapter; loadPosts(1) swaps in a new list and a new adapter instead of
     * clearing this one.
     */
    public ArrayList<FeedCard> postList = new ArrayList();
    public AllCardsAdapter2 adapter;
    public String deviceId;
    public String userToken;
    /**
     * Body of the general feed request; its first flag is true only when currentPage is 1.
     */
    public DeviceInfo postRequest;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * True while the edit sheet is open, so onBackPressed closes the sheet instead of leaving the
     * screen.
     */
    public boolean isUpdatingPost = false;
    /**
     * Gate for scroll paging: the scroll listener asks for a page only while this is true and
     * clears it as it asks, so one gate opening yields one request.
     */
    public boolean isLoadingMore = false;
    /**
     * Size of a full page; a total row count that divides evenly by it means the last page came
     * back full and another may exist.
     */
    public Integer pageSize;
    public int totalPages;
    /**
     * Page most recently asked for, starting at 1; the scroll listener raises it before calling
     * loadPosts.
     */
    public Integer currentPage = 1;
    /**
     * Local paths picked for the edit; null means no new image file is attached to the request.
     */
    public String frontImagePath, backImagePath;
    /**
     * Choices offered in the privacy field; whatever text the field holds is sent, not only these
     * two.
     */
    public String[] privacyOptions = {"public", "private"};
    public UserData userSession;
    public Bundle navigationArgs;
    public List<ListItem> listItems = new ArrayList<>();
    /**
     * onResume hides the shimmer and refreshes rows only once this is true.
     */
    public boolean isDataLoaded = false;


    public ViewModelGetLists viewModel;

    /**
     * Each is "" or "deleted" and is sent with the edit; removing an image sets "deleted",
     * choosing a new one resets it to "".
     */
    public String backImageStatus = "", frontImageStatus = "";
    public FeedCard selectedPost;
    /**
     * Name of the last action passed to onPostAction, kept with selectedPost and selectedPosition.
     */
    public String postAction = "";


    /**
     * Android recreates fragments through a public no-argument constructor, so one must exist.
     */
    public AllCardsFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    // Resolves the location and a device id, then sets up the card list
    public static void initLocationAndDevice(AllCardsFragment fragment) {
        // The tracker is built from this fragment's context and activity; its location field may
        // be null when no fix is available.
        LocationTracker tracker = new LocationTracker(fragment.getContext(), fragment.getActivity());
        fragment.locationTracker = tracker;
        Location trackerLocation = tracker.location;
        // With a fix, the tracker's stored coordinate is refreshed from it; without one, the
        // fragment copies whatever value the tracker already holds.
        if (trackerLocation != null) {
            tracker.longitude = trackerLocation.getLongitude();
        }
        fragment.longitude = tracker.longitude;
        LocationTracker currentTracker = fragment.locationTracker;
        Location currentLocation = currentTracker.location;
        if (currentLocation != null) {
            currentTracker.latitude = currentLocation.getLatitude();
        }
        fragment.latitude = currentTracker.latitude;
        Context context = fragment.getContext();
        double lat = fragment.latitude;
        double lon = fragment.longitude;
        // Reverse-geocodes at most one address; any exception is printed and swallowed so the
        // device id steps below still run.
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lon, 1);
            if (addresses != null && addresses.size() > 0) {
                addresses.get(0).getAddressLine(0);
                addresses.get(0).getLocality();
                addresses.get(0).getAdminArea();
                addresses.get(0).getCountryName();
                addresses.get(0).getPostalCode();
                addresses.get(0).getFeatureName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int requestCode = LocationTracker.requestCode;
        // Reads the platform ANDROID_ID through Settings.Secure under the key "android_id".
        String androidId = Settings.Secure.getString(fragment.getContext().getContentResolver(), "android_id");
        // A device id saved earlier is kept in preferences under the key "MAC".
        String savedId = PrefsHelper.getPrefString(fragment.getActivity(), "MAC");
        fragment.deviceId = savedId;
        // Fallback order: the saved id, then ANDROID_ID, then BaseFragment.getMacAddr unless it
        // returns "false", then a random UUID. Each newly chosen id is stored under "MAC" so later
        // launches reuse the same value.
        if (savedId != null && "" != savedId && !savedId.matches("null")) {
            fragment.setupRecyclerView();
        } else {
            if (androidId != null && androidId != "") {
                fragment.deviceId = androidId;
                PrefsHelper.putString(fragment.getActivity(), "MAC", fragment.deviceId);
            } else {
                String macAddress;
                // The assignment happens inside the test, so when getMacAddr answers "false"
                // deviceId holds "false" until the UUID branch below replaces it.
                if (!(fragment.deviceId = BaseFragment.getMacAddr()).matches("false")
                        && (macAddress = fragment.deviceId) != "" && macAddress != null) {
                    PrefsHelper.putString(fragment.getActivity(), "MAC", fragment.deviceId);
                } else {
                    // A random UUID is the last fallback; storing it keeps the id stable across
                    // launches.
                    String randomId = UUID.randomUUID().toString();
                    fragment.deviceId = randomId;
                    if (randomId == "" || randomId == null) {
                        DialogUtils.showCookieBar(fragment.getActivity().getString(R.string.warning),
                                fragment.getActivity().getString(R.string.ContactWithAdmins),
                                fragment.getActivity(), R.color.red2);
                        return;
                    }
                    PrefsHelper.putString(fragment.getActivity(), "MAC", fragment.deviceId);
                }
            }
            // setupRecyclerView runs only after deviceId is settled, because loadPosts puts
            // deviceId into the DeviceInfo request.
            fragment.setupRecyclerView();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // setUpActivity is also called from onCreate, onCreateView, onResume and
        // onConfigurationChanged, so each of these entry points repeats it.
        setUpActivity();

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Rebinds all rows so they redraw for the new configuration; if the adapter is not built
        // yet, the NullPointerException is caught and ignored.
        super.onConfigurationChanged(newConfig);
        try {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());

            adapter.notifyDataSetChanged();
            setUpActivity();
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Starts every new instance on the first page, whatever value it had before.
        currentPage = 1;
        // The view model is scoped to this fragment through ViewModelProvider(this), so it lives
        // as long as the fragment.
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // Observers use the activity as lifecycle owner, so an answer that arrives while this
        // screen waits in the back stack still fills its list. onDestroy removes them.
        viewModel.makeGetAllPostDataResponce().observe(getActivity(), new PostsObserver(this));
        viewModel.makeGetAllCustomAdsResponce().observe(getActivity(), new AdsObserver(this));
        viewModel.makeGetEditPostDataResponce().observe(getActivity(), new EditPostObserver(this));
        viewModel.makeGetGeneralResponse().observe(getActivity(), new GeneralResponseObserver(this));
        viewModel.getGeneralResponseCodeResponce.observe(getActivity(), new AllCardsObserver(this));
        setUpActivity();
    }

    @Override
    public void onDestroy() {
        // getActivity() can be null after detach, hence the guard. removeObservers(owner) drops
        // every observer the activity owns on each of these live data, not only the ones added
        // here.
        if (viewModel != null && getActivity() != null) {
            viewModel.makeGetAllPostDataResponce().removeObservers(getActivity());
            viewModel.makeGetAllCustomAdsResponce().removeObservers(getActivity());
            viewModel.makeGetEditPostDataResponce().removeObservers(getActivity());
            viewModel.makeGetGeneralResponse().removeObservers(getActivity());
            viewModel.getGeneralResponseCodeResponce.removeObservers(getActivity());
        }
        super.onDestroy();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, fromSource and unitId stay null and the general feed is shown.
        if (getArguments() != null) {

            fromSource = getArguments().getString("fromQuestionsBank");
            unitId = getArguments().getString("unitId");
            QuestionsBankUnitDatum quesionsBankUnitPostCardsDatum = (QuestionsBankUnitDatum) getArguments().getSerializable("quesionsBankUnitPostCardsDatum");
            SubjectDatum QuesionsBankSubjectDatumObject = (SubjectDatum) getArguments().getSerializable("QuesionsBankSubjectDatumObject");
            ApiItem QuesionsBankDatumObject = (ApiItem) getArguments().getSerializable("QuesionsBankDatumObject");


        }
        // The layout must be inflated and ButterKnife.bind run before any @BindView field is used
        // below.
        rootView = inflater.inflate(R.layout.fragment_all_posts_bottom_sheets_bar, container, false);
        ButterKnife.bind(this, rootView);
        setUpActivity();
        // Load interstitial ad once
        if (AppConstants.shouldShowAd) {
            InterstitialAdLoader.loadInterstitialAd(getActivity());
            // Clearing the shared flag means later creations of this screen skip the interstitial
            // load while it stays false.
            AppConstants.shouldShowAd = false;
        }
        // One bundle is shared by the navigation clicks, so a key put by one click is still
        // present on the next.
        navigationArgs = new Bundle();

        DialogUtils.hideKeyboard(getActivity());
        userSession = PrefsHelper.getUserData(getActivity());
        // Question-bank mode hides the feed header, search and add-card strip and shows the back
        // button and centred title; the general feed shows the bottom navigation instead.
        if ("yes".equalsIgnoreCase(fromSource)) {
            homeActivity.setNavVisibility("g");
            allCardsLinearLayout.setVisibility(View.GONE);
            fragmentAllCardsSearchImg.setVisibility(View.GONE);
            fragmentAllCardsSearchMainTitleTv.setVisibility(View.GONE);
            fragmentAllCardsSearchCenterTitleTv.setVisibility(View.VISIBLE);
            fragmentAllCardsAddPostCardPart.setVisibility(View.GONE);
            fragmentAllCardsBackBtn.setVisibility(View.VISIBLE);
        } else {
            try {
                // Any exception from setNavVisibility is swallowed so the rest of the view setup
                // still runs.
                homeActivity.setNavVisibility("v");

            } catch (Exception e) {
            }
            fragmentCardPhotoParentLy.setVisibility(View.VISIBLE);
            // Any fromSource other than "yes" becomes "all cards" before the adapter receives it.
            if (!"yes".equalsIgnoreCase(fromSource)) {
                fromSource = "all cards";
            }

            if (userSession.getPhoto() != null) {
                String origin = AppConstants.BASE_URL;
                // The avatar URL is FILES_BASE_URL followed by the stored photo path.
                String pictureUrl = AppConstants.FILES_BASE_URL + userSession.getPhoto();
                DialogUtils.loadCircleImage(fragmentProfile2ProfilePhotoCircularImageView, pictureUrl, getActivity());
            }
        }
        // The edit sheet starts hidden; 5 is BottomSheetBehavior.STATE_HIDDEN, the same state
        // onBackPressed sets to close it.
        bottomSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottom1));
        bottomSheetBehavior.setState(5);

        ArrayAdapter<String> dataAdapter11 = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice, privacyOptions);
        // With a threshold of 1, suggestions appear after one typed character; the field still
        // accepts free text.
        fragmentAddCardCardAuto.setThreshold(1);
        fragmentAddCardCardAuto.setAdapter(dataAdapter11);

        // LoadAllCardsTask runs on one background thread; shutdown lets the queued task finish and
        // then releases that thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new LoadAllCardsTask(this));
        executor.shutdown();


        // This listener is added alongside the paging listener that setupRecyclerView adds; both
        // receive every scroll event.
        FragmentAllCardsCardsRv.addOnScrollListener(new FavouriteFabScrollListener(this));
        fragmentSettingProfileFavouriteBtn.show();
        // Runs last because it ends in setupRecyclerView, which needs the bound RecyclerView and
        // swipe layout.
        initLocationAndDevice(this);


        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every step below sits in one catch-all, so an exception in one step skips the steps
        // after it.
        try {
            setUpActivity();
            if (isDataLoaded) {

                // The shimmer placeholder and the refresh spinner are stopped only once data has
                // been loaded.
                FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
                fragmentmentainanceSRF.setRefreshing(false);
                // Tags the card at selectedPosition, which onPostAction records, with
                // "deleteCard". An out-of-range index is skipped, so the later steps still run.
                if (this.homeActivity.hasStarted) {
                    this.homeActivity.hasStarted = false;
                    if (this.selectedPosition >= 0 && this.selectedPosition < this.postList.size()) {
                        ((FeedCard) this.postList.get(this.selectedPosition)).groupTag = "deleteCard";
                    }
                    this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount());
                }

                // A single one-second timer rebinds all rows when it finishes, so changes made to
                // cards just after resuming also appear.
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        AllCardsFragment.this.adapter.notifyItemRangeChanged(0, AllCardsFragment.this.adapter.getItemCount());
                    }
                }.start();
            }
            // Only handle if flag is set
            if (HomeCycleActivity.isFlagSet) {
                // Reset the flag immediately

                HomeCycleActivity.isFlagSet = false;


                ((FeedCard) this.postList.get(HomeCycleActivity.pendingCount)).setInFavourites(1);
                // The card at HomeCycleActivity.pendingCount was marked as a favourite just above;
                // an index outside postList throws, and the outer catch ends onResume there.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());

            }
            // Load posts from API if the flag is true
            if (needsReload) {
                // Reset the flag immediately
                needsReload = false;
                // Load posts again
                loadPosts(1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * ButterKnife sends a click on any of the listed views to this method, which branches on the
     * view id.
     */
    @OnClick({R.id.fragment_all_cards_add_post_card_part, R.id.fragmen_Add_Card_btu, R.id.fragment_add_card_add_photos_btn_front, R.id.fragment_add_card_add_photos_btn_back, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front, R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back, R.id.fragment_profile2_profile_photo_circularImageView, R.id.fragment_all_cards_search_img, R.id.fragment_profile2_name_tv, R.id.fragment_setting_profile_favourite_btn, R.id.fragment_all_cards_back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_profile2_profile_photo_circularImageView:
                // Opens the profile screen with no arguments.
                Navigation.findNavController(rootView).navigate(R.id.profileFragment, null, null);
                break;
            case R.id.fragment_all_cards_back_btn:
                onBackPressed();
                break;
            // The callback keeps only the first returned item's path; a null path leaves the front
            // preview as it was.
            case R.id.fragment_add_card_add_photos_btn_front:
                ArrayList arrayList = mediaList;
                DialogUtils.openAlbumPicker(getActivity(), arrayList, new ResultCallback() {
                    @Override
                    public void onResult(Object obj) {
                        ArrayList<MediaItem2> arrayList = (ArrayList) obj;
                        AllCardsFragment.this.frontImagePath = ((MediaItem2) arrayList.get(0)).path;
                        if (AllCardsFragment.this.frontImagePath != null) {
                            AllCardsFragment.this.imageFrontLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgFront, frontImagePath, getContext());

                        }
                    }
                }, 1);
                break;
            // Same as the front picker, except that it also shows the delete icon for the back
            // image.
            case R.id.fragment_add_card_add_photos_btn_back:
                ArrayList arrayList2 = mediaList;
                DialogUtils.openAlbumPicker(getActivity(), arrayList2, new ResultCallback() {
                    @Override
                    public void onResult(Object obj) {
                        ArrayList<MediaItem2> arrayList = (ArrayList) obj;
                        AllCardsFragment.this.backImagePath = ((MediaItem2) arrayList.get(0)).path;
                        if (AllCardsFragment.this.backImagePath != null) {
                            AllCardsFragment.this.imageBackLayout.setVisibility(View.VISIBLE);
                            DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgBack, backImagePath, getContext());
                            AllCardsFragment.this.cardPhotoHzRvItemPhotoGalleryDeleteItemsImgBack.setVisibility(View.VISIBLE);
                        }
                    }
                }, 1);
                break;
            // Sends the edit for editingPostId. The header is "Bearer " followed by the stored
            // token, so a missing token gives "Bearer null".
            case R.id.fragmen_Add_Card_btu:
                userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
                String authHeader = new StringBuilder("Bearer ")
                        .append(userToken)
                        .toString();
                new ArrayList();

                MultipartBody.Part frontImgPart = null;
                MultipartBody.Part backImgPart = null;


                // A file part is built only for a newly picked image, and picking one resets the
                // status to "". For example, delete and then pick again: the status is "" and the
                // new file is sent.
                if (frontImagePath != null) {
                    frontImageStatus = "";
                    getActivity();
                    frontImgPart = DialogUtils.createFilePartFromPath(frontImagePath, "front_img");
                    String.valueOf(frontImgPart);
                }

                if (backImagePath != null) {
                    backImageStatus = "";
                    getActivity();
                    backImgPart = DialogUtils.createFilePartFromPath(backImagePath, "back_img");
                    String.valueOf(backImgPart);
                }

                String frontText = fragmentAddCardMessageFront.getText().toString();
                String backText = fragmentAddCardMessageBack.getText().toString();
                String privacy = fragmentAddCardCardAuto.getText().toString();

                // An empty privacy field stops the submit with a warning; any other text is sent
                // as typed.
                if (privacy.equalsIgnoreCase("")) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_privacy), getActivity(), R.color.red2);
                } else {
                    String origin = AppConstants.BASE_URL;
                    Objects.toString(frontImgPart);
                    Objects.toString(backImgPart);

                    // Argument order: post id, a "profile" text part, auth header, front text,
                    // back text, front and back image status, privacy, then the two optional file
                    // parts.
                    Call<EditPostResponse> call = ApiClient.getService().EditPost(editingPostId, DialogUtils.createTextBody("profile"), authHeader,
                            DialogUtils.createTextBody(frontText), DialogUtils.createTextBody(backText), DialogUtils.createTextBody(frontImageStatus), DialogUtils.createTextBody(backImageStatus),
                            DialogUtils.createTextBody(privacy), frontImgPart, backImgPart);
                    // The answer goes through the view model; ActionDispatcher, built with this
                    // fragment and 1, receives the outcome, and the swipe layout shows progress.
                    viewModel.getEditPostDataResponce(getActivity(), call, new ActionDispatcher(this, 1),fragmentmentainanceSRF);
                }
                break;
            case R.id.fragment_setting_profile_favourite_btn:
                // Opens favourites for the logged-in user, with place "profile" and revision type
                // "main".
                Bundle bundle = new Bundle();
                bundle.putString("UserId", userSession.getUserId());
                bundle.putString("place", "profile");
                bundle.putString("revisionType", "main");
                Navigation.findNavController(rootView).navigate(R.id.favouritFragment, bundle, null);
                break;
            // This branch and the name-label branch below both open the add-card screen with
            // AddCards set to "allcards".
            case R.id.fragment_all_cards_add_post_card_part:
                navigationArgs.putString("AddCards", "allcards");
                Navigation.findNavController(rootView).navigate(R.id.addCardFragment, navigationArgs, null);
                break;
            case R.id.fragment_profile2_name_tv:
                navigationArgs.putString("AddCards", "allcards");
                Navigation.findNavController(rootView).navigate(R.id.addCardFragment, navigationArgs, null);
                break;
            case R.id.fragment_all_cards_search_img:
                // Opens the people search screen, marking it as opened from "home".
                navigationArgs.putString("from", "home");
                Navigation.findNavController(rootView).navigate(R.id.allPeopleFragment, navigationArgs, null);
                break;
            // Removing an image hides its preview, marks it "deleted" for the next edit and drops
            // any picked path so no file is attached.
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_back:
                imageBackLayout.setVisibility(View.GONE);
                backImageStatus = "deleted";
                backImagePath = null;
                break;
            case R.id.card_photo_hz_rv_item_photo_gallery_delete_items_img_front:
                imageFrontLayout.setVisibility(View.GONE);
                frontImageStatus = "deleted";
                frontImagePath = null;
                break;
        }

    }

    @Override
    public void onBackPressed() {
        if (homeActivity.isSheetOpen) {
            homeActivity.loverSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.homeSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            homeActivity.isSheetOpen = false;

        } else {
            if (isUpdatingPost) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                isUpdatingPost = false;
            } else {
                super.onBackPressed();
            }
        }


    }

    /**
     * Starts NativeAdLoader on a background thread. The fallback rebind runs only if starting that
     * task throws, and needsRefresh limits it to one run per fragment.
     */
    public static void refreshAdapter(AllCardsFragment fragment) {
        try {

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new NativeAdLoader(fragment));
            executor.shutdown();

        } catch (Exception e) {

            if (fragment.needsRefresh) {
                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.getItemCount());
                fragment.needsRefresh = false;
            }
        }
    }

    /**
     * Starts true and is cleared after the first fallback rebind in refreshAdapter.
     */
    public boolean needsRefresh = true;

    /** Rebinds every row (NativeAdLoader placed an ad in a card). */
    public void refreshList() {
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    public void loadPosts(int pageIndex) {
        // Example: loadPosts(1) resets currentPage, sends DeviceInfo with its first flag true and
        // rebuilds the list. loadPosts(3), after the scroll listener raised currentPage to 3,
        // sends the flag false and keeps the existing list.
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        String authHeader = new StringBuilder("Bearer ")
                .append(userToken)
                .toString();
        if (pageIndex == 1) {
            currentPage = 1;
        }
        if (currentPage == 1)
            postRequest = new DeviceInfo(true, this.deviceId, String.valueOf(latitude), String.valueOf(longitude));
        else
            postRequest = new DeviceInfo(false, this.deviceId, String.valueOf(latitude), String.valueOf(longitude));
        // A new list and adapter replace the old ones, so rows from earlier pages disappear at
        // once and the RecyclerView starts over.
        if (pageIndex == 1) {
            this.postList = new ArrayList();
            this.adapter = new AllCardsAdapter2(this.postList, getActivity(), getContext(), this.rootView, this, "subFav", fromSource, 0);
            FragmentAllCardsCardsRv.setAdapter(this.adapter);
        }
        Call<AllCardsResponse> call;
        // Question-bank mode asks for the unit's cards by unitId and sends no DeviceInfo; the
        // general feed sends DeviceInfo with the device id and coordinates.
        if ("yes".equalsIgnoreCase(fromSource)) {
            call = ApiClient.getService().getAllBankcards(authHeader, unitId, pageIndex);
        } else {
            call = ApiClient.getService().getAllPosts(postRequest, authHeader, pageIndex);
        }
        // The view model also receives currentPage, the error view, the swipe layout and the
        // load-more spinner to update the screen.
        viewModel.getAllPostDataResponce(getActivity(), this.errorSubView, call, this, fragmentmentainanceSRF, loadMore, currentPage);
    }


    public void setupRecyclerView() {
        // A grid with a span count of 1 lays the cards out as a single column.
        layoutManager = new GridLayoutManager(getContext(), 1);
        FragmentAllCardsCardsRv.setLayoutManager(layoutManager);
        FragmentAllCardsCardsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int i2 = dy;
                // Only downward scrolling (dy > 0) can trigger paging.
                if (i2 > 0) {
                    int visibleItemCount = AllCardsFragment.this.layoutManager.getChildCount();
                    int totalItemCount = AllCardsFragment.this.layoutManager.getItemCount();
                    int pastVisiblesItems = AllCardsFragment.this.layoutManager.findFirstVisibleItemPosition();
                    // Paging needs the gate open, a non-empty list and the last row in view.
                    // Example: 4 visible rows starting at position 16 reach 20 rows in total.
                    if (AllCardsFragment.this.isLoadingMore && visibleItemCount + pastVisiblesItems >= totalItemCount && totalItemCount != 0) {
                        // Example with pageSize 10: 20 rows divide evenly, so page 3 may exist; 15
                        // rows mean the last page was short and nothing more is asked.
                        if (totalItemCount % AllCardsFragment.this.pageSize == 0) {
                            // The gate is closed before the request so further scrolling cannot
                            // ask again until it reopens.
                            AllCardsFragment.this.isLoadingMore = false;
                            AllCardsFragment.this.currentPage = AllCardsFragment.this.currentPage + 1;
                            // currentPage is raised first; the request is made only while it does
                            // not pass totalPages.
                            if (AllCardsFragment.this.currentPage <= AllCardsFragment.this.totalPages) {
                                AllCardsFragment.refreshAdapter(AllCardsFragment.this);
                                loadMore.setVisibility(View.VISIBLE);
                                // The load-more spinner shows first, and the page request follows
                                // 100 ms later when the timer finishes.
                                new CountDownTimer(100, 100) {
                                    @Override
                                    public void onTick(long l) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        AllCardsFragment.this.loadPosts(AllCardsFragment.this.currentPage);
                                    }
                                }.start();
                            }
                        }
                    }
                }
            }
        });
        FragmentAllCardsCardsRv.setItemAnimator(new DefaultItemAnimator());
        // The first adapter wraps the current postList; page 1 is asked for only when that list is
        // empty.
        adapter = new AllCardsAdapter2(postList, getActivity(), getContext(), this.rootView, this, "subFav", fromSource, 0);
        FragmentAllCardsCardsRv.setAdapter(this.adapter);
        if (this.postList.size() == 0) {
            loadPosts(1);
        }
        // Pull to refresh restarts the ad loader and reloads from page 1, which also rebuilds the
        // list and adapter.
        fragmentmentainanceSRF.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AllCardsFragment.refreshAdapter(AllCardsFragment.this);
                AllCardsFragment.this.currentPage = 1;
                AllCardsFragment.this.loadPosts(1);
            }
        });
    }


    @Override
    public void onPostAction(String action, int position, FeedCard feedCard, String value) {
        // The action, card and position are stored before any request so later callbacks and
        // onResume can use them.
        this.postAction = action;
        this.selectedPost = feedCard;
        this.selectedPosition = position;
        // Each action is matched ignoring case; the card id must be numeric here, since
        // Integer.parseInt throws NumberFormatException otherwise.
        if (action.equalsIgnoreCase("delete")) {
            this.userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authHeader = new StringBuilder("Bearer ")
                    .append(this.userToken)
                    .toString();
            Integer.parseInt(feedCard.getId());
            viewModel.GetGeneralResponse(getActivity(), ApiClient.getService().DeletePost(Integer.parseInt(feedCard.getId()), authHeader), this);
        }
        // Unfavourite sends the card id as text together with the "profile" type.
        if (action.equalsIgnoreCase("unfavourite")) {
            this.userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authHeader = new StringBuilder("Bearer ")
                    .append(this.userToken)
                    .toString();
            viewModel.GetGeneralResponse(getActivity(), ApiClient.getService().DeleteSubCategory("profile", feedCard.getId(), authHeader), this);
        }
        if (action.equalsIgnoreCase("like")) {
            this.userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authHeader = new StringBuilder("Bearer ")
                    .append(this.userToken)
                    .toString();
            Integer.parseInt(feedCard.getId());
            viewModel.GetGeneralResponse(getActivity(), ApiClient.getService().LikePost(Integer.parseInt(feedCard.getId()), authHeader), this);
        }
        // The value argument is sent with the report request next to the card id.
        if (action.equalsIgnoreCase("report")) {
            userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            String authHeader = new StringBuilder("Bearer ")
                    .append(userToken)
                    .toString();
            Integer.parseInt(feedCard.getId());
            viewModel.GetGeneralResponse(getActivity(), ApiClient.getService().ReportPost(Integer.parseInt(feedCard.getId()), value, authHeader), this);
        }
        // Opens the edit sheet: hides the bottom navigation, installs a callback that handles the
        // dark shadow overlay, shows that overlay and expands the sheet.
        if (action.equalsIgnoreCase("update")) {
            isUpdatingPost = true;
            homeActivity.setNavVisibility("g");

            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetStateCallback(this, blackShadowItemLy));
            blackShadowItemLy.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // The privacy field is prefilled with the card's status, and the dropdown adapter is
            // set again.
            fragmentAddCardCardAuto.setText(feedCard.getStatus());
            ArrayAdapter<String> dataAdapter11 = new ArrayAdapter<>(getActivity(),
                    android.R.layout.select_dialog_singlechoice,
                    privacyOptions);
            fragmentAddCardCardAuto.setThreshold(1);
            fragmentAddCardCardAuto.setAdapter(dataAdapter11);
            editingPostId = Integer.parseInt(feedCard.getId());
            // A new edit starts unchanged: no image picked or removed from a previous edit is sent.
            frontImagePath = null;
            backImagePath = null;
            frontImageStatus = "";
            backImageStatus = "";
            // The sheet's button and title both read "update", and the sheet's own back button is
            // hidden.
            fragmenAddCardBtu.setText(R.string.update);
            pageheaderupdateTV.setText(R.string.update);
            fragmentAddCardBackBtn.setVisibility(View.GONE);
            // The plain front text fills the front field; null or blank clears it so text from a
            // previous edit is not kept.
            if (feedCard.getNormalFrontText() != null && feedCard.getNormalFrontText().trim().length() != 0) {
                if (feedCard.getNormalFrontText() != null) {
                    if (!feedCard.getNormalFrontText().equalsIgnoreCase("")) {
                        fragmentAddCardMessageFront.setText("" + feedCard.getNormalFrontText());
                    }
                }
            } else {
                fragmentAddCardMessageFront.setText("");
            }
            if (feedCard.getNormalBackText() != null && feedCard.getNormalBackText().trim().length() != 0) {
                if (feedCard.getNormalBackText() != null) {
                    if (!feedCard.getNormalBackText().equalsIgnoreCase("")) {
                        fragmentAddCardMessageBack.setText("" + feedCard.getNormalBackText());
                    }
                }
            } else {
                fragmentAddCardMessageBack.setText("");
            }

            // Both previews are hidden first and then shown only for images the card has. Server
            // images are only displayed; since the paths are null, no file is uploaded again.
            imageFrontLayout.setVisibility(View.GONE);

            this.imageBackLayout.setVisibility(View.GONE);
            if (feedCard.getFrontImg() != null) {
                imageFrontLayout.setVisibility(View.VISIBLE);
                String origin = AppConstants.BASE_URL;
                // Preview URL = FILES_BASE_URL + the trimmed image path from the card.
                String pictureUrl = AppConstants.FILES_BASE_URL + feedCard.getFrontImg().trim();
                DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgFront, pictureUrl.trim(), getContext());
            }
            if (feedCard.getBackImg() != null) {
                imageBackLayout.setVisibility(View.VISIBLE);
                String origin = AppConstants.BASE_URL;
                String pictureUrl = AppConstants.FILES_BASE_URL + feedCard.getBackImg().trim();
                DialogUtils.loadKnowledgeImage(cardPhotoHzRvItemPhotoGalleryItemImgBack, pictureUrl.trim(), getContext());
            }
        }
    }


    @Override
    public void onRetry() {
    }


}
