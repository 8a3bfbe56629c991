/*
 * Holds the event time, format and decoder reuse evaluation of one analytics event, so that a
 * ListenerSet can replay them to each registered AnalyticsListener through invoke. The eventType,
 * fixed at construction, picks which of two static AnalyticsCollector helpers receives the stored
 * values.
 */
package app.util;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuseEvaluation;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuseEvaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 selects M; every other value, such as 1 or -1, falls through to N, which gets the
        // same arguments.
        switch (eventType) {
            case 0:
                AnalyticsCollector.M(eventTime, format, decoderReuseEvaluation, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.N(eventTime, format, decoderReuseEvaluation, (AnalyticsListener) obj);
                return;
        }
    }
}
