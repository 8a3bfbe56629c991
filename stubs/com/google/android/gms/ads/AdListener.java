/*
 * Stand-in for the Mobile Ads listener (com.google.android.gms.ads.AdListener), which the registry
 * does not serve (see MobileAds). Only the event the app hears is here.
 */
package com.google.android.gms.ads;

/**
 * Hears the events of an ad loader.
 */
public abstract class AdListener {

    /**
     * A load ended with no ad.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
