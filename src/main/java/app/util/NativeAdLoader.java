/*
 * Builds an AdMob native AdLoader for AllCardsFragment and requests two ads. Each loaded ad is
 * either placed into the fragment's postList at a nonzero index divisible by five that has no ad
 * yet, or destroyed when homeActivity's badgeCountTwo is not 1 or the activity is destroyed. Load
 * failures go to AdRetryListener.
 */
package app.util;

import android.annotation.SuppressLint;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdLoader implements Runnable {

    public final AllCardsFragment fragment;

    public NativeAdLoader(AllCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("MissingPermission")
    public final void run() {
        try {
            fragment.adLoader = new AdLoader.Builder(fragment.getActivity(), fragment.getString(R.string.admob_native)).forNativeAd
                    (new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(final NativeAd ads) {
                            // needsRefresh makes the first ad that arrives rebind every current
                            // row once; clearing the flag means later ads skip this step.
                            if (fragment.needsRefresh) {
                                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.getItemCount());
                                fragment.needsRefresh = false;
                            }
                            // Ads are placed into posts only when badgeCountTwo is 1.
                            if (fragment.homeActivity.badgeCountTwo == 1) {
                                // A null activity passes this check and goes on to placement.
                                if (fragment.getActivity() != null &&
                                        fragment.getActivity().isDestroyed()) {
                                    ads.destroy();
                                    return;
                                }
                                // The first fifth post without an ad gets this one
                                for (int i = 0; i < fragment.postList.size(); i++) {
                                    // With 12 posts, indices 5 and 10 are checked. If post 5
                                    // already holds an ad, this one goes to post 10; if both hold
                                    // ads, it is placed nowhere.
                                    if (i != 0 && i % 5 == 0)
                                        if (fragment.postList.get(i).getAds() == null) {
                                            fragment.postList.get(i).setAds(ads);
                                            fragment.refreshList();
                                            fragment.adapter.notifyDataSetChanged();
                                            String body = fragment.postList.get(i).getAds().getBody();
                                            // The break means each ad fills at most one post.
                                            break;

                                        }
                                }
                                boolean loading = fragment.adLoader.isLoading();
                            } else {
                                ads.destroy();
                            }
                        }
                    }
                    ).withAdListener(new AdRetryListener()).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            // The 2 asks for up to two ads in one request, and each one arrives separately through
            // onNativeAdLoaded. Any exception while building or starting the load is caught and
            // dropped.
            fragment.adLoader.loadAds(new AdRequest.Builder().build(), 2);
        } catch (Exception e) {
        }
    }
}
