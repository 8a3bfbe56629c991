/*
 * Player listener that passes a subset of ExoPlayer callbacks on to PlayerEventHelper, always with
 * itself as the first argument, and leaves the rest empty. It keeps no state of its own.
 */
package app.util;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

public final class ExoPlayerEventForwarder implements Player.EventListener {
    @Override
    public final void onEvents(Player player, Player.Events events) {
        // The grouped events object is forwarded as well as the single-event callbacks, so the
        // helper receives both forms.
        PlayerEventHelper.onEvents(this, player, events);
    }

    public final void onExperimentalOffloadSchedulingEnabledChanged(boolean z) {
        PlayerEventHelper.onExperimentalOffloadSchedulingEnabledChanged(this, z);
    }

    public final void onExperimentalSleepingForOffloadChanged(boolean z) {
        PlayerEventHelper.onExperimentalSleepingForOffloadChanged(this, z);
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        PlayerEventHelper.onIsLoadingChanged(this, z);
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        PlayerEventHelper.onIsPlayingChanged(this, z);
    }

    /**
     * Does nothing; loading changes reach the helper through onIsLoadingChanged.
     */
    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        PlayerEventHelper.onMediaItemTransition(this, mediaItem, i);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        PlayerEventHelper.onPlayWhenReadyChanged(this, z, i);
    }

    /**
     * Speed and pitch changes are not forwarded.
     */
    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        PlayerEventHelper.onPlaybackStateChanged(this, i);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        PlayerEventHelper.onPlaybackSuppressionReasonChanged(this, i);
    }

    /**
     * Errors are not forwarded to the helper.
     */
    @Override
    public final void onPlayerError(ExoPlaybackException exoPlaybackException) {
        int i = exoPlaybackException.type;
    }

    /**
     * Does nothing; the same information reaches the helper through onPlayWhenReadyChanged and
     * onPlaybackStateChanged.
     */
    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    /**
     * Discontinuity, repeat, seek and shuffle callbacks below are not forwarded either.
     */
    @Override
    public final void onPositionDiscontinuity(int i) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onStaticMetadataChanged(List list) {
        PlayerEventHelper.onStaticMetadataChanged(this, list);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        PlayerEventHelper.onTimelineChanged(this, timeline, i);
    }

    /**
     * Ignored; timeline changes are forwarded only by the two-argument overload above.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, Object obj, int i) {
    }

    /**
     * Track changes are not forwarded.
     */
    @Override
    public final void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }
}
