/*
 * Listens to an ExoPlayer instance for an AboutCourseFragment and ties the fragment's progress
 * view to buffering. Only onPlayerStateChanged acts directly: it shows the progress view while the
 * player buffers and hides it once the player is ready. Many other callbacks pass this listener
 * and their arguments to static methods of PlayerEventHelper. The rest have empty bodies. The
 * fragment is fixed at construction, and its progress field must be set before the player reports
 * a state.
 */
package app.util;

import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

public final class AboutCoursePlayerListener implements Player.EventListener {

    /**
     * The fragment whose progress view is toggled; it is stored once and read on every state
     * change.
     */
    public final AboutCourseFragment fragment;

    @Override
    public void onPositionDiscontinuity(int i) {}

    @Override
    public void onSeekProcessed() {}

    public AboutCoursePlayerListener(AboutCourseFragment aboutCourseFragment) {
        this.fragment = aboutCourseFragment;
    }

    @Override
    public void onPlayerStateChanged(boolean z, int state) {
        // The first argument is not read, so visibility depends on the state alone. The idle and
        // ended states match neither branch and leave the progress view as it was.
        if (state == Player.STATE_BUFFERING) {
            fragment.progress.setVisibility(View.VISIBLE);
        } else if (state == Player.STATE_READY) {
            fragment.progress.setVisibility(View.GONE);
        }
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public void onEvents(Player player, Player.Events events) {
        // Each forwarded callback passes this listener first, so PlayerEventHelper can handle it
        // from a static method.
        PlayerEventHelper.onEvents(this, player, events);
    }

    public void onExperimentalOffloadSchedulingEnabledChanged(boolean z) {
        PlayerEventHelper.onExperimentalOffloadSchedulingEnabledChanged(this, z);
    }

    public void onExperimentalSleepingForOffloadChanged(boolean z) {
        PlayerEventHelper.onExperimentalSleepingForOffloadChanged(this, z);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public void onIsLoadingChanged(boolean z) {
        PlayerEventHelper.onIsLoadingChanged(this, z);
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        PlayerEventHelper.onIsPlayingChanged(this, z);
    }

    /**
     * This callback is empty while onIsLoadingChanged forwards, so loading changes reach
     * PlayerEventHelper only through the latter.
     */
    @Override
    public void onLoadingChanged(boolean z) {}

    @Override // com.google.android.exoplayer2.Player.EventListener
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        PlayerEventHelper.onMediaItemTransition(this, mediaItem, i);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public void onPlayWhenReadyChanged(boolean z, int i) {
        PlayerEventHelper.onPlayWhenReadyChanged(this, z, i);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onPlaybackStateChanged(int i) {
        PlayerEventHelper.onPlaybackStateChanged(this, i);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        PlayerEventHelper.onPlaybackSuppressionReasonChanged(this, i);
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        int i = exoPlaybackException.type;
    }

    @Override
    public void onRepeatModeChanged(int i) {}

    @Override // com.google.android.exoplayer2.Player.EventListener
    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public void onStaticMetadataChanged(List<Metadata> list) {
        PlayerEventHelper.onStaticMetadataChanged(this, list);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public void onTimelineChanged(Timeline timeline, int i) {
        PlayerEventHelper.onTimelineChanged(this, timeline, i);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object obj, int i) {}

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {}
}
