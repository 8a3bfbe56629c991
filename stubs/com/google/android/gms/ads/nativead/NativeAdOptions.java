/*
 * Stand-in for the Mobile Ads native ad options
 * (com.google.android.gms.ads.nativead.NativeAdOptions), which the registry does not serve (see
 * com.google.android.gms.ads.MobileAds). The app sets none.
 */
package com.google.android.gms.ads.nativead;

/**
 * How native ads are to be loaded.
 */
public class NativeAdOptions {

    NativeAdOptions() {
    }

    /**
     * Builds the options.
     */
    public static class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
