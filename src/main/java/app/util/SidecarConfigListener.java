/*
 * Component callback tied to one activity: on each configuration change it null-checks the new
 * configuration and, when the compat's e field is set, calls its a method with the activity and
 * the result of compat.h for that activity; low-memory events are ignored.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.window.layout.SidecarCompat;

public final class SidecarConfigListener implements ComponentCallbacks {
    public final SidecarCompat compat;
    public final Activity activity;

    public SidecarConfigListener(SidecarCompat sidecarCompat, Activity activity) {
        this.compat = sidecarCompat;
        this.activity = activity;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        SidecarCompat.b sidecarAdapter = this.compat.e;
        if (sidecarAdapter != null) {
            sidecarAdapter.a(this.activity, this.compat.h(this.activity));
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
