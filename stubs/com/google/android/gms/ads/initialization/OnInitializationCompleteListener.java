/*
 * Stand-in for the Mobile Ads initialization listener
 * (com.google.android.gms.ads.initialization.OnInitializationCompleteListener), which the registry
 * does not serve (see com.google.android.gms.ads.MobileAds).
 */
package com.google.android.gms.ads.initialization;

/**
 * Hears the end of MobileAds.initialize.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
