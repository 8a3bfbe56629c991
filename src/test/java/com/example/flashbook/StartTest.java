/*
 * Checks that the launcher splash shows its GIF view and, with no stored token, opens the user
 * screen exactly once, even when the splash is recreated while it is still showing.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.SplashCycleActivity;
import com.example.flashbook.view.activity.UserCycleActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenLoginSideWithoutToken() {
        // The static prefs field lives across tests in one run; resetting it means this test does
        // not begin with a value another test left set.
        PrefsHelper.prefs = null;
        ActivityController<SplashCycleActivity> controller = Robolectric.buildActivity(SplashCycleActivity.class).setup();
        SplashCycleActivity splash = controller.get();
        assertNotNull(splash.findViewById(R.id.splash_fragment_gif_img));

        // turned while the splash shows, the app still opens the next screen once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Recreating one second into the splash mimics a rotation; the looper then runs three more
        // seconds for the pending navigation.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserCycleActivity.class.getName(), next.getComponent().getClassName());
        // A second recorded start would mean the old and the recreated splash each opened the next
        // screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
