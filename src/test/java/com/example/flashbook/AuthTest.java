/*
 * Drives the app's sign-in screens under Robolectric against the local test server that
 * BackendTest starts fresh for each test. Each test begins at the splash screen, waits out its
 * delay and follows the started intent into the user side, then types into fields and clicks
 * buttons. Clicks run the main looper, but server answers arrive on other threads, so results are
 * awaited with waitUntil. Outcomes are checked in three places: the server's store, the app's
 * preferences (USER_TOKEN, user data) and the next activity the screen started.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.activity.SplashCycleActivity;
import com.example.flashbook.view.activity.UserCycleActivity;
import com.example.flashbook.view.fragment.userCycle.ForgetPasswordAndVerifyEmailFragment;
import com.example.flashbook.view.fragment.userCycle.LoginFragment;
import com.example.flashbook.view.fragment.userCycle.RegisterFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import backend.Store;

/**
 * The sign-in side, from the app's start: register, log in, Google sign-in, forgotten password,
 * and the start with a stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest extends BackendTest {

    /**
     * Reaches the login side the way the app's start does, so a test that needs a fresh login side
     * must call this rather than build UserCycleActivity directly. With preferences emptied before
     * each test there is no token, so the splash must hand over to UserCycleActivity. Building it
     * from that same intent keeps any extras the splash put in it.
     */
    private UserCycleActivity loginSide() {
        SplashCycleActivity splash = Robolectric.buildActivity(SplashCycleActivity.class).setup().get();
        // Advances the looper clock by three seconds, so work the splash posted with a delay
        // within that span runs and the next activity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserCycleActivity.class.getName(), next.getComponent().getClassName());
        UserCycleActivity activity = Robolectric.buildActivity(UserCycleActivity.class, next).setup().get();
        // Lets the first fragment transaction commit, so shown() finds the opening fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The fragment now in the user side's container; the cast means the activity must be a
     * UserCycleActivity.
     */
    private static Fragment shown(Activity activity) {
        return ((UserCycleActivity) activity).getSupportFragmentManager().findFragmentById(R.id.user_activity_fram);
    }

    /**
     * Sets the text of the EditText inside the layout without running the looper; only click does
     * that.
     */
    private static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /**
     * Unlike BackendTest.tap, this does not check that the view is on screen. Idling afterwards
     * runs fragment transactions and posted work, so a following shown() sees the new screen.
     */
    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so a second call gives the
     * following one or null; null here means nothing was started.
     */
    private static String nextActivity(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void registerRefusesBadInputThenCreatesTheAccount() {
        UserCycleActivity activity = loginSide();
        click(activity, R.id.login_fragment_signUp_btu);
        assertTrue(shown(activity) instanceof RegisterFragment);

        // First try: everything valid except a five-letter password, which must be refused on the
        // password field with no account created.
        type(activity, R.id.fragment_register_til_first_name, "Sara Adel");
        type(activity, R.id.fragment_register_til_email, "sara@example.com");
        type(activity, R.id.fragment_register_til_phone, "1001234567");
        type(activity, R.id.fragment_rejester_til_password, "short");
        type(activity, R.id.fragment_rejister_till_confirm_password, "short");
        ((CheckBox) activity.findViewById(R.id.fargment_register_accept_terms_bt)).setChecked(true);
        click(activity, R.id.fargment_register_bt);
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.fragment_rejester_til_password)).getError());
        assertNull(server.store.userByEmail("sara@example.com"));

        // Second try: the password is now valid but the first name is empty, and that alone must
        // still block the account.
        type(activity, R.id.fragment_register_til_first_name, "");
        type(activity, R.id.fragment_rejester_til_password, "password1");
        type(activity, R.id.fragment_rejister_till_confirm_password, "password1");
        click(activity, R.id.fargment_register_bt);
        assertNull(server.store.userByEmail("sara@example.com"));

        // the last name follows the first in the one name sent
        type(activity, R.id.fragment_register_til_first_name, "Sara");
        type(activity, R.id.fragment_register_til_last_name, "Adel");
        click(activity, R.id.fargment_register_bt);
        // Registration ends signed in: the token shows up in preferences once the server's answer
        // reaches the main thread.
        waitUntil("the account", () -> PrefsHelper.getPrefString(activity, "USER_TOKEN") != null);
        Store.User created = server.store.userByEmail("sara@example.com");
        assertEquals("Sara Adel", created.name);
        // The phone typed as 1001234567 is expected on the server as +2 followed by those digits,
        // +21001234567.
        assertEquals("+21001234567", created.phone);
        assertEquals(HomeCycleActivity.class.getName(), nextActivity(activity));
    }

    @Test
    public void loginStoresTokenAndUserOrShowsTheServersMessage() throws Exception {
        // The account is put straight into the server's store, so only the login request itself is
        // exercised.
        account("mona@example.com", "secret123");
        UserCycleActivity activity = loginSide();
        assertTrue(shown(activity) instanceof LoginFragment);

        type(activity, R.id.fragment_login_til_email, "mona@example.com");
        // The login screen's password layout has the same id as the register screen's.
        type(activity, R.id.fragment_rejester_til_password, "wrong-pass");
        click(activity, R.id.fragment_login_login_btu);
        // Any toast ends the wait; the next line then requires the text the server sent for a
        // wrong password.
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast());
        assertNull(PrefsHelper.getPrefString(activity, "USER_TOKEN"));

        type(activity, R.id.fragment_rejester_til_password, "secret123");
        click(activity, R.id.fragment_login_login_btu);
        waitUntil("the token", () -> PrefsHelper.getPrefString(activity, "USER_TOKEN") != null);
        String token = PrefsHelper.getPrefString(activity, "USER_TOKEN");
        // The token saved on the device must be one the server issued for this email.
        assertEquals("mona@example.com", server.store.tokens.get(token).email);
        assertEquals("mona@example.com", PrefsHelper.getUserData(activity).getEmail());
        assertEquals(HomeCycleActivity.class.getName(), nextActivity(activity));
    }

    @Test
    public void loginSendsThePushTokenFirebaseGives() throws Exception {
        Store.User user = account("mona@example.com", "secret123");
        // The device as Firebase leaves it: the app's project set up, and the token Firebase
        // Messaging got for this device kept in its store (Google's servers are not reached here).
        Context app = RuntimeEnvironment.getApplication();
        // Sets up a default Firebase app with test options so Firebase Messaging can run in the
        // test.
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0a1b2c3d")
                .setApiKey("test-key").setProjectId("flashbook-test").setGcmSenderId("1234567890").build());
        // Reaches Firebase Messaging's internal token store by reflection and saves a token for
        // sender 1234567890 (the GCM sender id set above), under an empty subtype and with the
        // app's current versionCode. The app's token request can then be answered from that store.
        Constructor<?> store = Class.forName("com.google.firebase.messaging.Store").getDeclaredConstructor(Context.class);
        store.setAccessible(true);
        Method save = store.getDeclaringClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        save.invoke(store.newInstance(app), "", "1234567890", "device-push-token", version);

        try {
            UserCycleActivity activity = loginSide();
            type(activity, R.id.fragment_login_til_email, "mona@example.com");
            type(activity, R.id.fragment_rejester_til_password, "secret123");
            click(activity, R.id.fragment_login_login_btu);
            // The push token is sent after login, so the server's map from user id to push token
            // is polled until it has this user.
            waitUntil("the push token", () -> server.store.pushTokens.containsKey(user.id));
            assertEquals("device-push-token", server.store.pushTokens.get(user.id));
        } finally {
            // Deleting in finally removes the default app even when an assertion fails.
            FirebaseApp.getInstance().delete(); // the other tests run with no Firebase project, as the app ships
        }
    }

    @Test
    public void accountStaysOnTheDeviceItFirstLoggedInFrom() {
        Store.User user = account("mona@example.com", "secret123");
        // Binds the account to a different device id than this one, so the server must refuse the
        // login.
        user.macAddr = "another-device";
        UserCycleActivity activity = loginSide();
        type(activity, R.id.fragment_login_til_email, "mona@example.com");
        type(activity, R.id.fragment_rejester_til_password, "secret123");
        click(activity, R.id.fragment_login_login_btu);
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This account is used on another device.", ShadowToast.getTextOfLatestToast());
        assertNull(PrefsHelper.getPrefString(activity, "USER_TOKEN"));
    }

    @Test
    public void googleAccountReachesSocialLogin() throws Exception {
        UserCycleActivity activity = loginSide();
        LoginFragment login = (LoginFragment) shown(activity);
        // The Google button starts the sign-in flow; the test then gives the fragment the result
        // directly instead of a real account picker.
        click(activity, R.id.fragment_login_login_google_btu);

        // The test answers as the sign-in service would: the chosen account in the result.
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject()
                .put("id", "g-42").put("email", "omar@example.com").put("displayName", "Omar")
                .put("expirationTime", Long.MAX_VALUE / 2000).put("obfuscatedIdentifier", "g-42")
                .put("grantedScopes", new org.json.JSONArray()).toString());
        // The result intent carries the account and a success status under the extras keys the
        // sign-in result is read from.
        Intent result = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS);
        // Request code 101 and RESULT_OK are passed as the fragment's result callback receives
        // them.
        login.onActivityResult(101, Activity.RESULT_OK, result);
        waitUntil("the social login", () -> PrefsHelper.getPrefString(activity, "USER_TOKEN") != null);
        Store.User user = server.store.userByEmail("omar@example.com");
        // The Google id becomes the account's social id, and the display name becomes its name.
        assertEquals("g-42", user.socialId);
        assertEquals("Omar", user.name);
    }

    @Test
    public void forgottenPasswordAsksTheServerForAResetLink() {
        account("mona@example.com", "secret123");
        UserCycleActivity activity = loginSide();
        click(activity, R.id.login_fragment_forget_pass_btu);
        assertTrue(shown(activity) instanceof ForgetPasswordAndVerifyEmailFragment);

        // An address without an @ must keep the reset screen shown, with no move back to login.
        type(activity, R.id.fragment_forget_password_til_email, "not-an-email");
        click(activity, R.id.fragment_forget_password_btu);
        assertTrue(shown(activity) instanceof ForgetPasswordAndVerifyEmailFragment);

        type(activity, R.id.fragment_forget_password_til_email, "mona@example.com");
        click(activity, R.id.fragment_forget_password_btu);
        // A valid address sends the request, and the screen goes back to login once the server
        // answers.
        waitUntil("the login screen", () -> shown(activity) instanceof LoginFragment);
    }

    @Test
    public void startWithAStoredTokenOpensTheHomeSide() {
        Store.User user = account("mona@example.com", "secret123");
        // Writes the token and user data into preferences as a login would, so the splash takes
        // the signed-in path.
        signIn(user);
        SplashCycleActivity splash = Robolectric.buildActivity(SplashCycleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeCycleActivity.class.getName(), next.getComponent().getClassName());
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The home side opens on its all-cards destination.
        assertEquals(R.id.allCardsFragment, home.navController.getCurrentDestination().getId());
    }
}
