/*
 * Robolectric tests that drive the home activity's feed screen against the base class's store.
 * They cover paging and pull-to-refresh, adding a card with a picked image, likes, favourites,
 * reporting, deleting and editing cards, flipping and copying, the lovers sheet, and people
 * search. Each test seeds `server.store`, builds `HomeCycleActivity`, and finds the screen on show
 * through two nested fragment managers. It then clicks real views and idles the main looper so
 * that posted work runs. Results that reach the store after a click returns are awaited through
 * `waitUntil`, not asserted at once.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;
import com.example.flashbook.view.fragment.HomeCycle.AllPeopleFragment;
import com.example.flashbook.view.fragment.accountProfile.AddCardFragment;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.MediaItem2;
import backend.Store;
import org.aviran.cookiebar2.f;

@RunWith(RobolectricTestRunner.class)
public class FeedTest extends BackendTest {

    /**
     * The account signed in before every test. Its id is what the likers, favourites and reports
     * are checked against.
     */
    private Store.User me;
    /**
     * Set by `feedWith` and by the tests that later need it for strings, the clipboard or sheets.
     * `feedListsPagesAndReloadsOnPull` and `addCardRefusesAnEmptyFrontThenShowsTheNewCardFirst`
     * use a local activity and leave it unset.
     */
    private HomeCycleActivity home;

    /**
     * Runs before each test, so every test starts signed in. The account has to exist in the store
     * before `signIn` gets it.
     */
    @Before
    public void signedIn() {
        me = account("mona@example.com", "secret123");
        signIn(me);
    }

    /**
     * `setup()` takes the activity through creation to resumed. The feed loads from there on, so
     * posts added to the store before this call appear in the first load.
     */
    private HomeCycleActivity home() {
        return Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
    }

    /**
     * The cast throws ClassCastException if the screen shown first is not the feed.
     */
    private static AllCardsFragment feed(HomeCycleActivity home) {
        return (AllCardsFragment) shown(home);
    }

    /**
     * Pulls the list to refresh. The layout starts its listener when its spinner animation ends,
     * which Robolectric does not play, so the listener the screen set is called as that end does.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads the private field by its name through reflection. If the library renames the
        // field, `getDeclaredField` throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Runs the work that `onRefresh` posted, so the reload request has started when `pull`
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the card at a position, brought into view. */
    private static View row(AllCardsFragment feed, int position) {
        // `findViewByPosition` returns null for a position that has not been laid out. The list is
        // scrolled first and then given 50 ms for the layout pass. The result can still be null if
        // the row stays off screen.
        feed.FragmentAllCardsCardsRv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return feed.FragmentAllCardsCardsRv.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The screen the host shows now. */
    private static Fragment shown(HomeCycleActivity home) {
        // Pending navigation transactions commit only when the looper runs. The outer primary
        // fragment is the host, and its child manager's primary fragment is the screen on show. If
        // either is missing, the chain throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void click(View view) {
        // `performClick` returns false when the view has no click listener, so this also fails a
        // test that taps a view with nothing wired to it.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the banner (cookie bar) shown over the activity, or null. */
    private static String banner(Activity activity) {
        // The bar is looked up by a tag that is the class object itself. The method returns null
        // when no bar is attached to the content view.
        ViewGroup bar = activity.findViewById(android.R.id.content).findViewWithTag(f.class);
        // Assumes the bar's layout: its last child is a group whose second child is the message
        // text.
        return bar == null ? null : ((TextView) ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(1)).getText().toString();
    }

    /** Scrolls the list to its end, then lets the next page's 100 ms timer run. */
    private static void scrollToEnd(RecyclerView list) {
        // 100000 px is far past the height of any list in these tests, so the last row comes into
        // view and the end-of-list check fires. Waiting 200 ms covers the 100 ms timer with room
        // to spare.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void feedListsPagesAndReloadsOnPull() throws Exception {
        HomeCycleActivity home = home();
        AllCardsFragment feed = feed(home);
        // The store has no posts yet, so the first load ends with the error view shown instead of
        // rows.
        waitUntil("the empty page", () -> feed.isDataLoaded);
        assertEquals(View.VISIBLE, feed.errorSubView.getVisibility());

        Store.User other = account("omar@example.com", "secret123");
        // 25 posts with pages of 10 give three loads: 10, then 20, then 25 once the last partial
        // page arrives.
        for (int i = 1; i <= 25; i++) {
            server.store.addPost(other, "front " + i, "back " + i, "public");
        }
        pull(feed.fragmentmentainanceSRF);
        waitUntil("the first page", () -> feed.postList.size() == 10);
        assertEquals(View.GONE, feed.errorSubView.getVisibility());
        RecyclerView list = feed.FragmentAllCardsCardsRv;
        scrollToEnd(list);
        waitUntil("the second page", () -> feed.postList.size() == 20);
        scrollToEnd(list);
        waitUntil("the last page", () -> feed.postList.size() == 25);
        // The feed is newest first, so the 25th row, at position 24, holds the first post made,
        // "front 1".
        assertEquals("front 1", text(row(feed, 24), R.id.card_rv_item_user_big_post_front_tv));
        scrollToEnd(list);
        // A further scroll after the short last page finds nothing more to load, so the load-more
        // indicator stays hidden.
        assertEquals(View.GONE, feed.loadMore.getVisibility());

        server.store.addPost(other, "newest", "back", "public");
        pull(feed.fragmentmentainanceSRF);
        // A pull resets paging. The list holds a fresh first page of 10 with the new post on top,
        // not 26 rows.
        waitUntil("the reload", () -> feed.postList.size() == 10 && "newest".equals(feed.postList.get(0).getFrontText()));
        assertEquals("newest", text(row(feed, 0), R.id.card_rv_item_user_big_post_front_tv));
    }

    @Test
    public void addCardRefusesAnEmptyFrontThenShowsTheNewCardFirst() throws Exception {
        HomeCycleActivity home = home();
        AllCardsFragment feed = feed(home);
        waitUntil("the feed", () -> feed.isDataLoaded);
        click(feed.fragmentAllCardsAddPostCardPart);
        AddCardFragment add = (AddCardFragment) shown(home);
        // The front is still empty, so submitting shows the banner and sends nothing. The later
        // count of one post in the store confirms this.
        click(add.rootView.findViewById(R.id.fragmen_Add_Card_btu));
        assertEquals(home.getString(R.string.feed_empty_front), banner(home));

        add.frontMessage.setText("What is ATP?");
        add.backMessage.setText("The cell's energy carrier");
        click(add.rootView.findViewById(R.id.fragment_add_card_add_photos_btn_front));
        // Tapping the front photo button starts the album picker. Robolectric never runs that
        // activity, so the pick result is handed over directly below.
        assertEquals(AlbumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A temporary .png file with a few header bytes gives the picked item a real path to
        // upload.
        File picture = File.createTempFile("front", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        MediaItem2 picked = new MediaItem2();
        picked.path = picture.getPath();
        AlbumActivity.D.onResult(new ArrayList<>(Collections.singletonList(picked)));  // the picker's Done
        click(add.rootView.findViewById(R.id.fragmen_Add_Card_btu));
        // Saving navigates back to the feed. A new fragment instance is created, so it is fetched
        // again on the next line.
        waitUntil("the feed again", () -> shown(home) instanceof AllCardsFragment);
        AllCardsFragment again = feed(home);
        waitUntil("the new card", () -> !again.postList.isEmpty());
        assertEquals("What is ATP?", again.postList.get(0).getFrontText());
        // Index 0 is safe because the store holds exactly one post, as the last assertion checks.
        Store.Post post = server.store.posts.get(0);
        assertEquals("The cell's energy carrier", post.backText);
        assertEquals("public", post.status);
        assertNotNull(post.frontImg);
        assertEquals(1, server.store.posts.size());
    }

    /** Signed in, the feed of the cards of another user (newest first), loaded. */
    private AllCardsFragment feedWith(String... fronts) {
        Store.User other = account("omar@example.com", "secret123");
        for (String front : fronts) {
            server.store.addPost(other, front, "back of " + front, "public");
        }
        home = home();
        AllCardsFragment feed = feed(home);
        waitUntil("the cards", () -> feed.isDataLoaded && feed.postList.size() == fronts.length);
        return feed;
    }

    @Test
    public void likeAndUnlikeChangeTheCount() {
        AllCardsFragment feed = feedWith("Mitosis");
        Store.Post post = server.store.posts.get(0);
        View row = row(feed, 0);
        click(row.findViewById(R.id.card_item_like));
        // The count and the "you" label change as soon as the click is handled. Only the store
        // update needs a wait.
        assertEquals("1", text(row, R.id.post_card_like_member_tv));
        assertEquals(home.getString(R.string.you), text(row, R.id.post_lover_item_num_tv));
        waitUntil("the like", () -> post.likers.contains(me.id));

        click(row.findViewById(R.id.card_item_like));
        // Unliking back to zero clears the count text to an empty string rather than showing "0".
        assertEquals("", text(row, R.id.post_card_like_member_tv));
        waitUntil("the unlike", () -> post.likers.isEmpty());
    }

    /** Putting a feed card in a category: FavouritesTest.aFeedCardGoesIntoAChosenCategory. */
    @Test
    @Config(qualifiers = "h1400dp")
    public void favouriteCardsAreTakenOut() {
        Store.User other = account("omar@example.com", "secret123");
        for (String front : new String[] {"Diffusion", "Osmosis"}) {
            Store.Favourite favourite = new Store.Favourite();
            favourite.userId = me.id;
            favourite.postId = server.store.addPost(other, front, "back", "public").id;
            // Each favourite is seeded straight into the store, in category "1" with place
            // "profile", so the feed shows both cards with their heart on.
            favourite.categoryId = "1";
            favourite.place = "profile";
            server.store.favourites.add(favourite);
        }
        home = home();
        AllCardsFragment feed = feed(home);
        waitUntil("the cards", () -> feed.isDataLoaded && feed.postList.size() == 2);
        assertEquals(View.VISIBLE, row(feed, 0).findViewById(R.id.post_card_favourite_img_active).getVisibility());

        // Both rows on screen: the second card taken out (every row rebinds), then the first.
        for (int position : new int[] {1, 0}) {
            click(row(feed, position).findViewById(R.id.card_item_add_to_favourite));
            // The loop variable doubles as the expected count. After position 1 is taken out one
            // favourite remains, and after position 0 none remain.
            waitUntil("the card taken out", () -> server.store.favourites.size() == position);
            // One second of looper time lets the rebinding of the rows finish before the heart's
            // visibility is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, row(feed, position).findViewById(R.id.post_card_favourite_img_active).getVisibility());
        }
        // Its heart out, the next tap opens the categories.
        click(row(feed, 0).findViewById(R.id.card_item_add_to_favourite));
        // Once no favourite is left, the same button navigates to the categories screen instead of
        // removing anything.
        assertTrue(shown(home) instanceof FavouritFragment);
    }

    /** The row at a position of a list in a sheet or a screen, the list laid out tall enough to hold it. */
    private static View listRow(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 × 20000 px, so every row of these short lists
        // gets a view holder. Otherwise `findViewHolderForAdapterPosition` returns null and the
        // `itemView` read throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void reportDeleteOwnAndEditOwnCard() {
        Store.User other = account("omar@example.com", "secret123");
        // The three posts are made in this order, so the newest-first feed shows the card to
        // delete at 0, the card to edit at 1, and the other user's card at 2.
        Store.Post theirs = server.store.addPost(other, "Theirs", "back", "public");
        Store.Post edited = server.store.addPost(me, "Edit me", "old back", "public");
        Store.Post deleted = server.store.addPost(me, "Delete me", "back", "public");
        home = home();
        AllCardsFragment feed = feed(home);
        waitUntil("the cards", () -> feed.isDataLoaded && feed.postList.size() == 3);

        // another's card is reported with a text; own cards offer no report
        assertEquals(View.GONE, row(feed, 0).findViewById(R.id.card_item_report).getVisibility());
        click(row(feed, 2).findViewById(R.id.card_item_report));
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(report).getView()).getChildAt(0)).setText("Wrong answer");
        click(report.getButton(DialogInterface.BUTTON_POSITIVE));
        // Reports are kept per reporter id, with the typed reason as the value.
        waitUntil("the report", () -> "Wrong answer".equals(theirs.reports.get(me.id)));
        waitUntil("the reported icon", () -> row(feed, 2).findViewById(R.id.post_card_report_img_active).getVisibility() == View.VISIBLE);

        // own card deleted from its sheet, after the confirmation
        click(row(feed, 0).findViewById(R.id.post_card_load_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_delete_tv));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("the deletion", () -> server.store.postById(deleted.id) == null);
        // The deleted row is hidden in place rather than removed. Positions stay the same, so the
        // card to edit is still row 1 below.
        waitUntil("the row hidden", () -> row(feed, 0).findViewById(R.id.card_post_item_post_item_ly).getVisibility() == View.GONE);

        // own card edited in the feed's sheet, prefilled
        click(row(feed, 1).findViewById(R.id.post_card_load_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_update_tv));
        // Editing opens the feed's own bottom sheet, already expanded, filled with the card's
        // front and status.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, feed.bottomSheetBehavior.getState());
        assertEquals("Edit me", feed.fragmentAddCardMessageFront.getText().toString());
        assertEquals("public", feed.fragmentAddCardCardAuto.getText().toString());
        feed.fragmentAddCardMessageFront.setText("Edited front");
        click(feed.fragmenAddCardBtu);
        waitUntil("the edit", () -> "Edited front".equals(edited.frontText));
        // Only the front was changed, so the back sent with the edit is the old one.
        assertEquals("old back", edited.backText);
        waitUntil("the row", () -> "Edited front".equals(text(row(feed, 1), R.id.card_rv_item_user_big_post_front_tv)));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, feed.bottomSheetBehavior.getState());
    }

    @Test
    public void flipShowsTheBackAndCopyTakesTheSideShown() {
        AllCardsFragment feed = feedWith("Photosynthesis");
        View row = row(feed, 0);
        EasyFlipView flip = row.findViewById(R.id.flipView);
        click(row.findViewById(R.id.post_card_user_see_post_copy_text_btn));
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // Before any flip, copy takes the front text and confirms with a toast.
        assertEquals("Photosynthesis", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        click(flip);
        // One second of looper time lets the flip animation finish before the children's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, flip.getChildAt(0).getVisibility());
        // After the flip the first child is visible and the last hidden. The next copy then yields
        // the back text.
        assertEquals(View.GONE, flip.getChildAt(flip.getChildCount() - 1).getVisibility());
        click(row.findViewById(R.id.post_card_user_see_post_copy_text_btn));
        assertEquals("back of Photosynthesis", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void loversOfACardAndTheirProfile() {
        Store.User other = account("omar@example.com", "secret123");
        Store.Post post = server.store.addPost(other, "Enzymes", "Catalysts", "public");
        // The author is the only liker, so the lover label shows their name instead of a count.
        post.likers.add(other.id);
        home = home();
        AllCardsFragment feed = feed(home);
        waitUntil("the card", () -> feed.isDataLoaded && feed.postList.size() == 1);
        View row = row(feed, 0);

        // the card in the host's sheet, front over back
        click(row.findViewById(R.id.post_card_user_see_post_front_img));
        // Tapping the front image opens the host activity's card sheet, not a screen of the feed.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.homeSheetBehavior.getState());
        assertEquals("Catalysts", ((TextView) home.findViewById(R.id.feed_card_sheet_back_tv)).getText().toString());
        click(home.findViewById(R.id.feed_card_sheet_close));

        assertEquals("omar", text(row, R.id.post_lover_item_num_tv));
        click(row.findViewById(R.id.post_lover_type_icon_btn));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.loverSheetBehavior.getState());
        RecyclerView lovers = home.findViewById(R.id.feed_lover_sheet_rv);
        // The lovers list loads after the sheet opens, so its adapter count is awaited.
        waitUntil("the lovers", () -> lovers.getAdapter().getItemCount() == 1);
        View lover = listRow(lovers, 0);
        assertEquals("omar", text(lover, R.id.user_card_user_name));
        click(lover.findViewById(R.id.user_card_user_card_item));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.loverSheetBehavior.getState());
        assertEquals(R.id.profileFragment, home.navController.getCurrentDestination().getId());
        // The profile screen gets the user id as a string argument under "UserId".
        assertEquals(String.valueOf(other.id), shown(home).getArguments().getString("UserId"));
    }

    @Test
    public void peopleSearchedByNameAndOneOpened() {
        Store.User omar = account("omar@example.com", "secret123");
        // With the signed-in account, three users exist, which is the count awaited on the people
        // screen.
        account("samir@example.com", "secret123");
        home = home();
        AllCardsFragment feed = feed(home);
        waitUntil("the feed", () -> feed.isDataLoaded);
        click(feed.fragmentAllCardsSearchImg);
        AllPeopleFragment people = (AllPeopleFragment) shown(home);
        waitUntil("everyone", () -> people.peopleRv.getAdapter().getItemCount() == 3);

        // The upper-case "OM" still matches the one lower-case name, so this test expects the
        // search to ignore case.
        people.searchAuto.setText("OM");
        people.searchAuto.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // `isLoading` is checked too, so the count is read after the search response rather than
        // from the list shown before it.
        waitUntil("the match", () -> !people.isLoading && people.peopleRv.getAdapter().getItemCount() == 1);
        View row = listRow(people.peopleRv, 0);
        assertEquals("omar", text(row, R.id.user_card_user_name));
        click(row.findViewById(R.id.user_card_user_card_item));
        assertEquals(R.id.profileFragment, home.navController.getCurrentDestination().getId());
        assertEquals(String.valueOf(omar.id), shown(home).getArguments().getString("UserId"));
    }
}
