/*
 * ExoPlayer event listener in which each callback either forwards to static methods of
 * PlayerEventHelper, passing itself and the event arguments, or does nothing. The forwarded
 * callbacks cover event batches, loading and playing changes, media item transitions,
 * play-when-ready, playback state, suppression reason, static metadata, the two-argument timeline
 * change and two experimental offload flags. The overlapping older-style callbacks are left empty.
 * onPlayerError only reads the error type into a local.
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

public final class PlayerEventListener implements Player.EventListener {
    @Override
    public final void onEvents(Player player, Player.Events events) {
        // The helper methods are static, so passing this gives them the listener instance each
        // time.
        PlayerEventHelper.onEvents(this, player, events);
    }

    public final void onExperimentalOffloadSchedulingEnabledChanged(boolean offloadSchedulingEnabled) {
        PlayerEventHelper.onExperimentalOffloadSchedulingEnabledChanged(this, offloadSchedulingEnabled);
    }

    public final void onExperimentalSleepingForOffloadChanged(boolean sleepingForOffload) {
        PlayerEventHelper.onExperimentalSleepingForOffloadChanged(this, sleepingForOffload);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onIsLoadingChanged(boolean isLoading) {
        PlayerEventHelper.onIsLoadingChanged(this, isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlayerEventHelper.onIsPlayingChanged(this, isPlaying);
    }

    /**
     * Left empty, so loading changes reach the helper only through onIsLoadingChanged.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        PlayerEventHelper.onMediaItemTransition(this, mediaItem, i);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        PlayerEventHelper.onPlayWhenReadyChanged(this, z, i);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onPlaybackStateChanged(int i) {
        PlayerEventHelper.onPlaybackStateChanged(this, i);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onPlaybackSuppressionReasonChanged(int i) {
        PlayerEventHelper.onPlaybackSuppressionReasonChanged(this, i);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onPlayerError(ExoPlaybackException exoPlaybackException) {
        // Only the error type is read; nothing else reacts to a player error here.
        int type = exoPlaybackException.type;
    }

    /**
     * Left empty; state and play-when-ready changes go to the helper through
     * onPlaybackStateChanged and onPlayWhenReadyChanged.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onRepeatModeChanged(int i) {
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onSeekProcessed() {
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onStaticMetadataChanged(List list) {
        PlayerEventHelper.onStaticMetadataChanged(this, list);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        // The two-argument timeline overload is the one that forwards; the three-argument overload
        // below, which also receives a manifest object, does nothing.
        PlayerEventHelper.onTimelineChanged(this, timeline, i);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onTimelineChanged(Timeline timeline, Object obj, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public final void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }
}
