/*
 * Stand-in for the Mobile Ads request (com.google.android.gms.ads.AdRequest), which the registry
 * does not serve (see MobileAds). It carries nothing: the stand-in answers every request alike.
 */
package com.google.android.gms.ads;

/**
 * One ad request.
 */
public class AdRequest {

    AdRequest() {
    }

    /**
     * Builds a request.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
