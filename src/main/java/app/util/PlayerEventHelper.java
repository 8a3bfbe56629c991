package app.util;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.List;

/**
 * The default bodies of Player.EventListener's callbacks, as static calls taking the listener
 * (the form the decompiled listeners call them in). In ExoPlayer 2.14 every default is empty; the
 * two offload callbacks are no longer EventListener members there.
 */
public final class PlayerEventHelper {

    public static void onEvents(Player.EventListener listener, Player player, Player.Events events) {
    }

    public static void onExperimentalOffloadSchedulingEnabledChanged(Player.EventListener listener, boolean enabled) {
    }

    public static void onExperimentalSleepingForOffloadChanged(Player.EventListener listener, boolean sleeping) {
    }

    public static void onIsLoadingChanged(Player.EventListener listener, boolean isLoading) {
    }

    public static void onIsPlayingChanged(Player.EventListener listener, boolean isPlaying) {
    }

    public static void onMediaItemTransition(Player.EventListener listener, MediaItem mediaItem, int reason) {
    }

    public static void onPlayWhenReadyChanged(Player.EventListener listener, boolean playWhenReady, int reason) {
    }

    public static void onPlaybackStateChanged(Player.EventListener listener, int state) {
    }

    public static void onPlaybackSuppressionReasonChanged(Player.EventListener listener, int reason) {
    }

    public static void onStaticMetadataChanged(Player.EventListener listener, List list) {
    }

    public static void onTimelineChanged(Player.EventListener listener, Timeline timeline, int reason) {
    }
}
