package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.YtAndOtherPlayerFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Applies the quality picked in the quality dialog to the screen's player: a height such as "720"
 * caps the video tracks the player may choose, "auto" lifts the cap. Only a player with an
 * adaptive track selector (the HLS path) has tracks to choose from; other players are left as
 * they are. The lecture player also shows the chosen quality.
 */
public final class QualityObserver implements Observer<String> {
    public final VideoStreamingFragment streamingFragment;
    public final YtAndOtherPlayerFragment playerFragment;

    public QualityObserver(VideoStreamingFragment fragment) {
        this.streamingFragment = fragment;
        this.playerFragment = null;
    }

    public QualityObserver(YtAndOtherPlayerFragment fragment) {
        this.streamingFragment = null;
        this.playerFragment = fragment;
    }

    @Override
    public void onChanged(String quality) {
        if (quality == null) {
            return;
        }
        if (streamingFragment != null) {
            apply(streamingFragment.playerView, quality);
        } else if (apply(playerFragment.playerView, quality)) {
            playerFragment.binding.newQualityText.setText("auto".equalsIgnoreCase(quality) ? quality : quality + "p");
            playerFragment.binding.newQualityText.setVisibility(View.VISIBLE);
        }
    }

    /** Returns whether the view's player had a track selector to apply the quality to. */
    public static boolean apply(PlayerView playerView, String quality) {
        Player player = playerView == null ? null : playerView.getPlayer();
        if (!(player instanceof SimpleExoPlayer)
                || !(((SimpleExoPlayer) player).getTrackSelector() instanceof DefaultTrackSelector)) {
            return false;
        }
        DefaultTrackSelector selector = (DefaultTrackSelector) ((SimpleExoPlayer) player).getTrackSelector();
        DefaultTrackSelector.ParametersBuilder parameters = selector.buildUponParameters();
        try {
            int height = Integer.parseInt(quality.replaceAll("[^0-9]", ""));
            parameters.setMaxVideoSize(Integer.MAX_VALUE, height);
        } catch (NumberFormatException auto) {
            parameters.clearVideoSizeConstraints();
        }
        selector.setParameters(parameters);
        return true;
    }
}
