/*
 * Static no-op hooks for an ExoTrackSelection: the three void methods do nothing, and
 * shouldCancelChunkLoad always returns false, so chunk loads are never cancelled by this path.
 */
package app.util;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class TrackSelectionStubs {

    public static void setSelectionEnabled(ExoTrackSelection exoTrackSelection, boolean enabled) {
    }

    public static void onSelectionStart(ExoTrackSelection exoTrackSelection) {
    }

    public static void onSelectionEnd(ExoTrackSelection exoTrackSelection) {
    }

    public static boolean shouldCancelChunkLoad(ExoTrackSelection exoTrackSelection, long positionUs, Chunk chunk, List list) {
        return false;
    }
}
