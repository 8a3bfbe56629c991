/*
 * Starts a course video once the YouTube player is ready, or reports a video id before the course
 * has loaded. It loads or cues the stored video id according to the fragment lifecycle, starts
 * playback, gives the player to the fragment and hides the progress view. If that setup throws,
 * both player views are hidden and the fragment shows its thumbnail instead. State is shared by
 * writing fields on the fragment directly. A null player passed to any callback fails at once in
 * the not-null check.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AboutCourseYoutubeListener extends AbstractYouTubePlayerListener {
    public final AboutCourseFragment fragment;
    public final String videoId;

    public AboutCourseYoutubeListener(AboutCourseFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        AboutCourseFragment fragment = this.fragment;
        // isCourseLoaded stops a second load: onReady sets it only after a successful start, so
        // later video-id events then do nothing.
        if (!fragment.isCourseLoaded) {
           this.onReady(youTubePlayer);
        }
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String.valueOf(error);
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        try {
            youTubePlayer.addListener(new YouTubePlayerTracker());
            Lifecycle lifecycle = this.fragment.getLifecycle();
            String videoId = this.videoId;
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            // loadOrCueVideo autoplays only while the lifecycle is resumed and otherwise just cues
            // the video, in both cases starting at second 0.
            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, videoId, 0.0F);
            youTubePlayer.play();
            // mediaHolder and isCourseLoaded are set only after the load and play calls return, so
            // a failure leaves the flag false and a later onVideoId tries again.
            this.fragment.mediaHolder = youTubePlayer;
            this.fragment.isCourseLoaded = true;
            this.fragment.progress.setVisibility(View.GONE);
        } catch (Exception e) {
            this.fragment.PlayerView.setVisibility(View.GONE);
            this.fragment.fragmentCourseDetailsYoutubePlayerView.setVisibility(View.GONE);
            this.fragment.showThumbnail();
        }
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String.valueOf(state);
    }
}
