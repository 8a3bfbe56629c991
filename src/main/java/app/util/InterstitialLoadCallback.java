/*
 * Shows an interstitial ad as soon as it loads, keeping the loaded ad in the shared static
 * InterstitialAdLoader.interstitialAd; a failed load clears that field.
 */
package app.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public InterstitialLoadCallback(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        InterstitialAdLoader.interstitialAd = null;
        Object[] objArr = {loadAdError.getDomain(), Integer.valueOf(loadAdError.getCode()), loadAdError.getMessage()};
        String.format(Locale.ENGLISH, "domain: %s, code: %d, message: %s", objArr);

    }

    @Override
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        InterstitialAdLoader.interstitialAd = interstitialAd;

        // The full-screen callback is attached before show so it receives the display events.
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback());
        final Activity activity = this.activity;
        // Shown from the shared field, so the ad is displayed only while that field is non-null.
        final InterstitialAd interstitial = InterstitialAdLoader.interstitialAd;
        if (interstitial != null) {
            interstitial.show(activity);
        }
    }
}
