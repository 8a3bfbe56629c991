/*
 * Carries an event time, decoder counters and an event type, so one analytics notification can be
 * replayed on each listener of a ListenerSet.
 */
package app.util;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsDispatchEvent implements ListenerSet.Event {
    public final int eventType;
    public final DecoderCounters counters;

    public AnalyticsDispatchEvent(AnalyticsListener.EventTime eventTime, int i, DecoderCounters decoderCounters) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    public final AnalyticsListener.EventTime eventTime;

    @Override
    public final void invoke(final Object obj) {
        // Type 0 passes the stored time and counters, with the listener, to AnalyticsCollector.h;
        // every other type goes to AnalyticsCollector.c0. The listener argument must be an
        // AnalyticsListener or the cast fails.
        switch (this.eventType) {
            case 0:
                AnalyticsCollector.h(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.c0(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
        }
    }
}
