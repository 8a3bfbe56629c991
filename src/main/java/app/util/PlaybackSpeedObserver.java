/*
 * Observer that applies each emitted Float as the playback speed of the AboutCourseFragment's
 * ExoPlayer, keeping pitch at 1; for example, 1.5f plays at one and a half times speed with
 * unchanged pitch.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlaybackSpeedObserver implements Observer {
    public final AboutCourseFragment fragment;

    public PlaybackSpeedObserver(AboutCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Float f = (Float) obj;
        AboutCourseFragment aboutCourseFragment = this.fragment;
        // A null emission throws NullPointerException when it is unboxed here.
        float value = f;
        PlaybackParameters playbackParameters = new PlaybackParameters(value, 1f);
        SimpleExoPlayer simpleExoPlayer = aboutCourseFragment.player;

        // When player is null the new speed is dropped and not kept for later.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlaybackParameters(playbackParameters);
        }
    }
}
