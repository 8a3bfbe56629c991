/*
 * Stand-in for the Mobile Ads native ad type (com.google.android.gms.ads.nativead.NativeAd). The
 * registry serves play-services-ads 25.5.0 only without its API part (play-services-ads-api /
 * -lite 25.5.0 are not served, and 19.0.1 predates this package). FeedCard holds a loaded ad; the
 * loaders hand one to OnNativeAdLoadedListener and destroy it when it is replaced.
 */
package com.google.android.gms.ads.nativead;

/**
 * A loaded native ad. Nothing in this build loads one, so no instance exists at run time.
 */
public abstract class NativeAd {

    /**
     * The ad's body text.
     */
    public abstract String getBody();

    /**
     * Releases the ad's resources.
     */
    public abstract void destroy();

    /**
     * Hears a native ad that has finished loading.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
