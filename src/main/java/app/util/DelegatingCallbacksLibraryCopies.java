/*
 * Holds one target object and forwards four library callbacks to static helpers, casting target to
 * the type each callback needs. No method here reads kind, so the caller picks the behaviour by
 * which interface method it calls. An instance built around one kind of target only works for the
 * matching callback; any other throws ClassCastException.
 */
package app.util;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

/**
 * Library callbacks (work initializer, DRM session provider, time picker check, download
 * requirements) that the first commit had merged into DelegatingCallbacks; moved here whole so
 * that DelegatingCallbacks' own callbacks compile apart from them.
 */
final class DelegatingCallbacksLibraryCopies implements SynchronizationGuard.CriticalSection<Object>, DrmSessionManagerProvider, RequirementsWatcher.Listener {
    public final int kind;
    public final Object target;

    /**
     * target must match the cast of the callback that will be invoked.
     */
    DelegatingCallbacksLibraryCopies(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Runs as a SynchronizationGuard critical section, and target must be a WorkInitializer.
        return WorkInitializer.a((WorkInitializer) this.target);
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // Here target must be a DrmSessionManager, and the MediaItem passes straight through.
        return HlsMediaSource.Factory.a((DrmSessionManager) this.target, mediaItem);
    }

    public final boolean a(int i) {
        Object obj = this.target;
        com.wdullaer.materialdatetimepicker.time.g selection = new com.wdullaer.materialdatetimepicker.time.g(((RadialPickerLayout) obj).l.c, i, ((RadialPickerLayout) obj).l.f);
        com.wdullaer.materialdatetimepicker.time.f picker = (com.wdullaer.materialdatetimepicker.time.f) ((RadialPickerLayout) this.target).g_2;
        // Returns the negated check; the unit is SECOND if the first flag is set, else MINUTE if
        // the second is, else HOUR.
        return !picker.P.B(selection, 1, picker.G ? com.wdullaer.materialdatetimepicker.time.g.b.SECOND : picker.H ? com.wdullaer.materialdatetimepicker.time.g.b.MINUTE : com.wdullaer.materialdatetimepicker.time.g.b.HOUR);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // The watcher and its state are handed on unchanged, and target must be a DownloadManager.
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }
}
