/*
 * Stand-in for the Mobile Ads interstitial load callback
 * (com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback), which the registry does not
 * serve (see com.google.android.gms.ads.MobileAds).
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Hears the end of InterstitialAd.load: an ad, or why there is none.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
