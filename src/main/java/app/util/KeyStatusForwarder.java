/*
 * Adapts the platform MediaDrm key-status callback to ExoPlayer's listener by passing the drm
 * wrapper, the listener and every callback argument to a static method on FrameworkMediaDrm.
 */
package app.util;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.List;

public final class KeyStatusForwarder implements MediaDrm.OnKeyStatusChangeListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnKeyStatusChangeListener listener;

    public KeyStatusForwarder(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener) {
        this.drm = frameworkMediaDrm;
        this.listener = onKeyStatusChangeListener;
    }

    @Override
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List list, boolean hasNewUsableKey) {
        // The listener is held from construction, so each status change reaches the same listener.
        FrameworkMediaDrm.a(this.drm, this.listener, mediaDrm, sessionId, list, hasNewUsableKey);
    }
}
