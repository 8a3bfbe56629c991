/*
 * Callback whose role depends on what its two fields hold: as a critical section it passes an
 * Uploader and an Iterable to Uploader.g, and as a listener-set event it passes an
 * AnalyticsCollector, a Player, the listener and its events to AnalyticsCollector.d0.
 */
package app.util;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.MutableFlags;

public final class DispatchAction implements SynchronizationGuard.CriticalSection, ListenerSet.IterationFinishedEvent {
    /**
     * Both fields are cast on each call, so an instance fits only one of the two uses, and the
     * other throws ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public DispatchAction(final Object target, final Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader)target;
        Iterable iter = (Iterable)payload;
        return Uploader.g(uploader, iter);
    }

    @Override
    public final void invoke(final Object target, final MutableFlags events) {
        AnalyticsCollector.d0((AnalyticsCollector)this.target,(Player) this.payload, (AnalyticsListener)target, (AnalyticsListener.Events)events);
    }
}
