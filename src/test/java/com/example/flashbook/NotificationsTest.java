/*
 * Robolectric tests that seed the backend store inherited from BackendTest, sign a user in, start
 * HomeCycleActivity and drive the notifications tab, the screens a notification opens and the
 * questions bank. They check both the views and the store's own records. Each test seeds data,
 * then moves through screens with helpers that click and drain the main looper, and uses waitUntil
 * to poll for results that arrive asynchronously. home() must run first because it sets the me
 * field that the seeding calls use. Notifications are seeded after the activity starts but before
 * the tab is opened, so the tab's first load sees them.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import backend.Store;

/**
 * Notifications, from the app's start signed in: the list, group invites, the post a
 * notification is about, the revision session and the questions bank.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends BackendTest {

    /**
     * The signed-in user. Every notification is sent to this user and every post is owned by this
     * user. home() sets it; the badge test sets it directly because it seeds before signing in.
     */
    private Store.User me;

    /**
     * Creates the account, signs it in and takes the activity through its whole lifecycle. It then
     * idles the main looper so work posted during startup has run before the test touches any
     * view.
     */
    private HomeCycleActivity home() {
        me = account("mona@example.com", "secret123");
        signIn(me);
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * performClick only queues some of its effects, such as navigation, fragment transactions and
     * posted runnables. Idling the main looper runs them, so the next findViewById sees the new
     * screen.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for an exact item count, not a minimum. A caller with more notifications than one page
     * holds must pass the first page's size. For example, it passes 10 when 12 are seeded.
     */
    private RecyclerView notificationsTab(HomeCycleActivity home, int rows) {
        click(home.findViewById(R.id.notificationFragment));
        RecyclerView list = home.findViewById(R.id.fragment_notification_rv);
        // The adapter is checked for null because it is only set once the list has loaded.
        waitUntil(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The row at a position of a list, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        // RecyclerView binds a holder only for laid-out rows, and findViewHolderForAdapterPosition
        // returns null otherwise. Scrolling and then idling for 100 ms lets the row at this
        // position be bound before it is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at a position of the notification list shown. */
    private static View row(HomeCycleActivity home, int position) {
        return item(home.findViewById(R.id.fragment_notification_rv), position);
    }

    @Test
    public void notificationsComePageByPage() {
        HomeCycleActivity home = home();
        // Seeds 12 notifications: 10 show on the first page and the other 2 on the second.
        for (int i = 1; i <= 12; i++) {
            server.store.notify(me, null, "follow", "card " + i, "message " + i, String.valueOf(me.id), null, null);
        }
        RecyclerView list = notificationsTab(home, 10);
        assertEquals(R.id.notificationFragment, home.navController.getCurrentDestination().getId());
        // A scroll far past the end brings the list to its last row, which loads the next page.
        list.scrollBy(0, 100000);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void newNotificationsShowAsTheTabsBadge() {
        me = account("mona@example.com", "secret123");
        // Both notifications are seeded before sign-in and startup. The badge therefore comes from
        // the first load, and its number should equal the 2 seeded.
        server.store.notify(me, null, "follow", "card 1", "message 1", String.valueOf(me.id), null, null);
        server.store.notify(me, null, "follow", "card 2", "message 2", String.valueOf(me.id), null, null);
        signIn(me);
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        // The badge is created asynchronously, so the test polls until it exists before reading
        // its number.
        waitUntil("the badge", () -> home.bottomNavigationView.getBadge(R.id.notificationFragment) != null);
        assertEquals(2, home.bottomNavigationView.getBadge(R.id.notificationFragment).getNumber());
    }

    @Test
    public void searchListsMatchingRowsAndBackEndsIt() {
        HomeCycleActivity home = home();
        for (int i = 1; i <= 12; i++) {
            // Every title is "card i". The search "card 1" below matches card 1, 10, 11 and 12,
            // which gives the 4 rows awaited.
            server.store.notify(me, null, "follow", "card " + i, "message", String.valueOf(me.id), null, null);
        }
        RecyclerView list = notificationsTab(home, 10);
        click(home.findViewById(R.id.ragment_notification_search_img));
        AutoCompleteTextView box = home.findViewById(R.id.fragment_notification_with_search_auto_edtxt);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setText("card 1");
        // Only an ACTION_DOWN Enter event is sent, and that alone submits the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil("the matches", () -> list.getAdapter().getItemCount() == 4);
        // Back first closes the search box and reloads the list. That brings back the first page
        // of 10, not all 12 rows.
        home.onBackPressed();
        assertEquals(View.GONE, box.getVisibility());
        waitUntil("the whole list", () -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void eachKindOpensItsScreen() {
        HomeCycleActivity home = home();
        // Each pair holds a notification type and the resource entry name of the destination that
        // tapping its row should open.
        String[][] kinds = {{"follow", "profileFragment"}, {"group_invite", "selectGroupFragment"},
                {"love", "postReactedFragment"}, {"revision", "subNotificationFragment"},
                {"new_course_lecture", "videoStreamingFragment"}};
        for (String[] kind : kinds) {
            // All five rows carry the same extra arguments, so only the type decides the
            // destination.
            server.store.notify(me, null, kind[0], kind[0], "message", "1", "2", "1");
        }
        notificationsTab(home, kinds.length);
        for (int i = 0; i < kinds.length; i++) {
            // Rows show newest first, so row i matches the pair seeded at index length-1-i. Row 0
            // is "new_course_lecture".
            String kind = kinds[kinds.length - 1 - i][1];
            click(row(home, i));
            // Entry names are compared instead of ids, so a failure shows readable destination
            // names.
            assertEquals(kind, home.getResources().getResourceEntryName(home.navController.getCurrentDestination().getId()));
            home.onBackPressed();
            // Idling after back finishes the pop, so the next row is found on the list screen.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void openingALoveRowShowsThePostAndMarksItRead() {
        HomeCycleActivity home = home();
        Store.Post post = server.store.addPost(me, "What is a cell?", "The unit of life", "public");
        // The first about a post deleted since, the second (the top row) about the card.
        server.store.notify(me, me, "love", "mona", "liked your card", "999", null, null);
        // This is seeded last, so it is row 0. The first notification names id 999, which is not a
        // post.
        Store.Notification love = server.store.notify(me, me, "love", "mona", "liked your card", String.valueOf(post.id), null, null);
        notificationsTab(home, 2);
        click(row(home, 0));
        assertEquals(R.id.postReactedFragment, home.navController.getCurrentDestination().getId());
        RecyclerView cards = home.findViewById(R.id.Fragment_all_cards_cards_rv);
        waitUntil("the post", () -> cards.getAdapter().getItemCount() == 1);
        // love is the store's own record, so this checks that the server marked it read.
        assertTrue(love.read);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After returning, the opened row's background is white; the next test checks the same
        // colour for rows opened before a reload.
        ColorDrawable background = (ColorDrawable) row(home, 0).findViewById(R.id.notification_item_item_ly).getBackground();
        assertEquals(Color.WHITE, background.getColor());

        // A post deleted since: the server's message shows.
        click(row(home, 1));
        // The toast text comes from the server's answer for the missing post.
        waitUntil("the message", () -> "This post is not available.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void openedFollowAndGroupRowsStayReadOnTheNextLoad() {
        HomeCycleActivity home = home();
        Store.User omar = account("omar@example.com", "secret123");
        // The group is built by hand: omar is its admin, and both omar and me are members.
        Store.Group group = new Store.Group();
        group.id = server.store.nextId();
        group.adminId = omar.id;
        group.name = "Readers";
        group.members.add(omar.id);
        group.members.add(me.id);
        server.store.groups.add(group);
        server.store.notify(me, omar, "follow", "omar", "follows you", String.valueOf(omar.id), null, null);
        // The new_moderator notification carries the group id in two argument positions.
        server.store.notify(me, omar, "new_moderator", "Readers", "made you a moderator", String.valueOf(group.id), null, String.valueOf(group.id));
        notificationsTab(home, 2);
        // The group page (the top row), then the profile, each shown with what the stand-in answered.
        int[] opened = {R.id.fragment_select_group_name_group_tv, R.id.fragment_profile_name_tv};
        String[] names = {"Readers", "omar"};
        for (int i = 0; i < 2; i++) {
            click(row(home, i));
            TextView name = home.findViewById(opened[i]);
            String expected = names[i];
            // expected is copied into a local variable because the lambda cannot capture the loop
            // counter i, which is not effectively final.
            waitUntil(expected, () -> expected.equals(name.getText().toString()));
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The next load (the app started again) shows both read.
        HomeCycleActivity again = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        notificationsTab(again, 2);
        for (int i = 0; i < 2; i++) {
            ColorDrawable background = (ColorDrawable) row(again, i).findViewById(R.id.notification_item_item_ly).getBackground();
            assertEquals(Color.WHITE, background.getColor());
        }
    }

    @Test
    public void thePostOfANotificationIsLikedAndEdited() {
        HomeCycleActivity home = home();
        Store.Post post = server.store.addPost(me, "What is a cell?", "The unit of life", "public");
        server.store.notify(me, me, "new_profile_post", "mona", "added a card", String.valueOf(post.id), null, null);
        notificationsTab(home, 1);
        click(row(home, 0));
        RecyclerView cards = home.findViewById(R.id.Fragment_all_cards_cards_rv);
        waitUntil("the post", () -> cards.getAdapter().getItemCount() == 1);
        // This card view is kept for the options clicks below. The edited text is read again from
        // a freshly looked-up holder, because rebinding may change which view shows position 0.
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("What is a cell?", ((TextView) card.findViewById(R.id.card_rv_item_user_big_post_front_tv)).getText().toString());

        click(card.findViewById(R.id.post_card_load_more));
        // The options dialog's update entry opens the add-card sheet filled with the post's
        // current front text.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_update_tv));
        EditText front = home.findViewById(R.id.fragment_Add_Card_message_front);
        assertEquals("What is a cell?", front.getText().toString());
        // Back closes the sheet first.
        home.onBackPressed();
        // Idling for 500 ms lets the sheet's hide animation settle before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The sheet is hidden and the destination is unchanged, so this back press did not pop the
        // post screen.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(home.findViewById(R.id.bottom1)).getState());
        assertEquals(R.id.postReactedFragment, home.navController.getCurrentDestination().getId());

        click(card.findViewById(R.id.post_card_load_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_update_tv));
        front.setText("What is a tissue?");
        click(home.findViewById(R.id.fragmen_Add_Card_btu));
        // post is the store's record, so this waits for the server to apply the edit. The next
        // wait is for the list to rebind with the new text.
        waitUntil("the edit", () -> "What is a tissue?".equals(post.frontText));
        waitUntil("the new text", () -> cards.findViewHolderForAdapterPosition(0) != null && "What is a tissue?".equals(
                ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_rv_item_user_big_post_front_tv)).getText().toString()));
        // The edit replaces the post in place; it does not add a second row.
        assertEquals(1, cards.getAdapter().getItemCount());

        // Liked last: nothing on the screen waits for the like's answer.
        click(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_item_like));
        waitUntil("the like", () -> post.likers.contains(me.id));
    }

    @Test
    public void revisionSessionRatesEachCardThenOpensTheStatistics() {
        HomeCycleActivity home = home();
        List<String> ids = new ArrayList<>();
        for (String front : new String[] {"cell", "tissue", "organ", "system"}) {
            // Creates four posts and collects their ids as strings, in order. The session shows
            // the cards in this order: cell first, then tissue.
            ids.add(String.valueOf(server.store.addPost(me, "What is a " + front + "?", "-", "public").id));
        }
        Store.Revision revision = server.store.newRevision(me, "Biology", ids, true);
        // The new revision should yield exactly one notification row.
        notificationsTab(home, 1);
        click(row(home, 0));
        assertEquals(R.id.subNotificationFragment, home.navController.getCurrentDestination().getId());
        ViewGroup deck = home.findViewById(R.id.swipe_deck);
        TextView left = home.findViewById(R.id.fragment_sub_notifications_number_down_counter_tv);
        waitUntil("the cards", () -> deck.getChildCount() > 0);
        // The counter starts at the number of cards in the revision, which is 4.
        assertEquals("4", left.getText().toString());
        // The top card of the deck is its last child.
        View card = deck.getChildAt(deck.getChildCount() - 1);
        assertEquals("What is a cell?", ((TextView) card.findViewById(R.id.revision_deck_card_front_tv)).getText().toString());
        assertFalse(card.findViewById(R.id.revision_deck_card_back_tv).isShown());
        // Tapping the card flips it. The 500 ms idle lets the flip finish before visibility is
        // checked.
        click(card);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(card.findViewById(R.id.revision_deck_card_back_tv).isShown());
        assertFalse(card.findViewById(R.id.revision_deck_card_front_tv).isShown());

        // The clock ticks each second.
        TextView timer = home.findViewById(R.id.fragment_sub_notifications_timer_tv);
        String before = timer.getText().toString();
        // Two seconds of idling guarantees at least one tick, so the text must have changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(before.equals(timer.getText().toString()));

        // Rating the card easy drops the counter from 4 to 3 and brings "What is a tissue?" to the
        // top.
        click(home.findViewById(R.id.swipe_right_easy_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("3", left.getText().toString());
        card = deck.getChildAt(deck.getChildCount() - 1);
        assertEquals("What is a tissue?", ((TextView) card.findViewById(R.id.revision_deck_card_front_tv)).getText().toString());
        // The three remaining cards are rated good, hard and again, in that order. Rating the last
        // card ends the session.
        for (int button : new int[] {R.id.swipe_right_good_btn, R.id.swipe_left_hard_btn, R.id.swipe_left_agin_btn}) {
            click(home.findViewById(button));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        waitUntil("the statistics", () -> home.navController.getCurrentDestination().getId() == R.id.statisticFragment);
        assertTrue(revision.ended);
        // The rates follow the click order: easy gives 5, good 3, hard 2 and again 0.
        assertEquals(Arrays.asList("5", "3", "2", "0"), revision.rates);
        // Easy and good count as easy cards (2), while hard and again count as difficult cards
        // (2).
        assertEquals(2, revision.easyCards);
        assertEquals(2, revision.diffCards);
        // The time is h:mm:ss and falls between 2 and 9 seconds, which covers the 2 seconds idled
        // plus the animation waits.
        assertTrue(revision.finishedAfter.matches("0:00:0[2-9]"));
    }

    @Test
    public void aRevisionNoLongerThereShowsNoResult() {
        HomeCycleActivity home = home();
        // Revision id 999 is never created, so opening this row finds nothing.
        server.store.notify(me, null, "revision", "Biology", "4 cards are waiting for you.", "999", null, null);
        notificationsTab(home, 1);
        click(row(home, 0));
        waitUntil("no result", () -> home.findViewById(R.id.no_result_error_title).getVisibility() == View.VISIBLE);
        assertEquals("No such revision.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupInviteIsAcceptedOrRefused() {
        HomeCycleActivity home = home();
        List<String> heard = new ArrayList<>();
        // Records each answer the store receives as "groupId accepted", so both the order and the
        // values can be checked.
        server.store.groupInviteAnswered = (user, groupId, accepted) -> heard.add(groupId + " " + accepted);
        server.store.notify(me, null, "group_invite", "Biology", "invites you", "7", null, "7");
        server.store.notify(me, null, "group_invite", "Physics", "invites you", "8", null, "8");
        RecyclerView list = notificationsTab(home, 2);
        // Row 0 is the newest notification: Physics, group 8. The row count is checked before the
        // answer arrives, so the row leaves the list as soon as the button is tapped.
        click(row(home, 0).findViewById(R.id.accept_group_invite_btn));
        assertEquals(1, list.getAdapter().getItemCount());
        waitUntil("the answer", () -> heard.size() == 1);
        assertEquals("8 true", heard.get(0));
        // The remaining row is Biology, group 7, and it is refused.
        click(row(home, 0).findViewById(R.id.reject_group_invite_btn));
        assertEquals(0, list.getAdapter().getItemCount());
        waitUntil("the answer", () -> heard.size() == 2);
        assertEquals("7 false", heard.get(1));
        // Answering either way deletes the notification from the store.
        assertTrue(server.store.notifications.isEmpty());
    }

    @Test
    public void questionsBankLeadsFromAFieldToAUnitsCards() {
        HomeCycleActivity home = home();
        Store.BankField field = server.store.bankField("Medicine");
        Store.BankSubject subject = server.store.bankSubject(field, "Anatomy");
        // Skull is added before Bones, so Bones is the unit at position 1.
        server.store.bankUnit(subject, "Skull");
        Store.BankUnit bones = server.store.bankUnit(subject, "Bones");
        // A second field, so the bank lists 2.
        server.store.bankField("Law");
        Store.Post card = server.store.addPost(me, "How many bones?", "206", "public");
        // Only this card is linked to the Bones unit. The card added next has no unit and must not
        // appear.
        card.unitId = String.valueOf(bones.id);
        server.store.addPost(me, "Not in the unit", "-", "public");

        click(home.findViewById(R.id.quesitionsBankFragment));
        RecyclerView fields = home.findViewById(R.id.fragment_quesions_bank_recycler_view);
        waitUntil("the fields", () -> fields.getAdapter().getItemCount() == 2);
        click(item(fields, 0));
        assertEquals(R.id.subjectsFragment, home.navController.getCurrentDestination().getId());
        click(item(home.findViewById(R.id.fragment_subjects_recycler_view), 0));
        assertEquals(R.id.subjectUnitsFragment, home.navController.getCurrentDestination().getId());
        RecyclerView units = home.findViewById(R.id.fragment_subject_units_recycler_view);
        // This count is asserted without waiting, because the units are already shown once the
        // click has been idled.
        assertEquals(2, units.getAdapter().getItemCount());
        click(item(units, 1));
        assertEquals(R.id.allCardsFragment, home.navController.getCurrentDestination().getId());
        RecyclerView cards = home.findViewById(R.id.Fragment_all_cards_cards_rv);
        waitUntil("the unit's card", () -> cards.getAdapter().getItemCount() == 1);
        assertEquals("How many bones?", ((TextView) item(cards, 0).findViewById(R.id.card_rv_item_user_big_post_front_tv)).getText().toString());
    }

    @Test
    public void questionsBankSearchKeepsItsHistory() {
        HomeCycleActivity home = home();
        server.store.bankUnit(server.store.bankSubject(server.store.bankField("Medicine"), "Anatomy"), "Bones");
        server.store.bankField("Law");
        click(home.findViewById(R.id.quesitionsBankFragment));
        RecyclerView fields = home.findViewById(R.id.fragment_quesions_bank_recycler_view);
        waitUntil("the fields", () -> fields.getAdapter().getItemCount() == 2);
        click(home.findViewById(R.id.fragment_quesions_bank_search_img));
        AutoCompleteTextView box = home.findViewById(R.id.fragment_quession_bank_with_search_search_auto_edtxt);
        box.setText("bone");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The lowercase term "bone" matches the unit "Bones" nested under Medicine. The field list
        // therefore shrinks to Medicine alone, and Law drops out.
        waitUntil("the match", () -> fields.getAdapter().getItemCount() == 1);
        assertEquals("Medicine", ((TextView) item(fields, 0).findViewById(R.id.questions_bank_item_name_tv)).getText().toString());
        // The term is kept in the same search history that PrefsHelper.getPeopleSearch returns.
        assertEquals(Arrays.asList("bone"), PrefsHelper.getPeopleSearch(home).getItems());

        box.setText("zzz");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A term with no match shows the no-result view and empties the list.
        waitUntil("no match", () -> home.findViewById(R.id.no_result_error_title).getVisibility() == View.VISIBLE);
        assertEquals(0, fields.getAdapter().getItemCount());
        // A term already kept is not kept twice.
        box.setText("bone");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The history is read right after Enter, before the list is awaited, so the term is saved
        // at submit time. "bone" keeps its first place and is not added again; "zzz" is kept even
        // though it matched nothing.
        assertEquals(Arrays.asList("bone", "zzz"), PrefsHelper.getPeopleSearch(home).getItems());
        waitUntil("the match", () -> fields.getAdapter().getItemCount() == 1);

        home.onBackPressed();
        assertEquals(View.GONE, box.getVisibility());
        // Closing the search restores both fields.
        waitUntil("every field", () -> fields.getAdapter().getItemCount() == 2);
        // The box suggests the terms kept.
        click(home.findViewById(R.id.fragment_quesions_bank_search_img));
        // The box's suggestion adapter holds the 2 kept terms.
        assertEquals(2, box.getAdapter().getCount());
    }
}
