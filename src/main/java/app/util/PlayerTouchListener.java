package app.util;

import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.YtAndOtherPlayerFragment;

/**
 * Taps on the area laid over the YouTube player (which keeps the viewer off the player's own
 * links): a tap plays when the video is not playing (the play overlay shows) and pauses it
 * otherwise. kind is the caller's tag (0).
 */
public final class PlayerTouchListener implements View.OnClickListener {
    public final YtAndOtherPlayerFragment fragment;
    public final int kind;

    public PlayerTouchListener(YtAndOtherPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment.activeYouTubePlayer == null) {
            return;
        }
        if (fragment.binding.playOverlay.getVisibility() == View.VISIBLE) {
            fragment.activeYouTubePlayer.play();
        } else {
            fragment.activeYouTubePlayer.pause();
        }
    }
}
