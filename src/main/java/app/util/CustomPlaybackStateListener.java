package app.util;

import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.YtAndOtherPlayerFragment;
import com.google.android.exoplayer2.Player;

/**
 * The lecture player's ExoPlayer state: the loading spinner shows while buffering and hides once
 * the video is ready or has ended.
 */
public final class CustomPlaybackStateListener implements Player.Listener {
    public final YtAndOtherPlayerFragment fragment;

    public CustomPlaybackStateListener(YtAndOtherPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_BUFFERING) {
            fragment.binding.loadingView.setVisibility(View.VISIBLE);
        } else if (state == Player.STATE_READY || state == Player.STATE_ENDED) {
            fragment.binding.loadingView.setVisibility(View.GONE);
        }
    }
}
