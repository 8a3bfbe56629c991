package app.util;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;

public final class AboutCourseYoutubeListener extends YouTubePlayerListenerBase {
    public final AboutCourseFragment fragment;
    public final String videoId;

    public AboutCourseYoutubeListener(AboutCourseFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public final void onCurrentSecond(YouTubePlayerHandle youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    /**
     * Starts playback when a video id is reported and the course has not loaded yet.
     * isCourseLoaded stops later calls from repeating this.
     */
    @Override
    public final void onVideoId(YouTubePlayerHandle youTubePlayer, String videoId) {
        AboutCourseFragment fragment = this.fragment;
        if (!fragment.isCourseLoaded) {
           this.onReady(youTubePlayer);
        }
    }

    @Override
    public final void onError(YouTubePlayerHandle youTubePlayer, PlayerErrorCode error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String.valueOf(error);
    }

    /**
     * Loads videoId, passing whether the fragment is resumed, then plays and stores the player in
     * the fragment. Any exception hides both player views and shows the thumbnail instead.
     */
    @Override
    public final void onReady(YouTubePlayerHandle youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        try {
            youTubePlayer.addListener(new PlayerTracker());
            Lifecycle lifecycle = this.fragment.getLifecycle();
            String videoId = this.videoId;
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            SharedHelpers.loadOrCueVideo(youTubePlayer, lifecycle.getCurrentState() == Lifecycle.State.RESUMED, videoId, 0.0F);
            youTubePlayer.play();
            this.fragment.mediaHolder = youTubePlayer;
            // Set only after every earlier step succeeded, so a failed attempt can run again on
            // the next video id.
            this.fragment.isCourseLoaded = true;
            this.fragment.progress.setVisibility(View.GONE);
        } catch (Exception e) {
            this.fragment.PlayerView.setVisibility(View.GONE);
            this.fragment.fragmentCourseDetailsYoutubePlayerView.setVisibility(View.GONE);
            this.fragment.showThumbnail();
        }
    }

    @Override
    public final void onStateChange(YouTubePlayerHandle youTubePlayer, PlayerStateCode state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String.valueOf(state);
    }
}
