/*
 * Stand-in for the Mobile Ads native ad loader (com.google.android.gms.ads.AdLoader), which the
 * registry does not serve (see MobileAds). It loads no ad: each load ends, on the main thread, in
 * the listener's onAdFailedToLoad with a "no fill" error, so the loaded-ad listener is never
 * called.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads for one ad unit.
 */
public class AdLoader {
    private final AdListener listener;
    private volatile boolean loading;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for one ad.
     */
    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * Asks for up to count ads in one request; the request fails once, with no fill.
     */
    public void loadAds(AdRequest request, int count) {
        loading = true;
        NoAd.post(() -> {
            loading = false;
            if (listener != null) {
                listener.onAdFailedToLoad(NoAd.error());
            }
        });
    }

    /**
     * True from a load until its answer has been given.
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * Builds a loader for an ad unit.
     */
    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
            NoAd.checkContext(context);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
