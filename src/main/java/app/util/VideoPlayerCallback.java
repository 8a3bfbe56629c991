package app.util;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import com.example.flashbook.view.fragment.accountProfile.courses.groupCourse.AboutGroupCoursesFragment;

/**
 * The group course screen's YouTube player: once it is ready, the "please wait" progress shown
 * while it loads is closed.
 */
public final class VideoPlayerCallback extends AbstractYouTubePlayerListener {
    public final AboutGroupCoursesFragment fragment;

    public VideoPlayerCallback(AboutGroupCoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        DialogUtils.dismissProgress();
    }
}
