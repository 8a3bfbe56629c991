package app.util;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding of the lecture player screen (layout fragment_open_free_yt_v): the ExoPlayer view, the
 * YouTube view with the touch area laid over it, its bars and play overlay, the loading spinner and
 * the moving watermark. CourseVideosBinding fills it from the inflated layout.
 */
public abstract class FragmentOpenFreeYtVBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    /** abslute4: the watermark with the viewer's name that moves over the video. */
    public final Button watermarkButton;
    /** fragment_course_yt_show_new_quality_tv. */
    public final TextView newQualityText;
    public final PlayerView playerView;
    /** progress: shown until the YouTube player is ready. */
    public final ProgressBar loadingView;
    /** video_control_big: shown while the YouTube video is not playing. */
    public final LinearLayout playOverlay;
    /** video_control_small: the bar above the YouTube video. */
    public final LinearLayout topBar;
    /** video_control_small2: the bar below the YouTube video. */
    public final LinearLayout bottomBar;
    /** youtube_fullscreen: covers the YouTube view and takes its taps. */
    public final ImageView touchArea;
    public final YouTubePlayerView youtubePlayerView;

    public FragmentOpenFreeYtVBinding(Object bindingComponent, View root, FrameLayout rootLayout,
            Button watermarkButton, TextView newQualityText, PlayerView playerView,
            ProgressBar loadingView, LinearLayout playOverlay, LinearLayout topBar,
            LinearLayout bottomBar, ImageView touchArea, YouTubePlayerView youtubePlayerView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.watermarkButton = watermarkButton;
        this.newQualityText = newQualityText;
        this.playerView = playerView;
        this.loadingView = loadingView;
        this.playOverlay = playOverlay;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.touchArea = touchArea;
        this.youtubePlayerView = youtubePlayerView;
    }

    /** Values to bind again; this layout binds none. */
    public void updateBindings() {
    }

    /**
     * Runs the pending bindings now (the screen calls it once after setting the lifecycle owner).
     */
    public void refresh() {
        executePendingBindings();
    }
}
