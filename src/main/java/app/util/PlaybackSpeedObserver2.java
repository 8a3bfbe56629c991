/*
 * Applies each observed playback speed to the player attached to the fragment's player view.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public class PlaybackSpeedObserver2 implements Observer<Float> {
    private final VideoStreamingFragment fragment;

    public PlaybackSpeedObserver2(VideoStreamingFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChanged(Float speed) {
        // A null value cannot be unboxed, so the observed LiveData must post non-null speeds.
        float floatValue = speed;
        // Only the speed changes; with no player on the view, the speed is dropped.
        Player player = fragment.playerView == null ? null : fragment.playerView.getPlayer();
        if (player != null) {
            // Pitch stays at 1, so for example a speed of 1.5 plays 50% faster at normal pitch.
            player.setPlaybackParameters(new PlaybackParameters(floatValue, 1f));
        }
    }
}
