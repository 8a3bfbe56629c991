/*
 * Static one-line wrappers around platform calls on AudioTrack, View, RippleDrawable, MediaDrm and
 * AnimatedVectorDrawable. Each takes the target object and makes a single call on it, so it needs
 * a platform that provides that call.
 */
package app.util;

import android.graphics.drawable.Animatable2.AnimationCallback;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioTrack;
import android.media.MediaDrm;
import android.view.View;

import java.nio.ByteBuffer;

public final class CompatHelper {
    public static int writeAudioTrack(AudioTrack track, ByteBuffer audioData, int sizeInBytes, long timestamp) {
        // Writes in non-blocking mode, so fewer than sizeInBytes bytes may be written when the
        // track's buffer is full; a negative result signals an error.
        return track.write(audioData, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static void applyScrollIndicators(int scrollIndicators, View view) {
        view.setScrollIndicators(scrollIndicators);
    }

    public static void setRippleRadius(RippleDrawable rippleDrawable, int radius) {
        rippleDrawable.setRadius(radius);
    }

    public static void setExpirationListener(MediaDrm mediaDrm, MediaDrm.OnExpirationUpdateListener expirationListener) {
        mediaDrm.setOnExpirationUpdateListener(expirationListener, null);
    }

    public static boolean removeAnimationCallback(AnimatedVectorDrawable avd, AnimationCallback callback) {
        return avd.unregisterAnimationCallback(callback);
    }
}
