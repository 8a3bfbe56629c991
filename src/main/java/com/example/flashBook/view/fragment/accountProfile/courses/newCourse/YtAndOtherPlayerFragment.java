/*
 * Plays one course video full-screen in landscape and protects it while it plays. Depending on the
 * video object's type, it uses either an embedded YouTube view or an ExoPlayer built for HLS or
 * progressive streams. onCreateView reads the course data from the arguments and starts a moving
 * name watermark. It then either opens the YouTube view behind a chain of environment checks, or
 * asks the server for an MP4 link, or builds a playlist URL and calls playVideo. onResume
 * re-applies immersive landscape, probes the microphone, keeps the clipboard empty on a timer,
 * resumes or rebuilds playback and warns about device state. onPause, onStop and onDestroy release
 * the players, and leaving goes through onBackPressed, which may offer a review that onItemAction
 * posts.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashBook.utils.MyApp;
import com.example.flashbook.adapter.AllCourseSectionsAdapter;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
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
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.ApiClient;
import app.util.GeneralResponse;
import app.util.AppConstants;
import app.util.CourseData;
import app.util.CourseSection;
import app.util.CustomPlaybackStateListener;
import app.util.DialogUtils;
import app.util.DiscussionService;
import app.util.EnvironmentGuard;
import app.util.FragmentOpenFreeYtVBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import app.util.FullscreenToggleListener;
import androidx.navigation.Navigation;
import app.util.NetworkChecker;
import app.util.PathAnimator;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import app.util.PlayerFragment;
import app.util.PlayerTouchListener;
import app.util.PrefsHelper;
import app.util.QualityObserver;
import app.util.ResponseObserver;
import app.util.ReviewDialog;
import app.util.SpeedObserver;
import app.util.SubSectionData;
import app.util.UserData;
import app.util.VideoObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import retrofit2.Call;

/**
 * The fragment is handed to ReviewDialog and to GetGeneralResponse as their callback target, and
 * it serves as the host's back handler.
 */
public class YtAndOtherPlayerFragment extends BaseFragment implements BackHandler, DiscussionService {

    public static final int initialState = 0;

    public ClipboardManager clipboard;

    /**
     * Created in onResume only while isActive is true. onDestroyView and onDestroy call cancel on
     * it directly, so by then it must already have been set.
     */
    public CountDownTimer timer;

    /**
     * Starts true and becomes false in onDestroyView or onDestroy. Once it is false, the running
     * timer cancels itself on its next tick and onResume no longer starts a new one.
     */
    public boolean isActive = true;

    public DefaultTrackSelector trackSelector;
    public AdaptiveTrackSelection.Factory adaptiveTrackFactory;
    /**
     * Holds whether the window already had FLAG_SECURE set when the view was created. On the
     * YouTube path a set bit leads to blockAccess instead of the controls being wired.
     */
    public boolean isFullScreen;

    /**
     * Set in onReady once the embedded player is usable. setMenuVisibility and onDestroy pause
     * through it, and both skip the pause while it is still null.
     */
    public YouTubePlayer activeYouTubePlayer;

    public NetworkChecker deviceChecker;

    public FragmentOpenFreeYtVBinding binding;
    /**
     * Becomes true just before the MP4 link request is built for the two hosted types handled in
     * onCreateView.
     */
    public boolean mp4Requested = false;
    public SubSectionData subsection;
    public CourseData course;
    /**
     * Null until playVideo builds it. onStop, onDestroy and the setup in onCreateView stop,
     * release and null it again. playVideo and onResume rely on that null to tell a released
     * player from a live one.
     */
    public SimpleExoPlayer player;
    public View rootView;
    public CacheDataSource.Factory cacheDataSourceFactory;
    public DefaultDataSourceFactory dataSourceFactory;
    public DefaultHttpDataSource.Factory httpDataSourceFactory;
    public BaseMediaSource mediaSource;
    public DefaultHttpDataSource.Factory hlsHttpDataSourceFactory;
    public CourcesVideosViewModel courseVideosViewModel;
    /**
     * For the youtube type this is the link from the video object, and for the flashbook type it
     * is the built playlist URL. onResume touches playback only when it is non-null.
     */
    public String videoUrl;
    public PlayerView playerView;
    public UserData userSession;
    /**
     * Read from the "possition" argument and 0 when that key is absent. onBackPressed needs it
     * above 0 before offering a review.
     */
    public int position;
    public VideoObject videoObj;
    public ViewModelGetLists listsViewModel;

    /**
     * Fragments keep a public no-argument constructor so the system can re-create them after
     * process death or a configuration change.
     */
    public YtAndOtherPlayerFragment() {
        LeastRecentlyUsedCacheEvictor cacheEvictor = MyApp.leastRecentlyUsedCacheEvictor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive view
        // re-creation but not the fragment itself.
        listsViewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);

        courseVideosViewModel = new ViewModelProvider(this).get(CourcesVideosViewModel.class);
        // These observers use the fragment as lifecycle owner, so they are removed when the
        // fragment is destroyed.
        courseVideosViewModel.Quality.observe(this, new QualityObserver(this));
        courseVideosViewModel.speed.observe(this, new SpeedObserver(this));

        // Results of every GetGeneralResponse call made here, both the MP4 link request and the
        // review submission, arrive through this observer.
        listsViewModel.makeGetGeneralResponse().observe(this, new ResponseObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false leaves attaching the inflated view to the container; the fragment manager
        // adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_free_yt_v, container, false);
        rootView = binding.getRoot();
        try {

            // With no arguments, videoObj stays null. The type check further down then throws and
            // is swallowed by the inner catch, so neither player nor controls are set up.
            if (getArguments() != null) {
                CourseSection section = (CourseSection) getArguments().getSerializable("sectionData");
                subsection = (SubSectionData) getArguments().getSerializable("subsectionData");
                course = (CourseData) getArguments().getSerializable("courseData");
                videoObj = (VideoObject) getArguments().getSerializable("vObj");
                videoObj = (VideoObject) getArguments().getSerializable("vObj");
                // The key must match the sender's spelling exactly. A missing key yields 0, which
                // suppresses the review prompt on exit.
                position = getArguments().getInt("possition");
            }
            setUpActivity();
            homeActivity.setNavVisibility("g");
            userSession = PrefsHelper.getUserData(getActivity());
            // Read before startButtonAnimation calls secureWindow, so this reflects the flag as
            // the window arrived and not as this screen sets it.
            isFullScreen = (getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

            Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
            ButterKnife.bind(this, rootView);


            binding.setLifecycleOwner(this);
            binding.refresh();

            // Keeps the activity for onResume, which reads its context for the developer-settings
            // lookup and asks it whether the mobile-data check is enabled.
            deviceChecker = new NetworkChecker(getActivity());
            getContext();
            boolean debug = EnvironmentGuard.debugMode;
            try {
                // In a freshly created view this is normally null. When a player is left over, it
                // is stopped and released before any new one is built, and errors here are
                // ignored.
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
            } catch (Exception ignored) {
            }
            // Puts the user's name and contact on the watermark and starts it circling before any
            // player appears.
            startButtonAnimation();
            // Sticky immersive mode hides the status and navigation bars. A swipe shows them
            // briefly and they hide again without any callback here.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // SENSOR_LANDSCAPE allows either landscape direction; onDestroy switches back to
            // portrait.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            try {
                // The static field holds the one live YouTube view across fragments. Releasing the
                // previous one before replacing it keeps two embedded players from running at
                // once.
                if (HomeCycleActivity.youTubePlayerView != null) {
                    HomeCycleActivity.youTubePlayerView.release();
                }
                HomeCycleActivity.youTubePlayerView = binding.youtubePlayerView;


                if ("youtube".equalsIgnoreCase(videoObj.getType())) {
                    setUpActivity();
                    videoUrl = videoObj.getLink();
                    // The player is initialised before the checks below run. The checks then
                    // decide between blocking access and wiring the controls.
                    initYouTubePlayer();
                    // The checks run in order and the first failing one decides. Every branch
                    // except the status and securityMode one calls blockAccess; that branch only
                    // shows a warning. setupControls runs only when every check passes, so
                    // otherwise the quality, speed and fullscreen buttons stay unwired.
                    if (EnvironmentGuard.isUnsafeBuild()) {
                        EnvironmentGuard.blockAccess(getContext(), getActivity());
                    } else {
                        setUpActivity();
                        if (EnvironmentGuard.isUnsafeSystem()) {
                            EnvironmentGuard.blockAccess(getContext(), getActivity());
                        } else if (userSession.getStatus() == 0 && homeActivity.securityMode == 1) {
                            EnvironmentGuard.showWarning(getActivity(), getString(R.string.ContactWithAdmins) + " S I ");
                        } else if (EnvironmentGuard.isUnsafeActivity(getActivity())) {
                            EnvironmentGuard.blockAccess(getContext(), getActivity());
                        } else if (EnvironmentGuard.isUnsafeRuntime()) {
                            EnvironmentGuard.blockAccess(getActivity(), getActivity());
                        } else if (EnvironmentGuard.isUnsafeDevice()) {
                            EnvironmentGuard.blockAccess(getContext(), getActivity());
                        } else if (EnvironmentGuard.isUnsafeContext(getContext())) {
                            EnvironmentGuard.blockAccess(getContext(), getActivity());
                        } else if (isFullScreen) {
                            EnvironmentGuard.blockAccess(getContext(), getActivity());
                        } else if (EnvironmentGuard.isUnsafeClass(getContext(), getClass())) {
                            EnvironmentGuard.blockAccess(getContext(), getActivity());
                        } else {
                            setUpActivity();
                            setupControls();
                        }
                    }
                } else {
                    // Both type strings request an MP4 link for this course and subsection. The
                    // answer arrives later through ResponseObserver rather than here, and failures
                    // while building the call are ignored.
                    if ("vimeo".equalsIgnoreCase(videoObj.getType()) || "publitio".equalsIgnoreCase(videoObj.getType())) {
                        try {
                            mp4Requested = true;
                            Call<GeneralResponse> call = ApiClient.getService().getVideoMp4(course.getId(), subsection.getId());
                            listsViewModel.GetGeneralResponse(getActivity(), call, this);
                        } catch (Exception ignored) {
                        }
                    }
                    // The URL is plain concatenation: with course id 12, subsection id 5 and video
                    // id 7 it becomes BASE_URL followed by "api/courses/12/5/playlists/7".
                    if ("flashbook".equalsIgnoreCase(videoObj.getType())) {
                        String baseUrl = AppConstants.BASE_URL;
                        videoUrl = baseUrl + "api/courses/" + course.getId() + "/" + subsection.getId() + "/playlists/" + videoObj.getId();
                        playVideo(videoUrl);
                    }
                    // Runs for every non-YouTube type, even while the MP4 request is still
                    // pending.
                    setupControls();
                }
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            // Any failure outside the inner try shows the exception text followed by " yes" as a
            // toast, and the root view is still returned.
            DialogUtils.showToast(getActivity(), e + " yes");
        }
        return rootView;
    }

    /**
     * The quality dialog lists the subsection's qualities. Choices in both dialogs come back
     * through courseVideosViewModel to the Quality and Speed observers registered in onCreate. The
     * fullscreen button leaves the screen through onBackPressed.
     */
    public void setupControls() {
        binding.getRoot().findViewById(R.id.Quality).setOnClickListener(v -> new PlayerFragment().showQualityDialog(getActivity(), courseVideosViewModel, subsection.getQualities()));
        binding.getRoot().findViewById(R.id.Speed).setOnClickListener(v -> new PlayerFragment().showSpeedDialog(getActivity(), courseVideosViewModel));
        binding.getRoot().findViewById(com.google.android.exoplayer2.R.id.exo_fullscreen).setOnClickListener(v -> onBackPressed());
    }


    /**
     * Builds the source from the videoUrl field, so callers set that field first. When a player
     * already exists, nothing happens, which keeps repeated calls from onResume from stacking
     * players.
     */
    public void playVideo(String url) {
        try {
            playerView = binding.playerView;
            if (player == null) {
                playerView.setVisibility(View.VISIBLE);
                // A URL containing "m3u8", or a youtube-type video, takes the HLS branch with
                // adaptive track selection and a visible Quality button. Anything else is played
                // progressively with Quality hidden. For example, a playlist URL ending in
                // "/playlists/7" contains no "m3u8" and goes to the else branch.
                if (videoUrl.contains("m3u8") || "youtube".equalsIgnoreCase(videoObj.getType())) {
                    binding.getRoot().findViewById(R.id.Quality).setVisibility(View.VISIBLE);
                    adaptiveTrackFactory = new AdaptiveTrackSelection.Factory();
                    trackSelector = new DefaultTrackSelector(adaptiveTrackFactory);
                    player = new SimpleExoPlayer.Builder(getActivity()).setTrackSelector(trackSelector).build();
                    playerView.setPlayer(player);
                    Uri uri = Uri.parse(videoUrl);
                    hlsHttpDataSourceFactory = new DefaultHttpDataSource.Factory();
                    DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
                    // The shared cookie is sent as a default header on every playlist and segment
                    // request this factory makes.
                    hlsHttpDataSourceFactory.getDefaultRequestProperties().set("Cookie", AppConstants.cookie);
                    mediaSource = new HlsMediaSource.Factory(hlsHttpDataSourceFactory).createMediaSource(uri);
                } else {
                    binding.getRoot().findViewById(R.id.Quality).setVisibility(View.GONE);
                    // Cross-protocol redirects are enabled, so a redirect between http and https
                    // is followed instead of failing.
                    httpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
                    dataSourceFactory = new DefaultDataSourceFactory(requireContext(), httpDataSourceFactory);
                    httpDataSourceFactory.getDefaultRequestProperties().set("Cookie", AppConstants.cookie);
                    // The factory handed to the builder is not what ends up playing, because
                    // setMediaSource below replaces the source with the progressive one built on
                    // dataSourceFactory.
                    cacheDataSourceFactory = new CacheDataSource.Factory().setUpstreamDataSourceFactory(httpDataSourceFactory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                    player = new SimpleExoPlayer.Builder(requireContext())
                            .setMediaSourceFactory(new DefaultMediaSourceFactory(cacheDataSourceFactory))
                            .build();
                    MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
                    mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                }

                // The source is set before prepare and playWhenReady is true, so playback starts
                // from position 0 as soon as enough is buffered.
                player.setMediaSource(mediaSource);
                playerView.setPlayer(player);
                player.setPlayWhenReady(true);
                player.seekTo(0);
                player.prepare();

                // setSecure on the surface keeps frames out of screenshots and non-secure
                // displays. The cast assumes the player view uses a SurfaceView; if it throws, the
                // catch below skips adding the listener.
                CustomPlaybackStateListener playbackStateListener = new CustomPlaybackStateListener(this);
                ((SurfaceView) playerView.getVideoSurfaceView()).setSecure(true);

                Gson gson = new Gson();
                player.addListener(playbackStateListener);
            }

        } catch (Exception e) {
            // Errors are swallowed. If the failure comes after the player was built, player stays
            // non-null, and later calls return without rebuilding.
            e.toString();
        }
    }


    /**
     * PathAnimator keeps a static map from a button's hashCode to its running step, plus one
     * shared Handler. Each call posts a fresh step that moves the watermark along a circle of
     * radius 260 around the origin.
     */
    public void startButtonAnimation() {
        EnvironmentGuard.secureWindow(getActivity());
        binding.watermarkButton.setText(userSession.getName() + "   " + userSession.getContact());
        Path path = new Path();
        path.addCircle(0.0f, 0.0f, 260.0f, Path.Direction.CW);
        Button watermark = binding.watermarkButton;
        // Both statics are created lazily on first use and then shared by every fragment that
        // animates a button.
        if (PathAnimator.steps == null) {
            PathAnimator.steps = new HashMap<>();
        }
        if (PathAnimator.handler == null) {
            PathAnimator.handler = new Handler();
        }
        // Restart the animation if this button already has one running
        if (PathAnimator.steps.containsKey(watermark.hashCode())) {
            HashMap<Integer, PathAnimator.Step> steps = PathAnimator.steps;
            if (steps != null && PathAnimator.handler != null) {
                PathAnimator.Step previous = steps.get(watermark.hashCode());
                if (previous != null) {
                    // The old step is removed from the handler before its map entry is dropped, so
                    // it cannot run again alongside the new one.
                    PathAnimator.handler.removeCallbacks(previous);
                    PathAnimator.steps.remove(Integer.valueOf(watermark.hashCode()));
                }
            }
        }
        PathAnimator.Step step = new PathAnimator.Step(watermark, path);
        PathAnimator.steps.put(watermark.hashCode(), step);
        // The first move runs 45 ms after posting.
        PathAnimator.handler.postDelayed(step, 45);
    }


    /**
     * Shows the YouTube view and both control bars, registers the playback listener, enters
     * fullscreen and routes taps on the touch area to PlayerTouchListener. Any exception while
     * doing so is swallowed.
     */
    public void initYouTubePlayer() {
        try {

            binding.youtubePlayerView.setVisibility(View.VISIBLE);
            binding.topBar.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    String videoId = DialogUtils.extractYoutubeId(videoUrl);
                    // Both youTubePlayer2 and activeYouTubePlayer end up holding this same
                    // instance.
                    youTubePlayer2 = youTubePlayer;
                    youTubePlayer.loadVideo(videoId, 0.0f);
                    youTubePlayer.play();

                    activeYouTubePlayer = youTubePlayer;

                    // The loading view disappears once the player is ready, before playback has
                    // actually begun.
                    binding.loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
                }

                @Override
                public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
                }

                @Override
                public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
                }

                @Override
                public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
                    // Player errors appear as a toast showing the error's enum name.
                    DialogUtils.showToast(getActivity(), "" + error.toString());
                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    state.toString();
                    state.toString();
                    try {
                        // Only the PLAYING state hides the overlay; every other state, such as
                        // paused, buffering or ended, shows it again.
                        if ("PLAYING".equalsIgnoreCase(String.valueOf(state))) {
                            binding.playOverlay.setVisibility(View.GONE);
                        } else {
                            binding.playOverlay.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                    String.valueOf(state);

                }
            };
            binding.youtubePlayerView.addYouTubePlayerListener(listener);
            binding.youtubePlayerView.enterFullScreen();

            binding.touchArea.setOnClickListener(new PlayerTouchListener(this, 0));

            // Entering and leaving fullscreen both call onBackPressed, so the toggle works as an exit
            // button.
            binding.youtubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                @Override
                public void onYouTubePlayerEnterFullScreen() {
                    onBackPressed();
                }

                @Override
                public void onYouTubePlayerExitFullScreen() {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Assigned in onReady together with activeYouTubePlayer.
     */
    public YouTubePlayer youTubePlayer2;

    @Override
    public void onBackPressed() {
        // The window's secure flag that the watermark set goes first: the course content screen,
        // shown again at once, refuses a window left secure.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The parent implementation runs before the review check, so the dialog is shown over
        // whichever screen comes next.
        super.onBackPressed();
        // A review is offered only for a course priced 0, when reviewCount is 0 and position is
        // above 0. The role test fails only when the role is instructor and the ids match. A
        // student therefore passes, while the owning instructor does not. Any exception, such as a
        // course without an instructor, skips the dialog.
        try {
            // Ask for a review unless the viewer is this course's own instructor
            if (homeActivity.reviewCount == 0 && course.getPrice() == 0 && position > 0
                    && (!"instructor".equalsIgnoreCase(userSession.getRole())
                    || !userSession.getId().equalsIgnoreCase(course.getInstructor().getId()))) {
                new ReviewDialog().show(getActivity(), null, this, 0);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onItemAction(String firstQuestion, String secondQuestion, String thirdQuestion, String cmssage, int status) {
        // Sends the course id with firstQuestion and cmssage; the server's answer reaches
        // ResponseObserver.
        Call<GeneralResponse> call = ApiClient.getService().courseCreateAndEditReview(course.getId(), firstQuestion, cmssage);
        listsViewModel.GetGeneralResponse(getActivity(), call, this);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Only the embedded YouTube player is paused here, and an ExoPlayer keeps its current
        // state.
        if (!menuVisible && activeYouTubePlayer != null) {
            activeYouTubePlayer.pause();  // Pause when the tab is not visible
        }
    }

    /**
     * Stops the clipboard timer, then releases this view's YouTube player. The static reference is
     * cleared only while it still points to this view, so a newer fragment's view is kept.
     */
    @Override
    public void onDestroyView() {
        timer.cancel();
        isActive = false;
        try {
            if (binding.youtubePlayerView != null) {
                binding.youtubePlayerView.release();
            }
            if (HomeCycleActivity.youTubePlayerView == binding.youtubePlayerView) {
                HomeCycleActivity.youTubePlayerView = null;
            }
        } catch (Exception ignored) {
        }
        super.onDestroyView();
    }

    /**
     * The ExoPlayer is paused but kept, while the YouTube view is released. That is why onResume
     * re-enables automatic initialisation for YouTube videos.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (player != null) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
            getContext();
            boolean debug = EnvironmentGuard.debugMode;
            if (binding.youtubePlayerView != null) {
                binding.youtubePlayerView.release();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Restores the portrait orientation and plain stable layout and releases both players. The
     * saved speed and quality are overwritten with the literal string "null", so the next video
     * opens without the previous choices.
     */
    @Override
    public void onDestroy() {
        timer.cancel();
        isActive = false;
        try {
            getContext();
            boolean debug = EnvironmentGuard.debugMode;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setUpActivity();
            if (binding.youtubePlayerView != null) {
                binding.youtubePlayerView.release();
            }
            if (activeYouTubePlayer != null) {
                activeYouTubePlayer.pause();
            }
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            PrefsHelper.putString(getActivity(), "speed", "null");
            PrefsHelper.putString(getActivity(), "quality", "null");
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    /**
     * Unlike onPause, this stops and releases the ExoPlayer and nulls it. A later onResume
     * therefore rebuilds it through playVideo.
     */
    @Override
    public void onStop() {
        try {
            getContext();
            boolean debug = EnvironmentGuard.debugMode;
            if (binding.youtubePlayerView != null) {
                binding.youtubePlayerView.release();
            }
            if (player != null) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception ignored) {
        }
        super.onStop();
    }


    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getContext();
        boolean debug = EnvironmentGuard.debugMode;
        // The recorder is configured in the order MediaRecorder requires: audio source, output
        // format, output file, then encoder. Output goes to /dev/null, so nothing is kept.
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile("/dev/null");
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        boolean recordingStarted = false;
        try {
            recorder.start();
            recordingStarted = true;
        } catch (IllegalStateException e) {
        }
        // If the recorder starts, the screen is left through onBackPressed. An IllegalStateException from
        // start keeps the viewer here.
        if (recordingStarted) {
            onBackPressed();
        }
        // stop throws if recording never started, so it sits inside a catch.
        try {
            recorder.stop();
        } catch (Exception ignored) {
        }
        // Releasing frees the microphone whether or not recording ever started.
        recorder.release();
        // Keep the clipboard empty while the player is active
        if (isActive) {
            clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // String.valueOf turns a null clip into "null", so an absent clip also counts as
            // non-empty and is overwritten with "".
            if (!"".equalsIgnoreCase(String.valueOf(clipboard.getText()))) {
                clipboard.setText("");
            }
            // The timer runs for 2,147,400,000 ms (about 24.85 days) and ticks every 500 ms, so in
            // practice it only stops when onTick sees isActive false after onDestroyView or
            // onDestroy, or when the next resume replaces it.
            if (timer != null) {
                timer.cancel();
            }
            timer = new CountDownTimer(2147400000L, 500L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isActive) {
                        if (!"".equalsIgnoreCase(String.valueOf(clipboard.getText()))) {
                            clipboard.setText("");
                        }
                    } else {
                        cancel();
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
        } else {
            // When the fragment is no longer active, any existing timer is cancelled instead of
            // being replaced.
            timer.cancel();
        }
        // A player that exists resumes playback, and a released ExoPlayer is built again.
        // Otherwise the YouTube view is allowed to initialise itself again, since onPause and
        // onStop release it.
        if (videoUrl != null) {
            if (player != null) {
                player.setPlayWhenReady(true);
                player.getPlaybackState();
            } else if (!"youtube".equalsIgnoreCase(videoObj.getType())) {
                playVideo(videoUrl);
            } else {
                binding.youtubePlayerView.setEnableAutomaticInitialization(true);
            }
        }

        try {
            boolean debugFlag = EnvironmentGuard.debugMode;
            // A permission request is issued whenever hasPermission reports false, and exceptions
            // from either call are ignored.
            if (!EnvironmentGuard.hasPermission(getActivity())) {
                EnvironmentGuard.requestPermission(getActivity());
            }
        } catch (Exception e) {
            String.valueOf(e);
        }
        // This local shadows the field and is read after secureWindow has run, so it reflects the
        // window's FLAG_SECURE bit at resume time.
        boolean isFullScreen = (getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;


        // The microphone warning does not stop the remaining checks.
        if (EnvironmentGuard.checksEnabled) {
            if (NetworkChecker.isMicrophoneInUse(getContext())) {
                EnvironmentGuard.showWarning(getActivity(),
                        getString(R.string.mic_free));
            }
        }

        // The && keeps the settings lookup from running while checks are disabled. A missing
        // setting defaults to 0, which counts as off.
        boolean isDevMode = EnvironmentGuard.checksEnabled &&
                Settings.Secure.getInt(
                        deviceChecker.context.getApplicationContext().getContentResolver(),
                        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
                ) != 0;
        // When developer settings are on, the warning opens those settings, and the Bluetooth,
        // USB, network and secure-flag checks are skipped for this resume.
        if (isDevMode) {
            EnvironmentGuard.showWarning(getActivity(),
                    getString(R.string.is_dev_mode));
            startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        } else {
            if (EnvironmentGuard.checksEnabled) {
                // The remaining checks run in order: Bluetooth, USB, mobile data, then the secure
                // flag. Each of the first three returns early after calling setUpActivity itself,
                // so every path out of onResume runs it exactly once.
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                String model = Build.MODEL;
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    EnvironmentGuard.showWarning(getActivity(),
                            getString(R.string.is_bloatooth));
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    setUpActivity();
                    return;
                }
            }
            if (EnvironmentGuard.checksEnabled) {
                // Registering a null receiver returns the sticky USB_STATE broadcast without
                // subscribing. A null result or a missing "connected" extra counts as
                // disconnected.
                Intent usbState = getActivity()
                        .registerReceiver(null, new IntentFilter("android.hardware.usb.action.USB_STATE"));
                boolean usbConnected = usbState != null && usbState.getExtras() != null
                        && usbState.getExtras().getBoolean("connected");
                if (usbConnected) {
                    EnvironmentGuard.showWarning(getActivity(),
                            getString(R.string.is_usb));
                    setUpActivity();
                    return;
                }
            }
            if (deviceChecker.isNetworkCheckEnabled()) {
                Context activity = getActivity();
                // A connected mobile network triggers the warning, but only when the device
                // checker reports the network check as enabled.
                NetworkInfo mobileInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                    EnvironmentGuard.showWarning(getActivity(),
                            getString(R.string.is_wifi));
                    setUpActivity();
                    return;
                }
            }
            if (EnvironmentGuard.checksEnabled) {

                // A set secure flag produces a warning here, not a block.
                if (isFullScreen) {
                    EnvironmentGuard.showWarning(getActivity(),
                            getString(R.string.screen_sho));
                }
            }
        }

        setUpActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces left-to-right layout on the whole window, so the player controls keep the same
        // positions under right-to-left locales.
        getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * onStartDrag, onItemMove, onSectionsChanged and onRetry are left empty on this screen.
     */
    @Override
    public void onStartDrag(AllCourseSectionsAdapter.ViewHolder holder) {

    }

    @Override
    public void onItemMove(int correctAnswer, int courseCounter) {

    }

    @Override
    public void onSectionsChanged(String myComment, List courseList) {

    }

    @Override
    public void onRetry() {


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. When the grant comes back, the device id is read and the
        // result discarded. A denial, or an empty result from a cancelled request, shows a toast
        // and closes the activity.
        switch (requestCode) {
            case 1:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Objects.toString(EnvironmentGuard.getDeviceId(getActivity()));
                } else {
                    Toast.makeText(getActivity(), "Permission Denied. phone Permission required.", Toast.LENGTH_LONG).show();
                    getActivity().finish();
                }
        }
    }
}
