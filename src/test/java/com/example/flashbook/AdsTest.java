/*
 * Drives the signed-in home screen against the test backend to check ad handling. Native ads are
 * requested on the feed and the profile, yet no ad row is inserted. A stored interstitial is
 * dropped after loads, and the custom ads strip shows ads, counts a click and hides ads. The
 * helpers build HomeCycleActivity, read the fragment the nav host shows, click and idle the main
 * looper, and lay lists out so that their rows exist.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;
import com.example.flashbook.view.fragment.HomeCycle.ProfileFragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppConstants;
import app.util.FeedCard;
import app.util.InterstitialAdLoader;
import backend.Store;

/** Ads, signed in: native ads asked for and none placed, interstitials, the custom ads strip. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends BackendTest {

    private Store.User me;
    /**
     * The second account writes the posts, so they come from someone other than the signed-in
     * user.
     */
    private Store.User omar;
    private HomeCycleActivity home;

    @Before
    public void signedIn() {
        me = account("mona@example.com", "secret123");
        omar = account("omar@example.com", "secret123");
        signIn(me);
    }

    /** The home side on the feed, its cards loaded. */
    private AllCardsFragment feed(int cards) {
        home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        AllCardsFragment feed = (AllCardsFragment) shown();
        waitUntil("the cards", () -> feed.isDataLoaded && feed.postList.size() == cards);
        // the feed's location permission request is the only activity started so far
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        // A null here proves that loading the feed launched nothing else.
        assertNull(shadowOf(home).getNextStartedActivity());
        return feed;
    }

    private Fragment shown() {
        // Idling first lets pending fragment transactions commit, so the primary navigation
        // fragment is the one just navigated to.
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void click(View view) {
        // performClick returns false when the view has no click listener, so a missing binding
        // fails here rather than as a later timeout.
        assertTrue(view.performClick());
        idle();
    }

    /** The row at a position of a list, the list laid out large enough to hold it. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates holders only for rows inside its bounds. 20000 pixels each way
        // puts every row of these small lists on screen; otherwise
        // findViewHolderForAdapterPosition could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** An ad loaded earlier that a failed load must not leave in place. */
    private static InterstitialAd earlierAd() {
        // Both methods do nothing, so the stub only shows whether the static slot was cleared.
        return new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
            }
        };
    }

    @Test
    public void nativeAdsAreAskedForAndNoneIsPlaced() throws Exception {
        for (int i = 1; i <= 6; i++) {
            server.store.addPost(omar, "card " + i, "back", "public");
        }
        AllCardsFragment feed = feed(6);
        // pull to refresh asks for native ads, off the main thread
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.fragmentmentainanceSRF)).onRefresh();
        waitUntil("the answer", () -> feed.adLoader != null && !feed.adLoader.isLoading() && feed.postList.size() == 6);
        // Six items for six cards means no ad row was added to the adapter.
        assertEquals(6, feed.FragmentAllCardsCardsRv.getAdapter().getItemCount());
        for (FeedCard card : feed.postList) {
            assertNull(card.getAds());
        }

        // a profile initialises the ads, asks, and asks again 10 s after no ad came
        click(row(feed.FragmentAllCardsCardsRv, 1).findViewById(R.id.open_profile_ln));
        ProfileFragment profile = (ProfileFragment) shown();
        idle();
        AdLoader first = profile.adLoader;
        assertNotNull(first);
        assertTrue(!first.isLoading());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        idle();
        assertNotSame(first, profile.adLoader);
        assertNotNull(profile.adLoader);
    }

    @Test
    public void interstitialsAreAskedForAndTheFlowGoesOn() {
        // first feed of the process
        AppConstants.shouldShowAd = true;
        InterstitialAdLoader.interstitialAd = earlierAd();
        AllCardsFragment feed = feed(0);
        assertEquals(false, AppConstants.shouldShowAd);
        assertNull(InterstitialAdLoader.interstitialAd);

        // questions bank tab
        server.store.bankField("Medicine");
        // A fresh stub is put back, so the tab switch itself is what must clear it.
        InterstitialAdLoader.interstitialAd = earlierAd();
        click(home.findViewById(R.id.quesitionsBankFragment));
        RecyclerView fields = home.findViewById(R.id.fragment_quesions_bank_recycler_view);
        waitUntil("the fields", () -> fields.getAdapter() != null && fields.getAdapter().getItemCount() == 1);
        assertNull(InterstitialAdLoader.interstitialAd);
        // No started activity means the flow went on to the bank list with no ad screen in
        // between.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void customAdsShowInTheStripCountAClickAndCanBeRemoved() {
        Store.Ad course = server.store.addAd("Course X", "uploads/x.png", "https://example.org/x");
        server.store.addAd("Course Y", "uploads/y.png", "https://example.org/y");
        server.store.addPost(omar, "card", "back", "public");
        AllCardsFragment feed = feed(1);
        waitUntil("the ads", () -> feed.listItems.size() == 2);
        // The strip lives inside the feed's first row.
        RecyclerView strip = row(feed.FragmentAllCardsCardsRv, 0).findViewById(R.id.card_basic_hz_recycle);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals("Course X", ((TextView) row(strip, 0).findViewById(R.id.ads_custom_ad_item_name_tv)).getText().toString());

        click(row(strip, 0));
        // The server records the click under the signed-in account's id.
        waitUntil("the click counted", () -> course.clicks.contains(me.id));
        // A one-slot array lets the lambda store the intent it found, since captured locals must
        // be effectively final.
        Intent[] opened = new Intent[1];
        waitUntil("the ad's link", () -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals("https://example.org/x", opened[0].getDataString());

        click(row(strip, 1).findViewById(R.id.ads_custom_ad_item_remove_img));
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals("Course X", ((TextView) row(strip, 0).findViewById(R.id.ads_custom_ad_item_name_tv)).getText().toString());
        // The server still holds both ads, so removal hides an ad only in the strip.
        assertEquals(2, server.store.ads.size());
    }
}
