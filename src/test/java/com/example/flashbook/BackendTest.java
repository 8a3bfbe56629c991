package com.example.flashbook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSigningInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

import app.util.AppConstants;
import app.util.PrefsHelper;
import backend.Json;
import backend.StandInServer;
import backend.Store;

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

    /**
     * Makes Robolectric's device a release-signed retail phone, as a user's phone is: a stock
     * build (fingerprint, names, release keys), the app signed with a release certificate and not
     * debuggable, developer options and Bluetooth off, on Wi-Fi. The environment guard then lets
     * the user in.
     */
    protected static void retailPhone() throws Exception {
        ShadowBuild.setFingerprint("acme/pixie/pixie:15/AP3A/1234:user/release-keys");
        ShadowBuild.setBrand("acme");
        ShadowBuild.setProduct("pixie");
        ShadowBuild.setDevice("pixie");
        ShadowBuild.setModel("Pixie 9");
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setHardware("pixie");
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setType("user");
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setSupportedAbis(new String[]{"arm64-v8a"});

        android.app.Application app = RuntimeEnvironment.getApplication();
        Signature[] release;
        try (java.io.InputStream in = BackendTest.class.getResourceAsStream("/release.der")) {
            release = new Signature[]{new Signature(in.readAllBytes())};
        }
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signing)).setSignatures(release);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signingInfo = signing;
        info.signatures = release;
        info.applicationInfo.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;

        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.BLUETOOTH_ON, 0);
        ((ShadowBluetoothAdapter) Shadow.extract(BluetoothAdapter.getDefaultAdapter())).setEnabled(false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
        // On Wi-Fi with mobile data off: with both connected the course screens ask the user to
        // turn off wireless debugging first.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0,
                        true, NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Taps the view as a user does: it must be shown on the screen (visible up its tree, laid out
     * with a size, inside its window) before it is clicked. Then runs the main looper.
     */
    protected static void tap(View view) {
        assertTrue("not shown: " + name(view), view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new Rect()));
        assertTrue("no click: " + name(view), view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch event of the action at (x, y) in the list, as a finger gives it. */
    protected static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** An account on the stand-in. */
    protected Store.User account(String email, String password) {
        Store.User user = new Store.User();
        user.id = server.store.nextId();
        user.name = email.substring(0, email.indexOf('@'));
        user.email = email;
        user.password = password;
        server.store.users.add(user);
        return user;
    }

    /** Stores a signed-in session for the user, as a login does (USER_TOKEN and USER_DATA). */
    protected String signIn(Store.User user) {
        String token = server.store.newToken(user);
        String json = StandInServer.GSON.toJson(Json.obj("id", user.id, "name", user.name, "username", user.name,
                "email", user.email, "status", 1, "user_type", user.userType, "token", token));
        RuntimeEnvironment.getApplication().getSharedPreferences("memoria", 0).edit()
                .putString("USER_TOKEN", token).putString("USER_DATA", json).commit();
        return token;
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads). A
     * condition that throws (a list between two pages has no rows) is tried again until the end.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        RuntimeException error = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException | AssertionError e) {
                error = e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting for " + what, error);
    }

    /** A course of the teacher's (an instructor) that the student has joined, and its notification to the student. */
    protected Store.Course joinedCourse(Store.User teacher, Store.User student, String title, String notificationType, String message) {
        teacher.userType = "instructor";
        Store.Course course = new Store.Course();
        course.id = server.store.nextId();
        course.ownerId = teacher.id;
        course.title = title;
        course.students.add(student.id);
        server.store.courses.add(course);
        server.store.notify(student, teacher, notificationType, title, message,
                String.valueOf(course.id), null, null).relatedTitle = title;
        return course;
    }

    /** The home side started for the signed-in user, its notifications tab open and its only row tapped. */
    protected static HomeCycleActivity openTheOnlyNotification() {
        HomeCycleActivity activity = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        activity.findViewById(R.id.notificationFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView notifications = activity.findViewById(R.id.fragment_notification_rv);
        waitUntil("the notification", () -> notifications.getAdapter() != null
                && notifications.getAdapter().getItemCount() == 1 && notifications.getChildCount() == 1);
        notifications.getChildAt(0).findViewById(R.id.notification_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The environment guard's exit dialog that shows (a screen's later messages may show above it), or null. */
    protected static AlertDialog exitDialog(Activity activity) {
        String blocked = activity.getString(R.string.envguard_blocked);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && blocked.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
