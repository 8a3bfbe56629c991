/*
 * Packs one of two player event callbacks into a Runnable, so they can be run later with the
 * dispatcher and two arguments stored at construction. eventType chooses which dispatcher method
 * is called, and run casts the stored objects to the types that method needs.
 */
package app.util;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventRunnable implements Runnable {
    public final int eventType;
    public final Object dispatcher;
    public final Object firstArgument;
    public final Object secondArgument;

    public EventRunnable(Object dispatcher, int eventType, Object firstArgument, Object secondArgument) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is matched explicitly. Any other value, such as 1 or 7, takes the video path, so
        // the stored objects must suit that path or the casts fail.
        switch (this.eventType) {
            case 0:
                // Calls f on the DRM dispatcher, passing the listener and the exception.
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.dispatcher,
                        (DrmSessionEventListener) this.firstArgument, (Exception) this.secondArgument);
                return;
            default:
                // Calls g on the video dispatcher, passing the format and the decoder reuse
                // evaluation.
                VideoRendererEventListener.EventDispatcher.g((VideoRendererEventListener.EventDispatcher) this.dispatcher,
                        (Format) this.firstArgument, (DecoderReuseEvaluation) this.secondArgument);
                return;
        }
    }
}
