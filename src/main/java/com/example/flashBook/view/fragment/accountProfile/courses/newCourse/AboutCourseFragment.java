/*
 * Shows one course's details screen and its preview video. onCreateView reads the course from the
 * arguments, binds the views with ButterKnife and asks CourcesVideosViewModel for the full course
 * info; observers registered in onCreate, each given this fragment, receive that result and the
 * cart, speed and quality results. The static bindCourseInfo and setupVideo then fill prices,
 * ratings, lists and a count summary from courseInfo, and pick a YouTube view, an ExoPlayer or a
 * still image for the preview. Buttons lead to the cart, streaming, a join dialog or a purchase
 * route depending on purchase state, user and price. The ExoPlayer is released on pause and
 * rebuilt from the saved videoUrl on resume, while the YouTube view is released in several
 * lifecycle callbacks.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCourseInstructorsAdapter;
import com.example.flashbook.adapter.AllCourseReviewsAdapter;
import com.example.flashbook.adapter.AllCourseSectionsAdapter;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

import androidx.navigation.NavController;
import app.util.AboutCoursePlayerListener;
import app.util.AboutCourseScrollListener;
import app.util.AboutCourseYoutubeListener;
import app.util.AppConstants;
import app.util.AddToCartObserver;
import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.BundleBuilder;
import app.util.CourseData;
import app.util.CourseInfoObserver;
import app.util.ApiResponse4;
import app.util.CourseSection;
import app.util.DialogUtils;
import app.util.DiscussionService;
import app.util.DismissDialogClickListener;
import app.util.EnvironmentGuard;
import app.util.GeneralResponse;
import app.util.UserInfo;
import app.util.JoinCourseClickListener;
import app.util.JoinCourseCancelListener;
import app.util.AppConstants;
import app.util.MediaHolder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import androidx.navigation.Navigation;
import app.util.PlaybackQualityObserver;
import app.util.PlaybackSpeedObserver;
import app.util.PlayerFragment;
import app.util.PrefsHelper;
import app.util.ReviewItem;
import app.util.UserData;

import retrofit2.Call;

/**
 * The overriding callbacks at the end of the class have empty bodies, so any caller reaching them
 * through this fragment gets no effect; the fragment itself is passed as a callback target to the
 * sections and reviews adapters.
 */
public class AboutCourseFragment extends BaseFragment implements
        BackHandler, DiscussionService {

    /**
     * Copied from courseInfo when the second buy button is pressed and handed to
     * DialogUtils.openTelegram when no usable purchase key exists.
     */
    public String purchaseUrl;
    /**
     * Set to "addToCart" by addToCart and to "enroll" by the second buy button, so it holds
     * whichever of those actions was started last from this screen.
     */
    public String pendingAction;
    /**
     * The inflated layout from onCreateView; preparePlayer and setupPlayerControls look up the
     * Quality, Speed and fullscreen views in it, so both need onCreateView to have run first.
     */
    public View rootView;
    /**
     * Course object from the "courseData" argument; it can be null when only a "courseId" argument
     * was given, yet the playlist branch of setupVideo and the cart request in addToCart read its
     * id.
     */
    public CourseData course;

    /**
     * Shared navigation arguments: onCreateView adds courseData and courseId, and most onClick
     * cases pass this bundle on unchanged.
     */
    public Bundle bundle = new Bundle();
    /**
     * source comes from the "from" argument, where "videos" hides the price layout; courseId is
     * the argument value unless a course object is present, in which case the course's id replaces
     * it.
     */
    public String source, courseId;
    /**
     * ButterKnife fills this and the other annotated views inside onCreateView, so every bound
     * view is null before the view exists and after ButterKnife is unbound.
     */
    @BindView(R.id.fragment_course_details_ultra_viewpager)
    public ImageView fragmentCourseDetailsUltraViewpager;
    @BindView(R.id.fragment_course_details_property_type_tv)
    public TextView fragmentCourseDetailsPropertyTypeTv;
    @BindView(R.id.fragment_course_details_description_tv)
    public TextView fragmentCourseDetailsDescriptionTv;
    @BindView(R.id.fragment_course_details_rating_tv)
    public TextView fragmentCourseDetailsRatingTv;
    @BindView(R.id.fragment_course_details_language_tv)
    public TextView fragmentCourseDetailsLanguageTv;
    @BindView(R.id.fragment_course_details_last_update_tv)
    public TextView fragmentCourseDetailsLastUpdateTv;
    @BindView(R.id.fragment_course_details_creat_by_tv)
    public TextView fragmentCourseDetailsCreatByTv;
    @BindView(R.id.fragment_course_details_rate_simple_rating_bar)
    public RatingBar fragmentCourseDetailsRateSimpleRatingBar;
    @BindView(R.id.fragment_course_add_to_cart_btu)
    public FrameLayout fragmentCourseAddToCartBtu;
    @BindView(R.id.fragment_course_details_price_tv)
    public TextView fragmentCourseDetailsPriceTv;
    @BindView(R.id.fragment_course_details_price2_tv)
    public TextView fragmentCourseDetailsPrice2Tv;
    @BindView(R.id.fragment_course_details_item_before_price_ly)
    public FrameLayout fragmentCourseDetailsItemBeforePriceLy;
    @BindView(R.id.fragment_course_details_item_before_price_tv)
    public TextView fragmentCourseDetailsItemBeforePriceTv;
    @BindView(R.id.course_card_best_seller_tv)
    public TextView courseCardBestSellerTv;
    @BindView(R.id.fragment_course_details_price_ly)
    public LinearLayout fragmentCourseDetailsPriceLy;
    @BindView(R.id.fragment_course_details_edit_btn)
    public FloatingActionButton fragmentCourseDetailsEditBtn;
    @BindView(R.id.fragment_course_details_before_price2_ly)
    public FrameLayout fragmentCourseDetailsBeforePrice2Ly;
    @BindView(R.id.fragment_course_details_before_price2_tv)
    public TextView fragmentCourseDetailsBeforePrice2Tv;
    @BindView(R.id.fragment_course_details_ofer_date_tv)
    public TextView fragmentCourseDetailsOferDateTv;
    @BindView(R.id.fragment_all_courses_sections_notes_tv)
    public TextView fragmentAllCoursesSectionsNotesTv;
    @BindView(R.id.Group_fragment_all_courses_sections_rv)
    public RecyclerView GroupFragmentAllCoursesSectionsRv;
    @BindView(R.id.fragment_course_curriculum_ly)
    public LinearLayout fragmentCourseCurriculumLy;
    @BindView(R.id.Group_fragment_all_courses_rate_rv)
    public RecyclerView GroupFragmentAllCoursesRateRv;
    @BindView(R.id.fragment_course_student_feed_back_ly)
    public LinearLayout fragmentCourseStudentFeedBackLy;
    @BindView(R.id.Group_fragment_all_instractors_rv)
    public RecyclerView GroupFragmentAllInstractorsRv;
    @BindView(R.id.fragment_course_instractors_ly)
    public LinearLayout fragmentCourseInstractorsLy;
    @BindView(R.id.fragment_course_details_refresh)
    public SwipeRefreshLayout fragmentCourseDetailsRefresh;
    @BindView(R.id.fragment_course_details_youtube_player_view)
    public YouTubePlayerView fragmentCourseDetailsYoutubePlayerView;
    @BindView(R.id.fragment_course_details_nested_ly)
    public NestedScrollView fragmentCourseDetailsNestedLy;
    @BindView(R.id.fragment_course_details_all_ly)
    public LinearLayout fragmentCourseDetailsAllLy;
    @BindView(R.id.fragment_course_add_to_cart_Tv)
    public TextView fragmentCourseAddToCartTv;
    @BindView(R.id.video_streaming_fragment_webview_player_view)
    public WebView fragmentCourseDetailsWebviewPlayerView;
    @BindView(R.id.fragment_course_progress_2)
    public ProgressBar progress;
    @BindView(R.id.PlayerView)
    public PlayerView PlayerView;
    /**
     * Found from the activity's nav_host_fragment in onCreateView and handed to the section,
     * review and instructor adapters as well as used by onClick.
     */
    public NavController navController;
    /**
     * Copied from courseInfo on the second buy button and handed to DialogUtils.openWhatsapp when
     * it is present.
     */
    public String purchaseKey;
    // sections grid layout manager
    public GridLayoutManager sectionsLayoutManager;
    // rate grid layout manager
    public GridLayoutManager ratesLayoutManager;
    // instructors grid layout manager
    public GridLayoutManager instructorsLayoutManager;
    // generalResponseViewModel
    public ViewModelGetLists generalResponseViewModel;
    /**
     * Full course details from the info request; bindCourseInfo, setupVideo, updateCartButton,
     * setupRecyclerViews, showThumbnail and the second buy button all read it, so they must run
     * only after it is set.
     */
    public CourseData courseInfo;
    /**
     * Tag given to the sections adapter; the reviews adapter receives the literal "about" instead.
     */
    public String adapterSource = "about course";
    /**
     * Mirrors courseInfo.getInCart() == 1 after updateCartButton runs; when true, addToCart opens
     * the cart screen instead of sending a cart request.
     */
    public boolean inCart = false;
    /**
     * When true, onResume calls updateCartButton again so the button text and icon follow
     * courseInfo.
     */
    public boolean needsCartRefresh = false;
    /**
     * Last URL passed to preparePlayer; onResume rebuilds the ExoPlayer from it, and while it is
     * null no ExoPlayer video was ever set up, so onResume does nothing with video.
     */
    public String videoUrl;
    public boolean isCourseLoaded = false;
    public BaseMediaSource mediaSource;
    /**
     * The current ExoPlayer; onPause and onDestroy release it and set it to null, and that null is
     * how onResume, onDestroy and onPause tell whether an ExoPlayer or the YouTube view needs
     * handling.
     */
    public SimpleExoPlayer player;
    public DefaultDataSourceFactory dataSourceFactory;
    public DefaultHttpDataSource.Factory httpSourceFactory;
    public CacheDataSource.Factory cacheSourceFactory;
    public DefaultHttpDataSourceFactory httpDataSourceFactory;
    public DefaultTrackSelector trackSelector;
    /**
     * Fragment-scoped view model carrying the course info result and the speed and Quality values
     * chosen in the player dialogs.
     */
    public CourcesVideosViewModel videosViewModel;
    public AdaptiveTrackSelection.Factory trackSelectionFactory;
    public YouTubePlayer mediaHolder;
    /**
     * Logged-in user read from PrefsHelper in onCreateView; its id and type decide the cart bundle
     * and whether the course's own instructor goes straight to streaming.
     */
    public UserData userSession;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view model comes from ViewModelProvider with this fragment as owner, so the same
        // instances survive configuration changes while the fragment lives. Any exception here is
        // swallowed, which can leave videosViewModel null; onCreateView then throws inside its own
        // try and skips the info request.
        try {
            ViewModelUser viewModelUser=new ViewModelProvider(
                    AboutCourseFragment.this).get(ViewModelUser.class);
            generalResponseViewModel=new
                    ViewModelProvider(this).get(ViewModelGetLists.class);
            // These observers are bound to the fragment's lifecycle. They stay subscribed until
            // the fragment is destroyed.
            generalResponseViewModel.makeGetGeneralResponse().observe(this,new AddToCartObserver(this));
            videosViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
            // CourseInfoObserver receives the course info that onCreateView requests through
            // getCourseInfoMutResponce.
            videosViewModel.makeGetCourseInfoMutResponce().observe(this, new CourseInfoObserver(this));
            // Speed and quality choices made in the player dialogs arrive through these two
            // observers, since the dialogs are given this same videosViewModel.
            videosViewModel.speed.observe(this, new PlaybackSpeedObserver(this));
            videosViewModel.Quality.observe(this, new PlaybackQualityObserver(this));
        } catch (Exception exception) {
        }
    }
    /**
     * Chooses the preview from courseInfo's video URL and type, compared ignoring case: "youtube"
     * uses the embedded YouTube view, "flashbook" plays a playlist served by the app's own API,
     * "vimeo" and "publitio" play the stored URL in ExoPlayer, and any other type shows the course
     * image. Everything sits in one try, so an exception, such as a null courseInfo, URL or
     * course, is swallowed and leaves no preview.
     */
    public static void setupVideo(AboutCourseFragment ad) {

        try {

            if (ad.courseInfo.getVideoUrl().length() > 0) {
                if ("youtube".equalsIgnoreCase(ad.courseInfo.getVideoType())) {
                    ad.progress.setVisibility(View.VISIBLE);
                    ad.fragmentCourseDetailsYoutubePlayerView.setVisibility(View.VISIBLE);
                    // Registering the view as a lifecycle observer ties the YouTube player to this
                    // fragment's lifecycle; the listener receives the fragment and the id that
                    // DialogUtils.extractYoutubeId pulled from the URL.
                    ad.getLifecycle().addObserver(ad.fragmentCourseDetailsYoutubePlayerView);
                    String target = ad.courseInfo.getVideoUrl();
                    String videoId = DialogUtils.extractYoutubeId(target);
                    ad.fragmentCourseDetailsYoutubePlayerView.addYouTubePlayerListener(
                            new AboutCourseYoutubeListener(ad, videoId)
                    );

                } else if ("flashbook".equalsIgnoreCase(ad.courseInfo.getVideoType())) {
                    // Example: with course id "12" and playlist id "3" the URL becomes BASE_URL
                    // followed by "api/course/12/playlists/3". The id comes from course, not
                    // courseInfo, so this branch needs the course argument.
                    String url=AppConstants.BASE_URL + "api/course/"+ad.course.getId()+"/playlists/"+ad.courseInfo.getPlaylistId();
                    ad.preparePlayer(url);
                }else if ("vimeo".equalsIgnoreCase(ad.courseInfo.getVideoType())||"publitio".equalsIgnoreCase(ad.courseInfo.getVideoType())){
                    // The stored URL is used as is; preparePlayer then picks HLS or progressive
                    // playback by whether it contains "m3u8".
                    ad.preparePlayer(ad.courseInfo.getVideoUrl());
                }else {
                    ad.showThumbnail();
                }

            } else {
                // An empty URL hides the progress bar and falls back to the course image.
                ad.progress.setVisibility(View.GONE);
                ad.showThumbnail();
            }
        } catch (Exception exception) {

        }


    }
    /**
     * Either opens the cart or sends a cart request, depending on inCart. The cart bundle carries
     * type "my_cart" and the user id; the request goes through generalResponseViewModel, whose
     * result reaches the AddToCartObserver registered in onCreate. The request reads
     * course.getId(), so it needs the course argument to be non-null.
     */
    public final void addToCart() {
        pendingAction="addToCart";

        if (inCart) {
            Bundle bundle1 = BundleBuilder.of("type", "my_cart");
            bundle1.putString("user_id", userSession.getId());
            navController.navigate(R.id.coursesFragment, bundle1, null);
        } else {
            Call<GeneralResponse> call = ApiClient.getService().addAndRemoveCourseFromMyCart(course.getId());
            generalResponseViewModel.GetGeneralResponse(getActivity(), call, this);
        }
    }
    public final void updateCartButton() {
        // Only the value 1 counts as in cart; any other value, such as 0, removes the icon and
        // restores the add-to-cart text. It also sets inCart, which addToCart reads on the next
        // tap.
        if (courseInfo.getInCart() == 1) {
            // Already in cart
            fragmentCourseAddToCartTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_baseline_shopping_cart_24, 0, 0, 0);
            fragmentCourseAddToCartTv.setText(getString(R.string.already_in_cart_visit_cart));
            inCart = true;
        } else {
            fragmentCourseAddToCartTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            fragmentCourseAddToCartTv.setText(getString(R.string.add_to_cart));
            inCart = false;
        }
    }
    /**
     * Builds a new ExoPlayer for the URL and attaches it to the PlayerView. A URL containing
     * "m3u8" anywhere, for example one ending in "master.m3u8", gets an HLS source with adaptive
     * track selection and a visible Quality button; anything else, such as one ending in
     * "lesson.mp4", gets a progressive source over HTTP with cross-protocol redirects allowed and
     * the Quality button hidden. Exceptions are caught, so a failure at any step stops the setup
     * silently.
     */
    public final void preparePlayer(String pUrl) {

        try {
            // A player left from an earlier call, such as a resume's rebuild, is released first.
            if (player != null) {
                player.release();
            }
            PlayerView.setVisibility(View.VISIBLE);
            // Saved before building so onResume can rebuild from the same URL after onPause has
            // released the player.
            this.videoUrl = pUrl;
            if (videoUrl.contains("m3u8")) {
                rootView.findViewById(R.id.Quality).setVisibility(View.VISIBLE);
                trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                trackSelector = new DefaultTrackSelector(trackSelectionFactory);
                player = new SimpleExoPlayer.Builder(getActivity()).setTrackSelector(trackSelector).build();
                PlayerView.setPlayer(player);
                Uri uri = Uri.parse(videoUrl);
                String userAgent = "some thing more than you want";
                httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = new HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(uri);
            } else {
                rootView.findViewById(R.id.Quality).setVisibility(View.GONE);
                httpSourceFactory = new DefaultHttpDataSource.Factory()
                        .setAllowCrossProtocolRedirects(true);
                dataSourceFactory = new DefaultDataSourceFactory(requireContext(), httpSourceFactory);
                cacheSourceFactory = new CacheDataSource.Factory()
                        .setUpstreamDataSourceFactory(httpSourceFactory)
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                player = new SimpleExoPlayer.Builder(requireContext())
                        .setMediaSourceFactory(new DefaultMediaSourceFactory(cacheSourceFactory)).build();
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(pUrl));
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem);
            }

            player.setMediaSource(mediaSource);
            PlayerView.setPlayer(player);
            player.setPlayWhenReady(true);
            // Seeking to position 0 of the first window puts playback at the very start, and
            // prepare begins loading the source.
            player.seekTo( 0, 0);
            player.prepare();
            // setSecure(true) asks the system to keep this surface out of screenshots and
            // non-secure displays; the cast assumes the PlayerView renders through a SurfaceView.
            SurfaceView surfaceView = (SurfaceView) PlayerView.getVideoSurfaceView();
            // Set the secure flag
            surfaceView.setSecure(true);
            if (player != null) {
                // Play-when-ready is cleared again, so a freshly built player loads but waits
                // paused until something sets it back, as onResume does for a live player.
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
            // The listener receives this fragment and is added last, so it sees only events after
            // prepare has been called.
            AboutCoursePlayerListener playerListener =new AboutCoursePlayerListener(this);
            player.addListener(playerListener);
        } catch (Exception e) {

            e.toString();
        }

    }
    /**
     * Wires the Quality and Speed buttons to dialogs from a new PlayerFragment on every tap,
     * handing them videosViewModel, whose speed and Quality values onCreate observes. onCreateView
     * calls this after binding, since the views are looked up in rootView.
     */
    public final void setupPlayerControls() {
        View speedButton = rootView.findViewById(R.id.Speed);
        View Quality = rootView.findViewById(R.id.Quality);
        Quality.setOnClickListener(view -> {
            new PlayerFragment().showQualityDialog(getActivity(), videosViewModel, null);
        });
        speedButton.setOnClickListener(view -> {
            new PlayerFragment().showSpeedDialog(getActivity(), videosViewModel);
        });
        // The fullscreen control of the ExoPlayer layout is hidden and given a listener that does
        // nothing.
        View fullscreenButton = rootView.findViewById(com.google.android.exoplayer2.R.id.exo_fullscreen);
        fullscreenButton.setVisibility(View.GONE);
        fullscreenButton.setOnClickListener(new FullscreenClickListener());
    }
    /**
     * Each list and its container are shown only when the matching courseInfo list is non-empty;
     * an empty list leaves the container as the layout defined it. Every list uses a one-column
     * grid, and a null list throws, which bindCourseInfo's catch swallows along with everything
     * after it.
     */
    public final void setupRecyclerViews() {
        // sections manager
        sectionsLayoutManager = new GridLayoutManager(this.getContext(), 1);
        // rates manger
        ratesLayoutManager = new GridLayoutManager(this.getContext(), 1);
        // instructors manger
        instructorsLayoutManager = new GridLayoutManager(this.getContext(), 1);


        // sections recycler view
        if (courseInfo.getSections().size() != 0) {
            GroupFragmentAllCoursesSectionsRv.setLayoutManager(sectionsLayoutManager);
            List<CourseSection> sectionsList = courseInfo.getSections();
            // The sections adapter gets the activity, the shared navController and course, this
            // fragment as callback and the tag "about course".
            AllCourseSectionsAdapter allCourseSectionsAdapter = new AllCourseSectionsAdapter(getActivity(),
                    this.getContext(), navController, course, this, adapterSource, sectionsList);

            GroupFragmentAllCoursesSectionsRv.setAdapter(allCourseSectionsAdapter);
            fragmentCourseCurriculumLy.setVisibility(View.VISIBLE);
        }
        // rates recycler view
        if (courseInfo.getReviews().size() != 0) {
            GroupFragmentAllCoursesRateRv.setLayoutManager(ratesLayoutManager);

            List<ReviewItem> reviews = courseInfo.getReviews();
            AllCourseReviewsAdapter allCourseReviewsAdapter = new AllCourseReviewsAdapter(getActivity(),
                    this.getContext(), navController, course, this, "about", reviews);

            GroupFragmentAllCoursesRateRv.setAdapter(allCourseReviewsAdapter);

            fragmentCourseStudentFeedBackLy.setVisibility(View.VISIBLE);
        }
        // instructors
        if (courseInfo.getInstructors().size() != 0) {
            GroupFragmentAllInstractorsRv.setLayoutManager(instructorsLayoutManager);

            List<UserInfo> instructors = courseInfo.getInstructors();


            // The instructors adapter takes no course or callback, only the context, navController
            // and the list.
            AllCourseInstructorsAdapter allCourseInstractorsAdapter = new AllCourseInstructorsAdapter(getActivity(),
                    this.getContext(), navController, instructors);

            GroupFragmentAllInstractorsRv.setAdapter(allCourseInstractorsAdapter);
            fragmentCourseInstractorsLy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the screen from courseInfo once the info request has answered. Lists and the cart
     * button are set first, so they are in place even if a later step throws. Everything runs
     * inside one try, so the first exception silently skips every later step, including prices,
     * badges, the guard chain and the counts summary.
     */
    @SuppressLint("SetTextI18n")
    public static void bindCourseInfo(AboutCourseFragment v) {
        try {


            v.setupRecyclerViews();
            v.updateCartButton();
            // Reads whether FLAG_SECURE is set on the activity window; the guard chain below acts
            // on this bit.
            Window window = v.getActivity().getWindow();
            int flags = window.getAttributes().flags;

            boolean isSecure = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

            v.fragmentCourseDetailsPropertyTypeTv.setText(v.courseInfo.getPropertyType());
            // Description and, further down, the offer date are HTML strings rendered through
            // Html.fromHtml.
            v.fragmentCourseDetailsDescriptionTv.setText(Html.fromHtml(v.courseInfo.getDescription()));
            v.fragmentCourseDetailsRatingTv.setText(v.courseInfo.getRating());
            v.fragmentCourseDetailsLanguageTv.setText(v.courseInfo.getLanguage());
            v.fragmentCourseDetailsLastUpdateTv.setText(v.getActivity().
                    getString(R.string.last_update) + " " + v.courseInfo.getLastUpdate());
            v.fragmentCourseDetailsCreatByTv.setText(v.courseInfo.getInstructor().getName());

            // A rating of exactly "0" or "0.0" hides both the bar and the number; a rating such as
            // "4.5" keeps them and sets 4.5 stars just below.
            if (v.courseInfo.getRating().length() > 0) {
                if (v.courseInfo.getRating().equalsIgnoreCase("0") ||
                        v.courseInfo.getRating().equalsIgnoreCase("0.0")) {
                    v.fragmentCourseDetailsRateSimpleRatingBar.setVisibility(
                            View.GONE);
                    v.fragmentCourseDetailsRatingTv.setVisibility(View.GONE);
                }
            }
            // A rating that is not numeric makes parseFloat throw. The outer catch then
            // skips everything below, including prices, badges, the guard chain and the counts
            // summary.
            if (v.courseInfo.getRating().length() > 0) {
                v.fragmentCourseDetailsRateSimpleRatingBar.setRating(Float.parseFloat(v.courseInfo.getRating()));
            }
            // Both price views first show the plain price; the offer and free branches below
            // overwrite them.
            v.fragmentCourseDetailsPriceTv.setText(v.courseInfo.getCurrency() + " " + v.courseInfo.getPrice());
            v.fragmentCourseDetailsPrice2Tv.setText(v.courseInfo.getCurrency() + " " + v.courseInfo.getPrice());
            // sets is offer or not
            if (v.courseInfo.getOffer() == 1) {
                v.fragmentCourseDetailsItemBeforePriceTv.setPaintFlags(v.fragmentCourseDetailsItemBeforePriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                v.fragmentCourseDetailsBeforePrice2Tv.setPaintFlags(v.fragmentCourseDetailsBeforePrice2Tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                v.fragmentCourseDetailsItemBeforePriceTv.setVisibility(View.VISIBLE);
                v.fragmentCourseDetailsBeforePrice2Tv.setVisibility(View.VISIBLE);
                v.fragmentCourseDetailsItemBeforePriceTv.setText(v.courseInfo.getCurrency() + " " + v.courseInfo.getPrice());
                v.fragmentCourseDetailsBeforePrice2Tv.setText(v.courseInfo.getCurrency() + " " + v.courseInfo.getPrice());
                v.fragmentCourseDetailsPriceTv.setText(v.courseInfo.getCurrency() + " " + v.courseInfo.getFinalPrice());
                v.fragmentCourseDetailsPrice2Tv.setText(v.courseInfo.getCurrency() + " " + v.courseInfo.getFinalPrice());
                v.fragmentCourseDetailsOferDateTv.setText(Html.fromHtml(v.courseInfo.getOfferDate()));
                v.fragmentCourseDetailsOferDateTv.setVisibility(View.VISIBLE);
            }
            //  sets best seller
            if (v.courseInfo.getBestSeller() == 1) {
                v.courseCardBestSellerTv.setVisibility(View.VISIBLE);
            }
            // sets free
            if (v.courseInfo.getFinalPrice() == 0) {
                v.courseCardBestSellerTv.setVisibility(View.VISIBLE);
                v.courseCardBestSellerTv.setText(v.getActivity().getString(R.string.free));
                v.fragmentCourseDetailsPriceTv.setText(v.courseInfo.getCurrency()+" 0");
                v.fragmentCourseDetailsPrice2Tv.setText(v.courseInfo.getCurrency()+" 0");
                v.courseCardBestSellerTv.setBackgroundResource(R.color.free_color);
            }
            // The checks below form one else-if chain: only the first one that matches shows a
            // dialog, and the counts summary is filled only when none matches. The order therefore
            // matters, since an earlier match hides every later check.
            if (EnvironmentGuard.isGenericEmulator()){
                EnvironmentGuard.showExitDialog(v.getContext(), v.getActivity());
            }else if(EnvironmentGuard.isX86Emulator()){
                EnvironmentGuard.showExitDialog(v.getContext(), v.getActivity());
            }else if (v.userSession.getStatus()==0&& v.homeActivity.securityMode==1){
                String temporaryMessage = v.getString(R.string.ContactWithAdmins);
                String S = temporaryMessage + " S I ";
               EnvironmentGuard.showMessageDialog(v.getActivity(),S);
            }
            else if (EnvironmentGuard.isBluetoothEnabled(v.getActivity())) {
                EnvironmentGuard.showExitDialog(v.getContext(), v.getActivity());
            }
            else if (EnvironmentGuard.isSpoofedDevice()) {
                EnvironmentGuard.showExitDialog(v.getActivity(), v.getActivity());
            }
            else if (EnvironmentGuard.hasVirtualBoxSharedFolder()) {
                EnvironmentGuard.showExitDialog(v.getContext(), v.getActivity());
            }
            else if (EnvironmentGuard.checkRooted(v.getContext())) {
                EnvironmentGuard.showExitDialog(v.getContext(), v.getActivity());
            }

            else if (isSecure) {
                EnvironmentGuard.showExitDialog(v.getContext(), v.getActivity());
            }
            else if (EnvironmentGuard.checkSignature(v.getContext(), v.getClass())) {
                EnvironmentGuard.showExitDialog(v.getContext(), v.getActivity());
            }
            else {
                // summary of sections, videos and text files with singular/plural labels
                if (Integer.parseInt(v.courseInfo.getCounts().getSectionsCount()) > 1 && Integer.parseInt(v.courseInfo.getCounts().getTextFilesCount()) > 1 && Integer.parseInt(v.courseInfo.getCounts().getVideosCount()) > 1) {
                    // Counts arrive as strings and are parsed again in every condition; a
                    // non-numeric count throws and the catch skips the rest. Each of the eight ifs
                    // covers one mix of exactly 1 and more than 1 across sections, text files and
                    // videos, so at most one of them sets the text.
                    v.fragmentAllCoursesSectionsNotesTv.setText(v.courseInfo.getCounts().getSectionsCount() + " " + v.getString(R.string.sections) + " . "
                            + v.courseInfo.getCounts().getVideosCount() + " " + v.getString(R.string.videos) + " . "
                            + v.courseInfo.getCounts().getTextFilesCount() + " " + v.getString(R.string.text_files));
                }
                if (Integer.parseInt(v.courseInfo.getCounts().getSectionsCount()) == 1 && Integer.parseInt(v.courseInfo.getCounts().getTextFilesCount()) == 1 && Integer.parseInt(v.courseInfo.getCounts().getVideosCount()) == 1) {
                    v.fragmentAllCoursesSectionsNotesTv.setText(v.courseInfo.getCounts().getSectionsCount() + " " + v.getString(R.string.section) + " . "
                            + v.courseInfo.getCounts().getVideosCount() + " " + v.getString(R.string.video) + " . "
                            + v.courseInfo.getCounts().getTextFilesCount() + " " + v.getString(R.string.text_file));
                }
                if (Integer.parseInt(v.courseInfo.getCounts().getSectionsCount()) == 1 && Integer.parseInt(v.courseInfo.getCounts().getTextFilesCount()) == 1 && Integer.parseInt(v.courseInfo.getCounts().getVideosCount()) > 1) {
                    v.fragmentAllCoursesSectionsNotesTv.setText(v.courseInfo.getCounts().getSectionsCount() + " " + v.getString(R.string.section) + " . "
                            + v.courseInfo.getCounts().getVideosCount() + " " + v.getString(R.string.videos) + " . "
                            + v.courseInfo.getCounts().getTextFilesCount() + " " + v.getString(R.string.text_file));
                }
                if (Integer.parseInt(v.courseInfo.getCounts().getSectionsCount()) == 1 && Integer.parseInt(v.courseInfo.getCounts().getTextFilesCount()) > 1 && Integer.parseInt(v.courseInfo.getCounts().getVideosCount()) > 1) {
                    v.fragmentAllCoursesSectionsNotesTv.setText(v.courseInfo.getCounts().getSectionsCount() + " " + v.getString(R.string.section) + " . "
                            + v.courseInfo.getCounts().getVideosCount() + " " + v.getString(R.string.videos) + " . "
                            + v.courseInfo.getCounts().getTextFilesCount() + " " + v.getString(R.string.text_files));
                }
                if (Integer.parseInt(v.courseInfo.getCounts().getSectionsCount()) > 1 && Integer.parseInt(v.courseInfo.getCounts().getTextFilesCount()) == 1 && Integer.parseInt(v.courseInfo.getCounts().getVideosCount()) > 1) {
                    v.fragmentAllCoursesSectionsNotesTv.setText(v.courseInfo.getCounts().getSectionsCount() + " " + v.getString(R.string.sections) + " . "
                            + v.courseInfo.getCounts().getVideosCount() + " " + v.getString(R.string.videos) + " . "
                            + v.courseInfo.getCounts().getTextFilesCount() + " " + v.getString(R.string.text_file));
                }
                if (Integer.parseInt(v.courseInfo.getCounts().getSectionsCount()) > 1 && Integer.parseInt(v.courseInfo.getCounts().getTextFilesCount()) == 1 && Integer.parseInt(v.courseInfo.getCounts().getVideosCount()) == 1) {
                    v.fragmentAllCoursesSectionsNotesTv.setText(v.courseInfo.getCounts().getSectionsCount() + " " + v.getString(R.string.sections) + " . "
                            + v.courseInfo.getCounts().getVideosCount() + " " + v.getString(R.string.video) + " . "
                            + v.courseInfo.getCounts().getTextFilesCount() + " " + v.getString(R.string.text_file));
                }
                // Example: 3 sections, 1 video and 2 text files match only this branch and give
                // "3", the plural sections label, "1", the singular video label, "2" and the
                // plural text files label, joined by " . ".
                if (Integer.parseInt(v.courseInfo.getCounts().getSectionsCount()) > 1 && Integer.parseInt(v.courseInfo.getCounts().getTextFilesCount()) > 1 && Integer.parseInt(v.courseInfo.getCounts().getVideosCount()) == 1) {
                    v.fragmentAllCoursesSectionsNotesTv.setText(v.courseInfo.getCounts().getSectionsCount() + " " + v.getString(R.string.sections) + " . "
                            + v.courseInfo.getCounts().getVideosCount() + " " + v.getString(R.string.video) + " . "
                            + v.courseInfo.getCounts().getTextFilesCount() + " " + v.getString(R.string.text_files));
                }
                if (Integer.parseInt(v.courseInfo.getCounts().getSectionsCount()) == 1 && Integer.parseInt(v.courseInfo.getCounts().getTextFilesCount()) > 1 && Integer.parseInt(v.courseInfo.getCounts().getVideosCount()) == 1) {
                    v.fragmentAllCoursesSectionsNotesTv.setText(v.courseInfo.getCounts().getSectionsCount() + " " + v.getString(R.string.section) + " . "
                            + v.courseInfo.getCounts().getVideosCount() + " " + v.getString(R.string.video) + " . "
                            + v.courseInfo.getCounts().getTextFilesCount() + " " + v.getString(R.string.text_files));
                }
                // Runs last, so any zero count overrides the text with plural labels for all
                // three, for example 2 sections, 0 videos and 1 text file still get the plural
                // text files label. A negative count matches no branch and leaves the text
                // unchanged.
                if (Integer.parseInt(v.courseInfo.getCounts().getSectionsCount()) == 0 || Integer.parseInt(v.courseInfo.getCounts().getTextFilesCount()) == 0 || Integer.parseInt(v.courseInfo.getCounts().getVideosCount()) == 0) {
                    v.fragmentAllCoursesSectionsNotesTv.setText(v.courseInfo.getCounts().getSectionsCount() + " " + v.getString(R.string.sections) + " . " + v.courseInfo.getCounts().getVideosCount() + " " + v.getString(R.string.videos) + " . " + v.courseInfo.getCounts().getTextFilesCount() + " " + v.getString(R.string.text_files));
                }
            }

        } catch (Exception exception) {
        }
    }
    /**
     * Shows the image view and loads FILES_BASE_URL plus the trimmed image path into it; with a
     * null image path the view is shown with nothing loaded.
     */
    public final void showThumbnail() {

        fragmentCourseDetailsUltraViewpager.setVisibility(View.VISIBLE);
        if (courseInfo.getImage() != null) {
            String courseimg = AppConstants.FILES_BASE_URL + courseInfo.getImage().trim();
            DialogUtils.loadKnowledgeImage(fragmentCourseDetailsUltraViewpager, courseimg.trim(), getContext());
        }
    }
    /**
     * Asks for confirmation before joining a free course. The join button goes to
     * JoinCourseClickListener with this fragment, the cancel button to JoinCourseCancelListener
     * with the dialog, and back or an outside tap also dismisses it because it is cancelable.
     * Exceptions, such as a detached fragment with no activity, are swallowed and no dialog
     * appears.
     */
    public final void showJoinDialog() {
        try {
            AlertDialog adb = new AlertDialog.Builder(getActivity()).create();
            adb.setMessage(getActivity().getString(R.string.are_you_want_join_course));
            adb.setCancelable(true);
            adb.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(R.string.join), new JoinCourseClickListener(this));
            adb.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(R.string.cancel), new JoinCourseCancelListener(adb));
            adb.show();
        } catch (Exception exception) {
        }
    }

    // ids of the clickable views handled below
    @OnClick({R.id.fragment_course_add_to_cart_Tv, R.id.fragment_course_details_back_btn, R.id.fragment_course_details_buy_btn, R.id.fragment_course_add_to_cart_btu, R.id.fragment_all_courses_instractors_view_all_btn, R.id.fragment_all_courses_reviews_view_all_btn, R.id.fragment_all_courses_sections_view_all_btn, R.id.fragment_course_details_edit_btn,
            R.id.fragment_course_details_buy_btn2})
    public void onClick(View view) {
        // Ids listed in @OnClick arrive here; the add-to-cart text and its frame both go to
        // addToCart, and the navigation cases pass the shared bundle.
        switch (view.getId()) {
            case R.id.fragment_course_details_back_btn:
                onBackPressed();
                break;

            case R.id.fragment_course_details_edit_btn:
                // The edit button opens the streaming screen with the shared bundle, without the
                // purchase checks the second buy button applies.
                navController.navigate(R.id.videoStreamingFragment, bundle, null);

                break;

            case R.id.fragment_all_courses_reviews_view_all_btn:
                navController.navigate(R.id.coursesReviewsListFragment, bundle, null);
                break;

            case R.id.fragment_all_courses_sections_view_all_btn:
                navController.navigate(R.id.allCoursesSectionsFragment, bundle, null);
                break;

            case R.id.fragment_course_add_to_cart_Tv:
                addToCart();
                break;
            case R.id.fragment_course_add_to_cart_btu:
                addToCart();
                break;
            case R.id.fragment_course_details_buy_btn:
                // The first buy button opens the subscription packages screen with the shared
                // bundle.
                navController.navigate(R.id.coursesSubscriptionPackagesFragment, bundle, null);
                break;
            case R.id.fragment_course_details_buy_btn2:

                // The second buy button decides between streaming, joining and a purchase route;
                // any exception inside is swallowed and the tap does nothing.
                pendingAction = "enroll";

                try {


                    purchaseKey = courseInfo.getPurchaseKey();
                    purchaseUrl = courseInfo.getPurchaseUrl();
                    // Replaces the shared bundle with one holding only courseData, so later
                    // navigations from this screen no longer carry the courseId entry.
                    bundle = new Bundle();
                    bundle.putSerializable("courseData", course);
                    // Access is granted when purchased equals 1, or when the user's type is
                    // "instructor" and the user id equals the course instructor's id, both
                    // compared ignoring case.
                    if ((courseInfo.getPurchased() == 1
                            || ("instructor"
                            .equalsIgnoreCase(userSession.getType())
                            && userSession.getId().equalsIgnoreCase(courseInfo.getInstructor().getId())))) {
                        navController.navigate(R.id.action_aboutCourseFragment_to_videoStreamingFragment, bundle, null);

                    } else { //no one bought it
                        // An unpurchased course with final price 0 goes to the join dialog instead
                        // of a purchase route.
                        if (courseInfo.getFinalPrice() == 0) {
                            showJoinDialog();
                        } else {
                            // If the course's purchase key is the text "null", or courseInfo's key
                            // is null or empty, purchaseUrl is used; otherwise purchaseKey is. The
                            // first check reads course while the others read courseInfo.
                            if ("null".equalsIgnoreCase(course.getPurchaseKey()) || courseInfo.getPurchaseKey() == null || courseInfo.getPurchaseKey().length() == 0) {
                                DialogUtils.openTelegram(getActivity(), purchaseUrl);

                            } else {
                                DialogUtils.openWhatsapp(getActivity(), purchaseKey);

                            }
                        }
                    }

                } catch (Exception exception) {

                }

                break;
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_course_details, container, false);
        // get data
        if (getArguments() != null) {

            // Reads the "courseData", "from" and "courseId" arguments; when a course object is
            // present its id replaces the courseId argument.
            course = (CourseData) getArguments().getSerializable("courseData");
            source = getArguments().getString("from");
            courseId = getArguments().getString("courseId");
            if (course != null) {
                courseId = course.getId();
            }

        }
        setUpActivity();
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // ButterKnife binds the annotated fields and the @OnClick method to this layout; no bound
        // view is usable before this line.
        ButterKnife.bind(this, rootView);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        try {
            setupPlayerControls();
            // Stores this YouTube view in a static field on HomeCycleActivity; onDestroyView
            // clears it only while it still points to this view.
            HomeCycleActivity.youTubePlayerView = fragmentCourseDetailsYoutubePlayerView;
            if (course != null) {

                bundle.putSerializable("courseData", course);
                bundle.putString("courseId", course.getId());
            }
            userSession = PrefsHelper.getUserData(getActivity());
            if ("instructor".equalsIgnoreCase(userSession.getType())) {
            }
            // Arriving with source "videos" hides the price layout for the whole visit.
            if ("videos".equalsIgnoreCase(source)) {
                fragmentCourseDetailsPriceLy.setVisibility(View.GONE);
            }
            // The refresh indicator is shown before the info request; its result comes back
            // through the CourseInfoObserver registered in onCreate. courseId may be null when no
            // argument carried it.
            fragmentCourseDetailsRefresh.setRefreshing(true);
            Call<ApiResponse4> call = ApiClient.getService().getCourseInfo(courseId);
            videosViewModel.getCourseInfoMutResponce(getActivity(), call, this);

            fragmentCourseDetailsNestedLy.setOnScrollChangeListener(new AboutCourseScrollListener(this));
            // Both before-price views get strike-through up front; bindCourseInfo ORs the same
            // flag in again for offers, which leaves it unchanged.
            fragmentCourseDetailsBeforePrice2Tv.setPaintFlags(fragmentCourseDetailsBeforePrice2Tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            fragmentCourseDetailsItemBeforePriceTv.setPaintFlags(fragmentCourseDetailsItemBeforePriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } catch (Exception exception) {
        }


        return rootView;


    }
    @Override
    public final void onDestroy() {
        // Releases the ExoPlayer if one still exists, otherwise the YouTube view; exceptions are
        // dropped so super.onDestroy always runs.
        try {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            else {
                fragmentCourseDetailsYoutubePlayerView.release();
            }
        }catch (Exception e){

        }
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // needsCartRefresh lets a return to this screen re-read the cart state from
            // courseInfo.
            if (needsCartRefresh) {
                updateCartButton();
            }
            if (videoUrl != null) {
                // onPause releases the ExoPlayer and nulls it. So after a pause this rebuilds
                // the player from the saved video URL.
                if (player != null) {
                    // A player that still exists only resumes playback, keeping its loaded state.
                    player.setPlayWhenReady(true);
                    player.getPlaybackState();
                } else {
                    preparePlayer(videoUrl);
                    // After rebuilding, the YouTube view is set to initialize itself
                    // automatically.
                    fragmentCourseDetailsYoutubePlayerView.setEnableAutomaticInitialization(true);
                }
            }
        }catch (Exception e){

        }


    }
    @Override
    public final void onPause() {
        super.onPause();
        // Pausing first and then stopping and releasing frees the player's decoder and network
        // resources while the fragment is not in front.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
        // The player is released here and nulled, not just paused. It is rebuilt on resume.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        } else {
            fragmentCourseDetailsYoutubePlayerView.release();
        }
        // This local shadows the ExoPlayer field; it releases the YouTube view even when the else
        // branch above already did.
        final YouTubePlayerView player = fragmentCourseDetailsYoutubePlayerView;
        if (player != null) {
            player.release();
        }

    }
    @Override
    public final void onDestroyView() {
        try{
            // The release sits in its own try so a failure cannot block the static cleanup and the
            // super call below.
            fragmentCourseDetailsYoutubePlayerView.release();
        }catch (Exception e){

        }
        // Clears the static slot only if it still holds this fragment's view, so a view another
        // screen stored there later stays in place.
        if (HomeCycleActivity.youTubePlayerView == fragmentCourseDetailsYoutubePlayerView) {
            HomeCycleActivity.youTubePlayerView = null;
        }
        super.onDestroyView();
    }
    @Override
    public final void onStop() {
        try {

            // Releases the YouTube view and pauses the ExoPlayer; after a normal onPause the
            // ExoPlayer is already released and player is null, so the second step is skipped.
            if (fragmentCourseDetailsYoutubePlayerView != null) {
                fragmentCourseDetailsYoutubePlayerView.release();
            }
            if (player != null){
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        }catch (Exception e){

        }

        super.onStop();
    }
    @Override
    public final void onRetry() {
    }
    @Override
    public final void onStartDrag(AllCourseSectionsAdapter.ViewHolder swipeRefreshLayout) {
    }
    @Override
    public final void onSectionsChanged(String videoUrl, List mCommentArray) {
    }
    @Override
    public final void onItemAction(String videoId, String commentId, String lessonId, String comment, int pp) {
    }
    @Override
    public final void onItemMove(int groupPosition, int childPosition) {
    }
    /**
     * Declared static, so it holds no reference to the fragment.
     */
    public static final class FullscreenClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // no-op: the fullscreen button is hidden
        }
    }
}
