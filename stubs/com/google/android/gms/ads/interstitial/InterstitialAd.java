/*
 * Stand-in for the Mobile Ads interstitial ad
 * (com.google.android.gms.ads.interstitial.InterstitialAd), which the registry does not serve (see
 * com.google.android.gms.ads.MobileAds). A load ends, on the main thread, in onAdFailedToLoad with
 * a "no fill" error, so no instance exists at run time.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoAd;

/**
 * A full-screen ad.
 */
public abstract class InterstitialAd {

    /**
     * Asks for an ad of the unit; the answer comes later to the callback.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        NoAd.checkContext(context);
        NoAd.post(() -> callback.onAdFailedToLoad(NoAd.error()));
    }

    /**
     * Sets who hears the ad being shown and closed.
     */
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /**
     * Shows the ad over the activity.
     */
    public abstract void show(Activity activity);
}
