/*
 * Part of the Mobile Ads stand-in (see MobileAds): the one answer it gives, no ad, delivered on the
 * main thread as the SDK delivers its callbacks. Not an SDK class.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {

    /** The SDK's code for a request that got no ad (AdRequest.ERROR_CODE_NO_FILL). */
    static final int NO_FILL = 3;

    static final String DOMAIN = "com.google.android.gms.ads";

    public static LoadAdError error() {
        return new LoadAdError(NO_FILL, "No fill.", DOMAIN);
    }

    /** The SDK refuses a null context at once; so does the stand-in. */
    public static void checkContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    private NoAd() {
    }
}
