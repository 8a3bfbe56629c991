package com.example.flashbook;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import app.util.AppConstants;
import app.util.PrefsHelper;
import backend.StandInServer;

/**
 * Base of the tests that run the app against the backend stand-in: a fresh server on a free port
 * of this machine per test, the app's server setting pointed at it, and empty preferences.
 */
public abstract class BackendTest {
    protected StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start(0);
        AppConstants.BASE_URL = server.url();
        AppConstants.FILES_BASE_URL = server.url() + "storage/";
        PrefsHelper.prefs = null;
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Timed out waiting for " + what);
    }
}
