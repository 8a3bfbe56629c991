/*
 * Stand-in for the Mobile Ads SDK entry point (com.google.android.gms.ads.MobileAds). The registry
 * serves play-services-ads 25.5.0 only without its API part (play-services-ads-api / -lite 25.5.0
 * are not served, and 19.0.1 predates the nativead package the app imports), and the ad service
 * can't be reached from here. This stand-in answers with no ad: initialization completes with an
 * empty status, and every load ends in a "no fill" error.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Starts the ad service.
 */
public class MobileAds {

    /**
     * Completes at once with an empty status; the listener hears it on the main thread, as the SDK
     * calls it. Like the SDK, refuses a null context (a detached fragment's activity).
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        NoAd.checkContext(context);
        final InitializationStatus status = new InitializationStatus() {
        };
        NoAd.post(() -> listener.onInitializationComplete(status));
    }

    private MobileAds() {
    }
}
