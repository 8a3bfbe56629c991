/*
 * Loads a native AdMob ad for PostReactedFragment once the Mobile Ads SDK reports that
 * initialization is complete. On completion it builds an AdLoader from the fragment's activity and
 * its native ad unit string, stores the loader in fragment.adLoader, and requests an ad at once. A
 * loaded ad is destroyed when the fragment's activity has already been destroyed. A failed load
 * waits ten seconds and then initializes the SDK again with a new listener for the same fragment,
 * so each failure starts another initialize, build and load round.
 */
package app.util;

import android.os.CountDownTimer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.HomeCycle.notification.PostReactedFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;

public final class AdsInitListener implements OnInitializationCompleteListener
{
    public final PostReactedFragment fragment;

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        // The loader must be stored in fragment.adLoader before loadAd is called on that field at
        // the end of this method. getString needs the fragment to be attached to a context.
        fragment.adLoader = new AdLoader.Builder(fragment.getActivity(), fragment.getString(R.string.admob_native)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(final NativeAd nativeAd) {
                final BaseFragment baseFragment = AdsInitListener.this.fragment;
                if (baseFragment.homeActivity.badgeCountTwo == 1) {
                    final ArrayList<MediaItem2> list = PostReactedFragment.pickerSelection;
                    baseFragment.getClass();
                }
                // The ad is destroyed only when an activity exists and is already destroyed. A
                // null activity, meaning a detached fragment, takes the else branch.
                if (AdsInitListener.this.fragment.getActivity() != null && AdsInitListener.this.fragment.getActivity().isDestroyed()) {
                    nativeAd.destroy();
                }
                else {
                    AdsInitListener.this.fragment.adLoader.isLoading();
                }
            }
        }).withAdListener(new AdListener() {
        
            // Each failure starts a one-shot ten-second countdown whose ticks, one per second, do
            // nothing. Its onFinish starts a new listener, and that listener's own failures
            // schedule further countdowns.
            @Override
            public final void onAdFailedToLoad(final LoadAdError loadAdError) {
                // Retry the initialization after a delay
                new CountDownTimer(10000L, 1000L) {
                    @Override
                    public void onFinish() {
                        final PostReactedFragment retryFragment = AdsInitListener.this.fragment;
                        final ArrayList<MediaItem2> list = PostReactedFragment.pickerSelection;
                        retryFragment.getClass();
                        try {
                            // Any exception thrown by initialize is swallowed, and then this timer
                            // schedules no further retry.
                            MobileAds.initialize(retryFragment.getActivity(), new AdsInitListener(retryFragment));
                        }
                        catch (final Exception ex) {}
                    }
                    
                    @Override
                    public void onTick(final long millisUntilFinished) {
                    }
                }.start();
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        // The request carries no extra targeting. Its results arrive through the two listeners
        // built above.
        fragment.adLoader.loadAd(new AdRequest.Builder().build());
    }

    public AdsInitListener(final PostReactedFragment fragment) {
        this.fragment = fragment;
    }

}
