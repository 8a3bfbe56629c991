/*
 * Stand-in for the Mobile Ads load error (com.google.android.gms.ads.LoadAdError), which the
 * registry does not serve (see MobileAds). The stand-in's loads all end in one: "no fill".
 */
package com.google.android.gms.ads;

/**
 * Why an ad failed to load.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
