/*
 * Clears the shared InterstitialAdLoader.interstitialAd reference when the full-screen ad is
 * dismissed or fails to show, so that ad is not shown again. Showing the ad changes nothing.
 */
package app.util;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdLoader.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        InterstitialAdLoader.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
