/*
 * Drives the app from its home activity into the courses tab and the screens behind it, with the
 * backend store seeded directly before each test. Most tests go through start, which sets up the
 * retail phone, signs in and builds the home activity, assigning the home field that the other
 * helpers search. Actions go through press and type, which first scroll the view into sight, then
 * the tests wait on the titles the courses adapter holds, the navigation controller's current
 * destination, the banner, or store values read under the store's lock. networkSettled reaches the
 * app's API client by reflection to wait until its HTTP dispatcher has no running calls.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCoursesAdapter;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.activity.UserCycleActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.aviran.cookiebar2.f;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.ApiClient;
import app.util.CourseData;
import app.util.PrefsHelper;
import backend.Store;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Courses (issues 9, 17, 18) from the app's start. The course screens check their environment
 * first: on Robolectric's default (emulator-like) device that check trips; every other test sets
 * the device up as a release-signed retail phone first and goes on behind the check, tapping only
 * views that show on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest extends BackendTest {

    /**
     * Set by start, or directly by the test that keeps the default device; all id lookups go
     * through it.
     */
    private HomeCycleActivity home;

    /** The home side for the signed-in user on a retail phone. */
    private void start(Store.User user) throws Exception {
        // The device setup comes before the activity is built, so the environment check sees it
        // from the start.
        retailPhone();
        signIn(user);
        home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        settle();
    }

    /** Runs the main looper a frame on, so that screens lay out. */
    private static void settle() {
        // Advancing the main looper's clock by 50 ms runs the posted and delayed work, including
        // the frame callbacks that lay screens out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Scrolls the view into sight as a user does. */
    private static void inView(View view) {
        assertNotNull(view);
        // With immediate set to true, scrolling parents bring the view's full bounds into view
        // without an animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
    }

    /** Scrolls the view into sight, then taps it. */
    private static void press(View view) {
        inView(view);
        tap(view);
        settle();
    }

    private void press(int id) {
        press(home.findViewById(id));
    }

    /** Types into a text box (a text input layout's box) that shows on the screen. */
    private void type(int id, String text) {
        View view = home.findViewById(id);
        // A TextInputLayout id is mapped to its inner EditText; any other id must be a TextView,
        // or the cast throws.
        TextView box = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (TextView) view;
        inView(box);
        // The failure message names the id's resource entry, so it tells which box was not on
        // screen.
        assertTrue("not shown: " + box.getResources().getResourceEntryName(id), box.isShown() && box.getHeight() > 0
                && box.getGlobalVisibleRect(new Rect()));
        box.setText(text);
    }

    /** Waits until no call of the app's API client is in flight, then lets their answers show. */
    private static void networkSettled() throws Exception {
        // Reads the static retrofit field of ApiClient (hence the null receiver), then casts its
        // call factory to OkHttpClient to reach the dispatcher that counts running calls; if the
        // client has not been built yet, this throws.
        Field retrofit = ApiClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory()).dispatcher();
        waitUntil("the app's calls", () -> calls.runningCallsCount() == 0);
        // Two settles: the first delivers the answers posted to the main thread, the second runs
        // the layout and updates they start.
        settle();
        settle();
    }

    /** Drags a finger up the middle of the screen by dy pixels (a header scrolls away). */
    private void swipeUp(int dy) {
        View screen = home.getWindow().getDecorView();
        float x = screen.getWidth() / 2f;
        // The finger starts 40 px above the bottom of the window, in the middle of its width.
        float y = screen.getHeight() - 40;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart, each a tenth of dy further up; with dy of 300 that is 30 px
            // per step.
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        // held still before lifting: no fling
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        // Lifting 10 ms after the final, held move at the same point leaves almost no velocity to
        // fling with.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 710, MotionEvent.ACTION_UP, x, y - dy, 0));
        settle();
    }

    private void backTo(int destination) {
        // Presses back at most five times, stopping as soon as the destination is reached; if it
        // is still elsewhere, the assertion fails.
        for (int i = 0; i < 5 && destination() != destination; i++) {
            home.onBackPressed();
            settle();
        }
        assertEquals(destination, destination());
    }

    /** Taps the positive button of the dialog shown last. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The last dialog may be a framework or an appcompat AlertDialog, each with its own
        // getButton; any other dialog type makes the cast throw.
        press(dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private int destination() {
        // Reads the current destination id from the activity's navigation controller.
        return home.navController.getCurrentDestination().getId();
    }

    private RecyclerView list(int id) {
        return home.findViewById(id);
    }

    /** The row at a position of a list, brought into view. */
    private View row(int listId, int position) {
        RecyclerView list = list(listId);
        // Scrolling to the position and then settling binds the row;
        // findViewHolderForAdapterPosition returns null until it is laid out, which the assertion
        // reports.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The titles the courses list holds. */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(R.id.Group_fragment_all_courses_rv);
        // Reads the adapter's courses field, which includes rows scrolled off screen; when the
        // list or its adapter is absent, for example after leaving the courses screen, the result
        // is empty.
        if (list != null && list.getAdapter() != null) {
            for (CourseData c : ((AllCoursesAdapter) list.getAdapter()).courses) {
                titles.add(c.getTitle());
            }
        }
        return titles;
    }

    private void waitForTitles(String... expected) {
        // Titles must match in order and count, so duplicates or extra courses fail the wait.
        waitUntil(Arrays.toString(expected), () -> titles().equals(Arrays.asList(expected)));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The message of the banner (cookie bar) shown over the activity, or null. */
    private String banner() {
        // Finds the banner inside the content view by its tag, then reads the text view that is
        // the second child of the banner's last child.
        ViewGroup bar = home.findViewById(android.R.id.content).findViewWithTag(f.class);
        return bar == null ? null : ((TextView) ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(1)).getText().toString();
    }

    /**
     * Runs the read under the store's lock so values the server side writes are seen consistently.
     */
    private <T> T stored(Supplier<T> read) {
        synchronized (server.store) {
            return read.get();
        }
    }

    private Store.User instructor(String email) {
        Store.User user = account(email, "secret123");
        // Instructor type is set on the account after it is created; the owner tests use this to
        // add, share and delete courses.
        user.userType = "instructor";
        return user;
    }

    /**
     * Appends the course to the store; the tests expect the courses list in this insertion order.
     */
    private Store.Course course(Store.User owner, String title, int price, int discount) {
        Store.Course c = new Store.Course();
        c.id = server.store.nextId();
        c.ownerId = owner.id;
        c.title = title;
        c.description = "About " + title;
        c.price = price;
        c.discount = discount;
        // A due date is set only when there is a discount; the about screen shows it as the
        // offer's date.
        c.discountDue = discount > 0 ? "2030/01/31" : null;
        c.currency = "EGP";
        c.language = "english";
        c.updatedAt = "2024-01-01";
        server.store.courses.add(c);
        return c;
    }

    /**
     * A public group whose admin is also its first member, so it is listed among the admin's
     * groups.
     */
    private Store.Group group(Store.User admin, String name) {
        Store.Group g = new Store.Group();
        g.id = server.store.nextId();
        g.adminId = admin.id;
        g.name = name;
        g.status = "public";
        g.members.add(admin.id);
        server.store.groups.add(g);
        return g;
    }

    /** Taps the course at a position of the list and waits for its about screen. */
    private void openAbout(int position, String title) {
        press(row(R.id.Group_fragment_all_courses_rv, position).findViewById(R.id.course_card_parent_ly));
        // The destination is asserted right after the press, so the navigation has to happen
        // within that press's settle.
        assertEquals(R.id.aboutCourseFragment, destination());
        waitForAbout(title);
    }

    /** Waits until the about screen shows the course's description. */
    private void waitForAbout(String title) {
        waitUntil("about " + title, () -> ("About " + title).equals(text(home.getWindow().getDecorView(), R.id.fragment_course_details_description_tv)));
    }

    @Test
    public void onTheDefaultEmulatorLikeDeviceTheCoursesTabStopsAtTheGuardWhoseExitClosesTheApp() {
        // No device setup here, so the environment check stops the courses tab.
        signIn(account("mona@example.com", "secret123"));
        home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        settle();

        home.findViewById(R.id.coursesFragment).performClick();
        settle();
        AlertDialog guard = exitDialog(home);
        assertNotNull(guard);
        // Confirming the guard's dialog finishes the activity.
        guard.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void coursesTabSearchesOnceAMatchWithItsHistoryAndPages() throws Exception {
        Store.User tara = instructor("tara@example.com");
        // Eleven zero-padded titles plus three matching ones make fourteen courses: a first page
        // of ten, then four more.
        for (int i = 1; i <= 11; i++) {
            course(tara, String.format("Course %02d", i), 0, 0);
        }
        course(tara, "Ivan the painter", 0, 0);
        course(tara, "Ivan's maths", 0, 0);
        course(tara, "Poems of Ivan", 0, 0);
        start(account("mona@example.com", "secret123"));

        press(R.id.coursesFragment);
        assertNull(exitDialog(home));
        waitUntil("page 1", () -> titles().size() == 10);
        View first = row(R.id.Group_fragment_all_courses_rv, 0);
        assertTrue(first.isShown() && first.getHeight() > 0);
        assertEquals("Course 01", text(first, R.id.course_card_title_tv));
        assertEquals("tara", text(first, R.id.course_card_instructor_tv));

        // Scrolling far past the end of the list loads the next page, and 200 ms of idling lets
        // that load start.
        list(R.id.Group_fragment_all_courses_rv).scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil("page 2", () -> titles().size() == 14);

        press(R.id.fragment_cources_search_img);
        type(R.id.fragment_cources_with_search_auto_edtxt, "Ivan");
        View box = home.findViewById(R.id.fragment_cources_with_search_auto_edtxt);
        // Only the key-down is sent first, and the wait for the three matches happens before the
        // key-up.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForTitles("Ivan the painter", "Ivan's maths", "Poems of Ivan");
        // the key-up of that Enter loads nothing again (each match stays listed once)
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(Arrays.asList("Ivan the painter", "Ivan's maths", "Poems of Ivan"), titles());

        // back closes the search; the search box offers the history next time
        home.onBackPressed();
        // After back, the list returns to the first page of ten.
        waitUntil("all courses", () -> titles().size() == 10);
        press(R.id.fragment_cources_search_img);
        // The search box's adapter is the history, holding only the one search made.
        android.widget.ListAdapter history = ((android.widget.AutoCompleteTextView) box).getAdapter();
        assertEquals(1, history.getCount());
        assertEquals("Ivan", history.getItem(0));
    }

    @Test
    public void coursesByModeCartMyCoursesFiltersAndAGroupsCourses() throws Exception {
        Store.User tara = instructor("tara@example.com");
        Store.User omar = instructor("omar@example.com");
        course(tara, "Algebra", 0, 0);
        // One course in the instructor's cart, one the instructor is a student of, and one shared
        // to the instructor's group, so each mode lists a different single course.
        course(omar, "Biology", 200, 0).carts.add(tara.id);
        course(omar, "Chemistry", 0, 0).students.add(tara.id);
        Store.Group artists = group(tara, "Artists");
        course(omar, "Drawing", 0, 0).groups.add(artists.id);
        start(tara);

        press(R.id.coursesFragment);
        waitForTitles("Algebra", "Biology", "Chemistry", "Drawing");
        // The cart icon switches the screen title to the carts label and lists only the course in
        // the cart.
        press(R.id.fragment_cources_cart_img);
        assertEquals(home.getString(R.string.my_carts), text(home.getWindow().getDecorView(), R.id.fragment_cources_title_tv));
        waitForTitles("Biology");
        home.onBackPressed();
        settle();

        // a group's courses: its page's courses tile
        press(R.id.settingFragment);
        press(R.id.fragment_setting_groups_tv);
        // The admin's single group is the only row listed.
        waitUntil("my group", () -> list(R.id.Group_fragment_all_group_rv).getAdapter().getItemCount() == 1);
        press(row(R.id.Group_fragment_all_group_rv, 0));
        waitUntil("the courses tile", () -> list(R.id.Fragment_select_group_courses_basic_hz_recycle).getAdapter() != null);
        press(row(R.id.Fragment_select_group_courses_basic_hz_recycle, 0).findViewById(R.id.course_menu_item_card));
        waitForTitles("Drawing");

        // my courses (own profile's courses tile): created, subscribed, cart
        backTo(R.id.settingFragment);
        press(R.id.fragment_setting_profile_tv);
        // The own profile offers three course tiles; swiping the header away brings them into
        // reach, and the first opens the own courses with the created filter selected.
        waitUntil("the profile's tiles", () -> list(R.id.Fragment_user_Profile_courses_basic_hz_recycle).getAdapter().getItemCount() == 3);
        swipeUp(300);
        press(row(R.id.Fragment_user_Profile_courses_basic_hz_recycle, 0).findViewById(R.id.course_menu_item_card));
        assertEquals(home.getString(R.string.my_courses), text(home.getWindow().getDecorView(), R.id.fragment_cources_title_tv));
        waitForTitles("Algebra");
        // Each filter button reloads the list: subscribed, cart, then created again.
        press(R.id.fragment_cources_subscribed_btn);
        waitForTitles("Chemistry");
        press(R.id.fragment_cources_carts_btn);
        waitForTitles("Biology");
        press(R.id.fragment_cources_created_btn);
        waitForTitles("Algebra");
    }

    @Test
    public void aCourseSharedToAGroupAndOnesOwnDeleted() throws Exception {
        Store.User tara = instructor("tara@example.com");
        Store.Course algebra = course(tara, "Algebra", 0, 0);
        course(instructor("omar@example.com"), "Biology", 0, 0);
        Store.Group artists = group(tara, "Artists");
        start(tara);
        press(R.id.coursesFragment);
        waitForTitles("Algebra", "Biology");

        // The first row is the instructor's own course; its share sheet leads to sharing in
        // groups.
        press(row(R.id.Group_fragment_all_courses_rv, 0).findViewById(R.id.course_card_share_btn));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.option_buttom_sheet_share_course_share_in_groups_ly));
        waitUntil("my groups", () -> list(R.id.bottom_sheet_share_item_rec_view).getAdapter().getItemCount() == 1);
        press(R.id.bottom_sheet_share_item_submit_share_btn);
        // Submitting with no group selected is refused with a banner.
        assertEquals(home.getString(R.string.must_select_group), banner());
        press(row(R.id.bottom_sheet_share_item_rec_view, 0).findViewById(R.id.group_item_card));
        press(R.id.bottom_sheet_share_item_submit_share_btn);
        // After a group is selected, the course records that group's id in the store.
        waitUntil("shared", () -> stored(() -> algebra.groups.contains(artists.id)));

        // The delete button is hidden on a course owned by someone else and shown on the own
        // course.
        assertFalse(row(R.id.Group_fragment_all_courses_rv, 1).findViewById(R.id.course_card_delete_btn).isShown());
        press(row(R.id.Group_fragment_all_courses_rv, 0).findViewById(R.id.course_card_delete_btn));
        confirm();
        waitForTitles("Biology");
        // After confirming, the course is gone from both the list and the store.
        assertFalse(stored(() -> server.store.courses.contains(algebra)));
    }

    @Test
    public void aCourseIsCreatedAnEmptyTitleRefusedThenEditedKeepingItsPrice() throws Exception {
        Store.User tara = instructor("tara@example.com");
        start(tara);
        press(R.id.coursesFragment);
        press(R.id.fragment_cources_float_add_group_btn);
        assertEquals(R.id.addCourseInfoFragment, destination());
        // An empty title is refused with a banner and the screen stays put.
        press(R.id.fragment_add_course_info_create_btu);
        assertEquals(home.getString(R.string.invalid_title_required_field), banner());

        type(R.id.fragment_add_course_info_address_title_til, "Algebra");
        type(R.id.fragment_add_course_info_til_descr, "Numbers");
        type(R.id.fragment_add_course_lang_auto_btn, "english");
        type(R.id.fragment_add_course_info_price_til, "200");
        type(R.id.fragment_add_course_info_currency_btn, "EGP");
        type(R.id.fragment_add_course_info_whatsapp_til, "01000000000");
        press(R.id.fragment_add_course_info_create_btu);
        // Creating stores exactly one course holding the typed price.
        waitUntil("the course", () -> stored(() -> server.store.courses.size() == 1));
        Store.Course algebra = server.store.courses.get(0);
        assertEquals(200, algebra.price);

        // edit: own course -> its content -> More -> edit info; the price stays
        waitForTitles("Algebra");
        press(row(R.id.Group_fragment_all_courses_rv, 0).findViewById(R.id.course_card_parent_ly));
        press(R.id.video_streaming_fragment_more_ly);
        waitUntil("the More tab", () -> list(R.id.video_streaming_fragment_rv).getAdapter().getItemCount() == 1);
        press(row(R.id.video_streaming_fragment_rv, 0).findViewById(R.id.video_course_more_edit_info_tv));
        assertEquals(R.id.addCourseInfoFragment, destination());
        // The edit screen comes filled in with the stored price.
        assertEquals("200", ((TextInputLayout) home.findViewById(R.id.fragment_add_course_info_price_til)).getEditText().getText().toString());
        type(R.id.fragment_add_course_info_address_title_til, "Algebra I");
        press(R.id.fragment_add_course_info_create_btu);
        waitUntil("the edit", () -> stored(() -> "Algebra I".equals(algebra.title)));
        // Only the title changed, so the price and currency stored before stay as they were.
        assertEquals(200, algebra.price);
        assertEquals("EGP", algebra.currency);
    }

    @Test
    public void anEditKeepsThePreviewVideoWhenItsDeleteBoxIsTickedAndClearedAgain() throws Exception {
        Store.User tara = instructor("tara@example.com");
        Store.Course geometry = course(tara, "Geometry", 0, 0);
        geometry.video = "uploads/intro.mp4";
        geometry.whatsapp = "01000000000";
        start(tara);
        press(R.id.coursesFragment);
        waitForTitles("Geometry");
        press(row(R.id.Group_fragment_all_courses_rv, 0).findViewById(R.id.course_card_parent_ly));
        press(R.id.video_streaming_fragment_more_ly);
        waitUntil("the More tab", () -> list(R.id.video_streaming_fragment_rv).getAdapter().getItemCount() == 1);
        press(row(R.id.video_streaming_fragment_rv, 0).findViewById(R.id.video_course_more_edit_info_tv));

        // Ticking and unticking the delete box through its layout leaves it cleared, and the save
        // keeps the stored video path.
        press(R.id.fragment_add_course_info_delete_video_chbox_ly);
        assertTrue(((CheckBox) home.findViewById(R.id.fragment_add_course_info_delete_video_chbox_btn)).isChecked());
        press(R.id.fragment_add_course_info_delete_video_chbox_ly);
        type(R.id.fragment_add_course_info_address_title_til, "Geometry I");
        press(R.id.fragment_add_course_info_create_btu);
        waitUntil("the edit", () -> stored(() -> "Geometry I".equals(geometry.title)));
        assertEquals("uploads/intro.mp4", geometry.video);
    }

    @Test
    public void aboutScreenShowsTheCourseAndItsInstructorsCoursesAddsToCartJoinsAFreeOneAndKeepsAPaidOneClosed() throws Exception {
        Store.User omar = instructor("omar@example.com");
        // A price of 200 with a discount of 50 is shown as 150 with 200 as the former price; the
        // second course's discount equals its price, which leaves it free.
        Store.Course biology = course(omar, "Biology", 200, 50);
        Store.Course chemistry = course(omar, "Chemistry", 100, 100);
        course(instructor("tara@example.com"), "Algebra", 0, 0);
        Store.User mona = account("mona@example.com", "secret123");
        start(mona);
        press(R.id.coursesFragment);
        waitForTitles("Biology", "Chemistry", "Algebra");

        openAbout(0, "Biology");
        View about = home.getWindow().getDecorView();
        assertNull(exitDialog(home));
        assertEquals("omar", text(about, R.id.fragment_course_details_creat_by_tv));
        assertEquals("EGP 150", text(about, R.id.fragment_course_details_price_tv));
        assertEquals("EGP 200", text(about, R.id.fragment_course_details_item_before_price_tv));
        assertEquals("EGP 200", text(about, R.id.fragment_course_details_before_price2_tv));
        assertEquals("2030/01/31", text(about, R.id.fragment_course_details_ofer_date_tv));

        // the instructor's row: photo placeholder, and the courses button lists omar's courses only
        View instructor = row(R.id.Group_fragment_all_instractors_rv, 0);
        assertEquals("omar", text(instructor, R.id.course_instructor_card_name_tv));
        assertTrue(instructor.findViewById(R.id.course_instructor_card_img).getHeight() > 0);
        assertEquals(home.getString(R.string.courses), text(instructor, R.id.course_instructor_card_courses_btn));
        press(instructor.findViewById(R.id.course_instructor_card_courses_btn));
        assertEquals(R.id.coursesFragment, destination());
        assertEquals(home.getString(R.string.instractor_courses), text(about, R.id.fragment_cources_title_tv));
        waitForTitles("Biology", "Chemistry");
        backTo(R.id.aboutCourseFragment);
        waitForAbout("Biology");

        press(R.id.fragment_course_add_to_cart_Tv);
        // Adding to the cart records the student in the store, and the button's label changes to
        // the already-in-cart text.
        waitUntil("in the cart", () -> stored(() -> biology.carts.contains(mona.id)));
        waitUntil("the cart label", () -> home.getString(R.string.already_in_cart_visit_cart).equals(text(about, R.id.fragment_course_add_to_cart_Tv)));

        // unpaid: buying does not open the course
        press(R.id.fragment_course_details_buy_btn2);
        assertEquals(R.id.aboutCourseFragment, destination());
        assertFalse(stored(() -> biology.students.contains(mona.id)));

        // a free one (full discount) is joined
        press(R.id.fragment_course_details_back_btn);
        openAbout(1, "Chemistry");
        // Buying the free course asks for confirmation, then enrols the student and opens the
        // course's content.
        press(R.id.fragment_course_details_buy_btn2);
        confirm();
        waitUntil("the course's content", () -> destination() == R.id.videoStreamingFragment);
        assertTrue(stored(() -> chemistry.students.contains(mona.id)));

        // the paid one opens once paid (the test's own call: billing never answers paid)
        server.store.markPaid(biology.id, mona.id);
        // The course was marked paid directly in the store, and buying it now goes straight to its
        // content.
        backTo(R.id.coursesFragment);
        openAbout(0, "Biology");
        press(R.id.fragment_course_details_buy_btn2);
        assertEquals(R.id.videoStreamingFragment, destination());
    }

    @Test
    public void buyLeadsToThePackagesAndAFawryChargeEndsUnpaid() throws Exception {
        Store.Course biology = course(instructor("omar@example.com"), "Biology", 200, 0);
        start(account("mona@example.com", "secret123"));
        press(R.id.coursesFragment);
        waitForTitles("Biology");
        openAbout(0, "Biology");

        // The buy button leads to two packages; the first is priced at 80, with 100 shown as its
        // former price on its details screen.
        press(R.id.fragment_course_details_buy_btn);
        assertEquals(R.id.coursesSubscriptionPackagesFragment, destination());
        waitUntil("the packages", () -> list(R.id.fragment_cources_subscription_packages_all_courses_rv).getAdapter().getItemCount() == 2);
        View monthly = row(R.id.fragment_cources_subscription_packages_all_courses_rv, 0);
        assertEquals("EGP 80", text(monthly, R.id.subscription_package_card_price_tv));
        press(monthly);
        assertEquals(R.id.subscriptionPackagesDetailsFragment, destination());
        View details = home.getWindow().getDecorView();
        assertEquals("Monthly", text(details, R.id.fragment_cources_subscription_packages_details_name_tv));
        assertEquals("EGP 100", text(details, R.id.fragment_cources_subscription_packages_details_before_price_tv));
        // a two-part description line: its arrow shows the second part, a second tap hides it
        View line = row(R.id.fragment_cources_subscription_packages_details_description_rv, 0);
        // The description line's second part stays hidden until its arrow is tapped, and a second
        // tap hides it again.
        View rest = line.findViewById(R.id.subscreption_details_description_list_card_show_and_hide_more_description_part_tv);
        assertEquals("All courses", text(line, R.id.subscreption_details_description_list_card_title_tv));
        assertFalse(rest.isShown());
        press(line.findViewById(R.id.subscreption_details_description_list_card_show_and_hide_btn));
        assertTrue(rest.isShown());
        assertEquals("Every paid course of the app while the package runs.", ((TextView) rest).getText().toString());
        press(line.findViewById(R.id.subscreption_details_description_list_card_show_and_hide_btn));
        assertFalse(rest.isShown());
        // Waits until the details screen's own calls are done, so a banner seen later comes from
        // the payment.
        networkSettled();
        assertNull(banner());

        // Choosing the payment option and buying now shows the payment dialog; the banner that
        // follows reports the charge as unpaid, and closing the dialog leaves no payment in the
        // store.
        press(R.id.fragment_cources_subscription_packages_details_buy_fawry_btn);
        press(R.id.fragment_cources_subscription_packages_details_buy_now_btn);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        waitUntil("Fawry's answer", () -> banner() != null);
        assertTrue(banner(), banner().startsWith("UNPAID"));
        press(pay.findViewById(R.id.dialog_fawry_buy_now_close_btn));
        assertFalse(pay.isShowing());
        assertTrue(stored(() -> biology.paid.isEmpty()));
    }

    @Test
    public void aTokenTheServerNoLongerAcceptsSignsOutFromTheCoursesTab() throws Exception {
        Store.User student = account("mona@example.com", "secret123");
        course(student, "Algebra", 0, 0);
        start(student);
        // Removes one store mapping whose value is the student, so the token the app holds is no
        // longer accepted.
        server.store.tokens.values().remove(student);

        press(R.id.coursesFragment);
        Intent[] login = new Intent[1];
        waitUntil("the login side", () -> {
            // Each call pops one started intent; the loop drains them until the login activity's
            // intent turns up, and because the wait repeats, intents started later are also
            // checked.
            for (Intent next = shadowOf(home).getNextStartedActivity(); next != null && login[0] == null;
                    next = shadowOf(home).getNextStartedActivity()) {
                if (next.getComponent() != null && UserCycleActivity.class.getName().equals(next.getComponent().getClassName())) {
                    login[0] = next;
                }
            }
            return login[0] != null;
        });
        // The login side is started with the clear-task flag, the stored token is removed and the
        // courses list holds nothing.
        assertTrue((login[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(PrefsHelper.getPrefString(home, "USER_TOKEN"));
        assertTrue(titles().isEmpty());
    }
}
