/*
 * Robolectric tests that seed users, follows, posts, groups and revisions in the backend store,
 * sign in and open the account tab through accountTab. From there they reach the profile, follower
 * lists, profile editing, settings, statistics, reminder settings and help. Helpers click, go back
 * or scroll, then drain the main looper; waitUntil polls for server answers. Assertions compare
 * view text with the store's records and with the "memoria" shared preferences. Logout and
 * disabling the account are checked through signedOut, which expects the splash activity to start
 * and only two preference keys to remain.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.activity.SplashCycleActivity;
import com.example.flashbook.view.fragment.accountProfile.HelpAndSupportFragment;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.util.MediaItem2;
import app.util.PrefsHelper;
import backend.Store;

/**
 * The account tab and what it opens: profiles and following, followers lists, editing the profile,
 * the settings menu with logout and disabling the account, statistics, reminder settings, help.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendTest {

    /** Signs the user in, opens the signed-in side and taps the account tab. */
    private HomeCycleActivity accountTab(Store.User user) {
        // Every test starts here, so its assertion guarantees that settingFragment is the current
        // destination before any entry is tapped.
        signIn(user);
        HomeCycleActivity activity = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.settingFragment));
        assertEquals(R.id.settingFragment, destination(activity));
        return activity;
    }

    /**
     * Returns the id of the nav graph destination currently shown.
     */
    private static int destination(HomeCycleActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(HomeCycleActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(HomeCycleActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns 0 while the list has no adapter, so waitUntil conditions can poll before the first
     * load without a null pointer.
     */
    private static int rows(HomeCycleActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view at position of a list on screen. */
    private static View row(HomeCycleActivity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // Scrolls the position into view and idles, so a holder is bound;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches the view tree depth first. It returns true as soon as any TextView at or below the
     * view contains the text as a substring. Any other leaf view returns false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static SharedPreferences prefs() {
        // The file the app's preferences live in; 0 is MODE_PRIVATE. Logout is checked against
        // this file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("memoria", 0);
    }

    /**
     * Adds followed to the follower's set in the store. It returns the follower so that an
     * account(...) call can be wrapped, as in follows(omar, mona), where omar follows mona.
     */
    private Store.User follows(Store.User follower, Store.User followed) {
        server.store.followedBy(follower.id).add(followed.id);
        return follower;
    }

    @Test
    public void profileShowsTheUserAndFollowsAnotherPersonOnAndOff() {
        Store.User mona = account("mona@example.com", "secret123");
        mona.bio = "Medicine, third year";
        // Omar follows Mona, so her profile shows 1 follower and 0 followings.
        Store.User omar = follows(account("omar@example.com", "secret123"), mona);
        server.store.addPost(mona, "What is the femur?", "The thigh bone", "public");
        Store.Group group = new Store.Group();
        group.id = server.store.nextId();
        group.name = "Anatomy circle";
        group.adminId = mona.id;
        group.members.add(mona.id);
        server.store.groups.add(group);

        HomeCycleActivity activity = accountTab(mona);
        // the cover tapped before the profile has arrived (the stand-in held) opens its sheet empty
        synchronized (server.store) {
            click(activity.findViewById(R.id.fragment_setting_profile_tv));
            click(activity.findViewById(R.id.Fragment_edit_profile_cover_img));
        }
        // The clicks above happen while this thread holds the store's lock. Only after leaving the
        // block does the test wait for the profile's name.
        waitUntil("the profile", () -> "mona".equals(text(activity, R.id.fragment_profile_name_tv)));
        assertEquals("Medicine, third year", text(activity, R.id.fragment_profile_bio_tv));
        assertEquals("1", text(activity, R.id.fragment_profile_follower_num));
        assertEquals("0", text(activity, R.id.fragment_profile_following_num));
        waitUntil("the cards", () -> rows(activity, R.id.fragment_profile_rv_card) == 1);
        assertTrue(shows(row(activity, R.id.fragment_profile_rv_card, 0), "What is the femur?"));
        waitUntil("the groups", () -> rows(activity, R.id.Fragment_user_Profile_basic_hz_recycle) == 1);
        assertTrue(shows(row(activity, R.id.Fragment_user_Profile_basic_hz_recycle, 0), "Anatomy circle"));

        // Omar follows Mona: from her followers list to his profile.
        click(activity.findViewById(R.id.fragment_profile_follower_num));
        waitUntil("the followers", () -> rows(activity, R.id.fragment_followers_rec_view) == 1);
        // Tapping the row opens omar's profile. Nobody follows him yet, so it shows 0 followers.
        click(row(activity, R.id.fragment_followers_rec_view, 0).findViewById(R.id.user_card_user_card_item));
        waitUntil("omar's profile", () -> "omar".equals(text(activity, R.id.fragment_profile_name_tv)));
        String follow = activity.getString(R.string.follow);
        String unfollow = activity.getString(R.string.unfollow);
        assertEquals(follow, text(activity, R.id.fragment_profile_follow_btn));
        assertEquals("0", text(activity, R.id.fragment_profile_follower_num));

        click(activity.findViewById(R.id.fragment_profile_follow_btn));
        // The button text changes before the server answers, because it is asserted before the
        // wait. The follower count changes only after the answer.
        assertEquals(unfollow, text(activity, R.id.fragment_profile_follow_btn));
        waitUntil("the follow", () -> "1".equals(text(activity, R.id.fragment_profile_follower_num)));
        // Checks the store's side: mona now follows omar.
        assertTrue(server.store.follows(mona.id, omar.id));

        // A second tap undoes the follow, both on screen and in the store.
        click(activity.findViewById(R.id.fragment_profile_follow_btn));
        assertEquals(follow, text(activity, R.id.fragment_profile_follow_btn));
        waitUntil("the unfollow", () -> "0".equals(text(activity, R.id.fragment_profile_follower_num)));
        assertFalse(server.store.follows(mona.id, omar.id));
    }

    @Test
    public void followersAndFollowingsListsWithSearch() {
        Store.User omar = account("omar@example.com", "secret123");
        // Carla and Dina follow Omar, and Omar follows Carla. That gives him 2 followers and 1
        // following, Carla.
        Store.User carla = follows(account("carla@example.com", "secret123"), omar);
        follows(account("dina@example.com", "secret123"), omar);
        follows(omar, carla);
        HomeCycleActivity activity = accountTab(omar);
        click(activity.findViewById(R.id.fragment_setting_profile_tv));
        waitUntil("the profile", () -> "2".equals(text(activity, R.id.fragment_profile_follower_num)));

        click(activity.findViewById(R.id.fragment_profile_follower_num));
        waitUntil("the followers", () -> rows(activity, R.id.fragment_followers_rec_view) == 2);
        click(activity.findViewById(R.id.fragment_followers_search_img));
        AutoCompleteTextView search = activity.findViewById(R.id.fragment_followers_with_search_auto_edtxt);
        search.setText("carl");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both the down and the up Enter event are sent here.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitUntil("the search", () -> rows(activity, R.id.fragment_followers_rec_view) == 1);
        assertTrue(shows(row(activity, R.id.fragment_followers_rec_view, 0), "carla"));
        // The submitted term is kept in the people search history.
        assertEquals(Arrays.asList("carl"), PrefsHelper.getPeopleSearch(activity).getItems());

        // Back closes the search first (the whole list again), then the screen.
        back(activity);
        waitUntil("the whole list", () -> rows(activity, R.id.fragment_followers_rec_view) == 2);
        back(activity);
        assertEquals(R.id.profileFragment, destination(activity));
        click(activity.findViewById(R.id.fragment_profile_following_num));
        waitUntil("the followings", () -> rows(activity, R.id.fragment_followers_rec_view) == 1);
        assertTrue(shows(row(activity, R.id.fragment_followers_rec_view, 0), "carla"));
    }

    /** Opens a field's edit dialog, types the value and saves; returns the dialog. */
    private static DialogFragment edit(HomeCycleActivity activity, int button, String value) {
        // The dialog is found by its fragment tag. The method returns the dialog so the caller can
        // check that it stayed open after a refused save.
        click(activity.findViewById(button));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("example");
        ((EditText) dialog.getView().findViewById(R.id.dialog_edit_profile_value_et)).setText(value);
        click(dialog.getView().findViewById(R.id.dialog_edit_profile_save_btn));
        return dialog;
    }

    private static void pickPicture(HomeCycleActivity activity, int button) throws Exception {
        click(activity.findViewById(button));
        // The click must start the album picker's activity, and the test checks the component's
        // class name.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), picker.getComponent().getClassName());
        File picture = File.createTempFile("picture", ".jpg");
        // Writes a few bytes so the picked file exists and is not empty.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        MediaItem2 item = new MediaItem2();
        item.path = picture.getPath();
        // The picker hands the checked pictures to its callback, as its Done button does.
        AlbumActivity.D.onResult(new ArrayList<>(Arrays.asList(item)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editProfileChangesEachFieldAndRefusesAnEmptyValue() throws Exception {
        Store.User mona = account("mona@example.com", "secret123");
        // A second account whose email is used later to test a taken email.
        account("taken@example.com", "secret123");
        HomeCycleActivity activity = accountTab(mona);
        click(activity.findViewById(R.id.fragment_setting_edit_profile_tv));
        assertEquals(R.id.editProfileFragment, destination(activity));

        // A whitespace-only value is refused: the dialog stays added, its field shows an error,
        // and after cancel the stored name is unchanged.
        DialogFragment refused = edit(activity, R.id.fragment_edit_profile_edit_userName_bt, "  ");
        assertTrue(refused.isAdded());
        assertNotNull(((EditText) refused.getView().findViewById(R.id.dialog_edit_profile_value_et)).getError());
        click(refused.getView().findViewById(R.id.dialog_edit_profile_cancel_btn));
        assertEquals("mona", mona.name);

        // Each row holds the edit button's id, the value to type and the id of the text view that
        // should then show it.
        Object[][] fields = {
                {R.id.fragment_edit_profile_edit_userName_bt, "Mona Adel", R.id.Fragment_Edit_Profile_name_tv},
                {R.id.fragment_edit_profile_edit_email_bt, "mona.adel@example.com", R.id.Fragment_Edit_Profile_email_tv},
                {R.id.fragment_edit_profile_edit_phone_bt, "+201001234567", R.id.Fragment_Edit_Profile_phone_tv},
                {R.id.fragment_edit_profile_edit_universty_bt, "Cairo University", R.id.Fragment_Edit_Profile_university_tv},
                {R.id.fragment_edit_profile_edit_bio_bt, "Medicine, third year", R.id.Fragment_Edit_Profile_bio_tv},
                {R.id.fragment_edit_profile_edit_grender_bt, "mona_adel", R.id.Fragment_Edit_Profile_gender_tv}};
        for (Object[] field : fields) {
            String value = (String) field[1];
            edit(activity, (Integer) field[0], value);
            // Waits until the cached USER_DATA preference contains the new value, then checks that
            // the screen shows it.
            waitUntil(value, () -> PrefsHelper.getPrefString(activity, "USER_DATA").contains(value));
            assertEquals(value, text(activity, (Integer) field[2]));
        }
        assertEquals("Mona Adel", mona.name);
        assertEquals("mona.adel@example.com", mona.email);
        assertEquals("+201001234567", mona.phone);
        assertEquals("Cairo University", mona.university);
        assertEquals("Medicine, third year", mona.bio);
        assertEquals("mona_adel", mona.username);

        // An email of another account is refused: the screen goes back to the stored one.
        edit(activity, R.id.fragment_edit_profile_edit_email_bt, "taken@example.com");
        // The refusal message comes from the server, and the shown email reverts to the last
        // accepted one.
        waitUntil("the refusal", () -> "The email has already been taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("mona.adel@example.com", text(activity, R.id.Fragment_Edit_Profile_email_tv));

        // The password's answer shown before the next edit, whose stored user it would overwrite.
        edit(activity, R.id.fragment_edit_profile_edit_password_bt, "new-secret");
        waitUntil("the password", () -> "Profile updated.".equals(ShadowToast.getTextOfLatestToast()));
        // The store's record now holds the new password.
        assertEquals("new-secret", mona.password);

        pickPicture(activity, R.id.fragment_edit_profile_edit_userImage_bt);
        // Waits until the cached user holds an image, then checks that it equals the store's value
        // for the same field.
        waitUntil("the photo", () -> PrefsHelper.getUserData(activity).getProfileImage() != null);
        assertEquals(mona.profileImg, PrefsHelper.getUserData(activity).getProfileImage());
        pickPicture(activity, R.id.fragment_edit_profile_edit_cover_bt);
        waitUntil("the cover", () -> PrefsHelper.getUserData(activity).getCoverImage() != null);
        assertEquals(mona.coverImg, PrefsHelper.getUserData(activity).getCoverImage());
    }

    @Test
    public void settingsEntriesOpenTheirScreens() {
        HomeCycleActivity activity = accountTab(account("mona@example.com", "secret123"));
        // Each pair holds a settings entry's id and the destination its tap should open.
        int[][] entries = {{R.id.fragment_setting_profile_tv, R.id.profileFragment},
                {R.id.fragment_setting_edit_profile_tv, R.id.editProfileFragment},
                {R.id.fragment_setting_groups_tv, R.id.groupsFragment},
                {R.id.fragment_setting_favourite_tv, R.id.favouritFragment},
                {R.id.fragment_setting_statistics_tv, R.id.statisticFragment},
                {R.id.fragment_setting_notification_tv, R.id.notificationSettingFragment},
                {R.id.fragment_setting_help_tv, R.id.helpAndSupportFragment}};
        for (int[] entry : entries) {
            click(activity.findViewById(entry[0]));
            assertEquals(activity.getResources().getResourceEntryName(entry[1]),
                    activity.getResources().getResourceEntryName(destination(activity)));
            // Pops the nav back stack directly and checks the return to settingFragment, so the
            // next entry can be tapped.
            activity.navController.popBackStack();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.settingFragment, destination(activity));
        }
    }

    /** Waits for the splash to be started; checks what the prefs kept. */
    private void signedOut(HomeCycleActivity activity, String token) {
        // Polls the started-activity queue until an intent for SplashCycleActivity appears.
        waitUntil("the splash", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent() != null && SplashCycleActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // After sign-out the preferences keep exactly the LANGUAGE and PeopleSearch keys, with
        // their seeded values.
        assertEquals(new HashSet<>(Arrays.asList("LANGUAGE", "PeopleSearch")), prefs().getAll().keySet());
        assertEquals("ar", prefs().getString("LANGUAGE", null));
        assertTrue(prefs().getString("PeopleSearch", "").contains("carla"));
        // The old token no longer maps to a user in the store.
        assertNull(server.store.tokens.get(token));
    }

    @Test
    public void logOutKeepsOnlyTheLanguageAndPeopleSearches() {
        Store.User mona = account("mona@example.com", "secret123");
        // commit writes synchronously, so the preferences are in place before the activity starts.
        prefs().edit().putString("LANGUAGE", "ar").putString("PeopleSearch", "{\"items\":[\"carla\"]}").commit();
        HomeCycleActivity activity = accountTab(mona);
        // Read before logging out, because sign-out removes the token from the preferences.
        String token = PrefsHelper.getPrefString(activity, "USER_TOKEN");
        click(activity.findViewById(R.id.fragment_setting_logout_tv));
        signedOut(activity, token);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disableAccountAsksFirstThenSignsOut() {
        Store.User mona = account("mona@example.com", "secret123");
        prefs().edit().putString("LANGUAGE", "ar").putString("PeopleSearch", "{\"items\":[\"carla\"]}").commit();
        HomeCycleActivity activity = accountTab(mona);
        String token = PrefsHelper.getPrefString(activity, "USER_TOKEN");
        click(activity.findViewById(R.id.fragment_setting_disable_account_tv));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button disables nothing and leaves the token stored.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(server.store.disabledUsers.isEmpty());
        assertNotNull(PrefsHelper.getPrefString(activity, "USER_TOKEN"));

        click(activity.findViewById(R.id.fragment_setting_disable_account_tv));
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming signs out just as logout does and adds the user to the store's disabled set.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        signedOut(activity, token);
        assertTrue(server.store.disabledUsers.contains(mona.id));
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.statistics_item_title_tv)).getText().toString();
    }

    @Test
    public void statisticsPageThroughPastRevisionsAndReviewNow() {
        Store.User mona = account("mona@example.com", "secret123");
        for (int i = 1; i <= 12; i++) {
            // Twelve ended revisions with the same counts. For example, i=10 gives "00:00" and
            // i=12 gives "00:02".
            Store.Revision revision = server.store.newRevision(mona, "Revision " + i, Arrays.asList("1", "2", "3"), false);
            revision.ended = true;
            revision.easyCards = 2;
            revision.diffCards = 1;
            revision.finishedAfter = "00:0" + (i % 10);
        }
        // This revision is not ended and should not be listed; the list is expected to total 12
        // rows.
        server.store.newRevision(mona, "Still running", Arrays.asList("1"), false);
        HomeCycleActivity activity = accountTab(mona);
        click(activity.findViewById(R.id.fragment_setting_statistics_tv));
        // The first page holds 10 rows, newest first, so "Revision 12" is at position 0.
        waitUntil("the first page", () -> rows(activity, R.id.fragment_statistics_rv) == 10);
        // No toast appears while the first page loads.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Revision 12", title(row(activity, R.id.fragment_statistics_rv, 0)));

        RecyclerView list = activity.findViewById(R.id.fragment_statistics_rv);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Scrolling to the end loads the last 2, so "Revision 1" is at position 11.
        waitUntil("the second page", () -> rows(activity, R.id.fragment_statistics_rv) == 12);
        assertEquals("Revision 1", title(row(activity, R.id.fragment_statistics_rv, 11)));
        // Opened from the settings, back goes back to them (one step, no revision to close).
        back(activity);
        assertEquals(R.id.settingFragment, destination(activity));

        click(activity.findViewById(R.id.fragment_setting_statistics_tv));
        // Review now opens the revision session screen.
        click(activity.findViewById(R.id.fragment_statistics_review_now_btn));
        assertEquals(R.id.subNotificationFragment, destination(activity));
    }

    @Test
    public void notificationSettingsLoadSaveAndSwitchOff() {
        Store.User mona = account("mona@example.com", "secret123");
        HomeCycleActivity activity = accountTab(mona);
        click(activity.findViewById(R.id.fragment_setting_notification_tv));
        // The default settings read 20:00, 10 cards, a session of 10 and the unit "min".
        waitUntil("the settings", () -> "20:00".equals(text(activity, R.id.fragment_notification_setting_time)));
        assertEquals("10", text(activity, R.id.fragment_notification_setting_card_num));
        assertEquals("10", text(activity, R.id.fragment_notification_setting_session));
        assertEquals("min", text(activity, R.id.fragment_notification_setting_units_tv));

        ((EditText) activity.findViewById(R.id.fragment_notification_setting_card_num)).setText("5");
        ((EditText) activity.findViewById(R.id.fragment_notification_setting_session)).setText("3");
        AutoCompleteTextView units = activity.findViewById(R.id.fragment_notification_setting_units);
        units.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // The user taps "hour" in the dropdown.
        ListView choices = ((ListPopupWindow) ReflectionHelpers.getField(units, "mPopup")).getListView();
        choices.performItemClick(choices.getChildAt(2), 2, 2);
        assertEquals("hour", text(activity, R.id.fragment_notification_setting_units_tv));
        click(activity.findViewById(R.id.fragment_notification_setting_time));
        TimePickerDialog picker = (TimePickerDialog) shownFragment(activity).getParentFragmentManager().findFragmentByTag("TimePickerDialog");
        // Calls the picker's listener directly with 9:05. The field shows it zero-padded as
        // "09:05".
        picker.getOnTimeSetListener().onTimeSet(picker, 9, 5, 0);
        assertEquals("09:05", text(activity, R.id.fragment_notification_setting_time));
        click(activity.findViewById(R.id.fragment_notification_setting_Save));
        waitUntil("the save", () -> "Settings saved.".equals(ShadowToast.getTextOfLatestToast()));
        Store.ReminderSettings saved = server.store.reminderSettingsOf(mona.id);
        // The card count and session length are saved as numbers, and the unit and time as text.
        assertEquals(Arrays.asList(5, 3, "hour", "09:05"), Arrays.asList(saved.numOfCards, saved.timerCount, saved.unit, saved.sentAt));

        // Switching off sets the store's status to 0 and hides the custom settings layout.
        // Switching on again sets the status back to 1.
        click(activity.findViewById(R.id.simpleSwitchAddMarks));
        waitUntil("notifications off", () -> server.store.reminderSettingsOf(mona.id).status == 0);
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_notification_setting_custom_ly).getVisibility());
        click(activity.findViewById(R.id.simpleSwitchAddMarks));
        waitUntil("notifications on", () -> server.store.reminderSettingsOf(mona.id).status == 1);
    }

    @Test
    public void helpShowsTermsAboutAndSendsAMessageToSupport() {
        Store.User mona = account("mona@example.com", "secret123");
        HomeCycleActivity activity = accountTab(mona);
        click(activity.findViewById(R.id.fragment_setting_help_tv));
        // Waits until the help fragment's aboutUs field is set, which means its content has
        // loaded, before any entry is tapped.
        waitUntil("the static pages", () -> ((HelpAndSupportFragment) shownFragment(activity)).aboutUs != null);

        click(activity.findViewById(R.id.fragment_setting_help_terms_tv));
        String terms = text(activity, R.id.fragment_policy_and_conditions_terms_tv);
        assertTrue(terms.startsWith("Terms and conditions:"));
        assertTrue(terms.contains("Privacy policy:"));
        back(activity);
        click(activity.findViewById(R.id.fragment_setting_help_about_us_tv));
        assertEquals("FlashBook: flash cards, groups, revision and courses.", text(activity, R.id.fragment_about_us_text_tv));
        back(activity);
        click(activity.findViewById(R.id.fragment_setting_help_how_to_use_tv));
        assertEquals(R.id.aboutAppAndIntroFragment, destination(activity));
        assertEquals(activity.getString(R.string.profile_app_intro), text(activity, R.id.fragment_about_app_and_intro_text_tv));
        click(activity.findViewById(R.id.fragment_about_app_and_intro_back_btn));
        assertEquals(R.id.helpAndSupportFragment, destination(activity));

        click(activity.findViewById(R.id.fragment_setting_help_contact_us_tv));
        assertEquals(R.id.contact_Us, destination(activity));
        EditText message = activity.findViewById(R.id.fragment_contact_us_message_et);
        // Sending an empty message sets an error on the field.
        click(activity.findViewById(R.id.fragment_contact_us_send_btn));
        assertNotNull(message.getError());
        message.setText("help me");
        click(activity.findViewById(R.id.fragment_contact_us_send_btn));
        // After a successful send, the screen returns to help.
        waitUntil("the message", () -> R.id.helpAndSupportFragment == destination(activity));
        assertEquals("Your message has been sent.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.supportMessages.size());
        // Each stored support message pairs the sender's id with the text.
        assertEquals(Arrays.asList(mona.id, "help me"), Arrays.asList(server.store.supportMessages.get(0)));
    }

    /**
     * Returns the fragment currently shown in the nav host. It is the primary navigation fragment
     * of the host's child fragment manager, and is used to read its fields and to find the time
     * picker in its parent manager.
     */
    private static Fragment shownFragment(HomeCycleActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
