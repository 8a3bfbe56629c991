/*
 * Static hooks for reporting ad loader events (load started, load error, playback state, loader
 * stopped) to an AdsLoader.EventListener. Each body is empty, so a call neither touches the
 * listener nor has any other effect.
 */
package app.util;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdsEventNotifier {
    public static void notifyLoadStarted(final AdsLoader.EventListener eventListener) {
    }

    public static void notifyLoadError(final AdsLoader.EventListener eventListener, final AdsMediaSource.AdLoadException error, final DataSpec dataSpec) {
    }

    public static void notifyPlaybackState(final AdsLoader.EventListener eventListener, final AdPlaybackState adPlaybackState) {
    }

    public static void notifyLoaderStopped(final AdsLoader.EventListener eventListener) {
    }
}
