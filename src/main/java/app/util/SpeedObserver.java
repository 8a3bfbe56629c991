package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.YtAndOtherPlayerFragment;
import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Applies the speed picked in the speed dialog to the lecture player's ExoPlayer (pitch stays 1).
 * With no player (a YouTube lecture, or before playback starts) the speed is dropped.
 */
public final class SpeedObserver implements Observer<Float> {
    public final YtAndOtherPlayerFragment fragment;

    public SpeedObserver(YtAndOtherPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Float speed) {
        if (speed != null && fragment.player != null) {
            fragment.player.setPlaybackParameters(new PlaybackParameters(speed, 1f));
        }
    }
}
