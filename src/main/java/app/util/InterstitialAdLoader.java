/*
 * Starts loading an interstitial ad for the activity, with a default request and the ad unit id
 * from string resources; InterstitialLoadCallback receives the result.
 */
package app.util;

import androidx.fragment.app.FragmentActivity;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdLoader {

    /**
     * Static and shared across the app; it stays null until something assigns it.
     */
    public static InterstitialAd interstitialAd;


    public static void loadInterstitialAd(FragmentActivity context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialLoadCallback(context));
    }
}
