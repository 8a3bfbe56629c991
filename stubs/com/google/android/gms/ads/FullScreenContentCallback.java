/*
 * Stand-in for the Mobile Ads full-screen callback
 * (com.google.android.gms.ads.FullScreenContentCallback), which the registry does not serve (see
 * MobileAds). The stand-in never shows an ad, so these are never called.
 */
package com.google.android.gms.ads;

/**
 * Hears a full-screen ad being shown and closed.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
