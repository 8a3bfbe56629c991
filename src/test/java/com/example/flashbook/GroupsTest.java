/*
 * Robolectric tests of the group features reached from `HomeCycleActivity`: the groups lists, a
 * group's form, page and cards, members and invitations, join requests, PDF files, and categories
 * shared or filled in a group. Each test seeds groups, posts, categories or files straight into
 * `server.store`, signs in through `home`, then moves through the screens by clicking views by id.
 * After each step it checks the nav destination, the list counts and the store. `row` re-lays a
 * list at its own size so that a scrolled-to position has a view holder. Store reads made while
 * waiting go through `storeHas`, which holds the store's monitor. `home` or `groupsScreen` must
 * run first, since every id lookup goes through the `home` field.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.util.PrefsHelper;
import backend.Store;

/**
 * Groups, signed in, from the home screen: the groups lists, a group's form, its page
 * and cards, members and invitations, join requests, PDFs, and sharing a category to a group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class GroupsTest extends BackendTest {

    /**
     * Set by `home(user)`. Every id-based helper reads views from it and throws
     * NullPointerException if it is called earlier.
     */
    private HomeCycleActivity home;

    private static void click(View view) {
        // `findViewById` returns null for an id missing from the current screen. This assertion
        // fails on that instead of a later NullPointerException. The click's return value is not
        // checked here.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private void clickId(int id) {
        click(home.findViewById(id));
    }

    /**
     * Casting to TextView lets this fill plain, autocomplete and material text boxes alike.
     */
    private void type(int id, String text) {
        ((TextView) home.findViewById(id)).setText(text);
    }

    private void enter(int id) {
        View box = home.findViewById(id);
        // Both a down and an up event are sent, so a listener that reacts to either action sees
        // the Enter key.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private int destination() {
        // Throws NullPointerException if the nav controller has no current destination yet.
        return home.navController.getCurrentDestination().getId();
    }

    private RecyclerView list(int id) {
        return home.findViewById(id);
    }

    private int count(int listId) {
        RecyclerView list = list(listId);
        // Returns -1 while the list or its adapter is missing. A wait that compares counts then
        // keeps returning false instead of throwing while the screen is still loading.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row at position of a list, laid out. */
    private View row(int listId, int position) {
        RecyclerView list = list(listId);
        list.scrollToPosition(position);
        // The list is re-measured and laid out at its current size after scrolling. The target row
        // then gets a view holder even though no frame has been drawn.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The message carries the position, so a failed lookup says which row was missing.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps an option of the bottom sheet shown last. */
    private static void option(int id) {
        // Relies on the options sheet being the dialog shown most recently.
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Presses the positive button of the dialog shown last. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Screens build their confirmations with either the platform or the AppCompat AlertDialog,
        // and the two do not share a type with `getButton`. Any other dialog type fails the cast
        // in the else branch.
        if (dialog instanceof android.app.AlertDialog) {
            click(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            click(((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    private boolean storeHas(Supplier<Boolean> condition) {
        // Locks on the store object for the read, so the check does not run while other code
        // holding that monitor is changing the store.
        synchronized (server.store) {
            return condition.get();
        }
    }

    private void waitStore(String what, Supplier<Boolean> condition) {
        waitUntil(what, () -> storeHas(condition));
    }

    private void home(Store.User user) {
        // Sign-in happens before the activity is built, because the home screen starts loading as
        // it is created.
        signIn(user);
        home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        idle();
    }

    /** Signed in, on the groups screen (account tab -> groups), its first page shown. */
    private void groupsScreen(Store.User user) {
        home(user);
        // Goes through the account tab and its groups entry, then checks the nav controller
        // actually landed on the groups screen.
        clickId(R.id.settingFragment);
        clickId(R.id.fragment_setting_groups_tv);
        assertEquals(R.id.groupsFragment, destination());
        idle();
    }

    /** From the groups screen, the group page of the group at row position. */
    private void groupPage(int position, String name) {
        // Waits until the list has more rows than the target position, then taps the whole row.
        // The page is confirmed by its name text, looked up on the window's decor view.
        waitUntil("the groups", () -> count(R.id.Group_fragment_all_group_rv) > position);
        click(row(R.id.Group_fragment_all_group_rv, position));
        assertEquals(R.id.selectGroupFragment, destination());
        waitUntil("the group page", () -> name.equals(text(home.getWindow().getDecorView(), R.id.fragment_select_group_name_group_tv)));
    }

    /**
     * Builds a group straight in the store without any request. The admin is always its first
     * member, followed by the given members in order.
     */
    private Store.Group group(Store.User admin, String name, String status, Store.User... members) {
        Store.Group g = new Store.Group();
        g.id = server.store.nextId();
        g.adminId = admin.id;
        g.name = name;
        g.status = status;
        g.members.add(admin.id);
        for (Store.User member : members) {
            g.members.add(member.id);
        }
        server.store.groups.add(g);
        return g;
    }

    /**
     * Inserting at index 0 keeps the group's posts newest first, so the last post made is at index
     * 0. Created and updated times are fixed and equal.
     */
    private Store.Post post(Store.Group g, Store.User author, String front) {
        Store.Post post = new Store.Post();
        post.id = server.store.nextId();
        post.userId = author.id;
        post.frontText = front;
        post.backText = "back of " + front;
        post.createdAt = "2024-01-01 10:00";
        post.updatedAt = post.createdAt;
        g.posts.add(0, post);
        return post;
    }

    @Test
    public void groupsListSearchMyGroupsAndJoin() {
        Store.User me = account("mona@example.com", "secret123");
        Store.User omar = account("omar@example.com", "secret123");
        List<Store.Group> open = new ArrayList<>();
        // Eleven public groups by another user, plus one private group and one of the user's own,
        // make 13 groups: 10 on the first page and 3 on the second.
        for (int i = 0; i < 11; i++) {
            open.add(group(omar, "Group " + i, "public"));
        }
        Store.Group closed = group(omar, "Closed club", "private");
        group(me, "Mine", "public");
        groupsScreen(me);

        // all groups, page by page
        waitUntil("the first page", () -> count(R.id.Group_fragment_all_group_rv) == 10);
        list(R.id.Group_fragment_all_group_rv).scrollBy(0, 5000);
        waitUntil("the second page", () -> count(R.id.Group_fragment_all_group_rv) == 13);

        // join a public group at once; ask to join a private one
        View first = row(R.id.Group_fragment_all_group_rv, 0);
        assertEquals("Group 0", text(first, R.id.group_card_name_tv));
        click(first.findViewById(R.id.group_card_join_btu));
        waitStore("the membership", () -> open.get(0).members.contains(me.id));
        assertEquals("Leave", text(row(R.id.Group_fragment_all_group_rv, 0), R.id.group_card_join_btu));
        // Groups are listed in the order they were made here, so the private group, made twelfth,
        // is at position 11.
        View closedRow = row(R.id.Group_fragment_all_group_rv, 11);
        assertEquals("Closed club", text(closedRow, R.id.group_card_name_tv));
        click(closedRow.findViewById(R.id.group_card_join_btu));
        waitStore("the join request", () -> closed.requests.containsKey(me.id));
        // A private group only records a join request. Membership is checked under the store lock
        // as well.
        assertFalse(storeHas(() -> closed.members.contains(me.id)));

        // search by name; the term is kept for the suggestions
        clickId(R.id.fragment_groups_search_img);
        type(R.id.fragment_groups_with_search_auto_edtxt, "club");
        enter(R.id.fragment_groups_with_search_auto_edtxt);
        waitUntil("the search", () -> count(R.id.Group_fragment_all_group_rv) == 1);
        assertEquals("Closed club", text(row(R.id.Group_fragment_all_group_rv, 0), R.id.group_card_name_tv));
        // The search term is also saved to the preferences list read by `getPeopleSearch`, which
        // feeds the suggestions.
        assertTrue(PrefsHelper.getPeopleSearch(home).getItems().contains("club"));

        // my groups: the one I made and the one I joined
        clickId(R.id.fragment_groups_mygroups);
        // My groups shows the joined public group and the user's own group. The private group is
        // not listed, since only a request was made there.
        waitUntil("my groups", () -> count(R.id.Group_fragment_all_group_rv) == 2);
        assertEquals("Group 0", text(row(R.id.Group_fragment_all_group_rv, 0), R.id.group_card_name_tv));
        assertEquals("Mine", text(row(R.id.Group_fragment_all_group_rv, 1), R.id.group_card_name_tv));
    }

    @Test
    public void createEditAndDeleteAGroup() {
        Store.User me = account("mona@example.com", "secret123");
        groupsScreen(me);
        clickId(R.id.fragment_groups_float_add_group_btn);
        assertEquals(R.id.createGroupFragment, destination());

        // an empty name is refused here: nothing is sent, a warning shows
        type(R.id.fragment_create_group_privacy_auto, "private");
        clickId(R.id.fragmen_create_group_btu);
        // The refusal shows as a view tagged with that class under the content view, and the store
        // gets no group.
        assertNotNull(home.findViewById(android.R.id.content).findViewWithTag(org.aviran.cookiebar2.f.class));
        assertTrue(server.store.groups.isEmpty());

        type(R.id.fragment_create_group_name_of_group, "Chess club");
        type(R.id.fragment_create_group_description_of_group, "Openings and endgames");
        clickId(R.id.fragmen_create_group_btu);
        waitUntil("back on the groups screen", () -> destination() == R.id.groupsFragment);
        Store.Group g = server.store.groups.get(0);
        assertEquals("Chess club", g.name);
        // The privacy typed before the refused attempt is still in the form, so the group is
        // created private.
        assertEquals("private", g.status);
        assertEquals(me.id, g.adminId);
        assertTrue(g.members.contains(me.id));

        // edit it from its page
        groupPage(0, "Chess club");
        clickId(R.id.fragment_Select_group_more_btu);
        option(R.id.option_dialog_update_group_tv);
        assertEquals(R.id.createGroupFragment, destination());
        // The edit option opens the same create form, filled with the group's current name.
        assertEquals("Chess club", ((TextView) home.findViewById(R.id.fragment_create_group_name_of_group)).getText().toString());
        type(R.id.fragment_create_group_name_of_group, "Chess masters");
        type(R.id.fragment_create_group_privacy_auto, "public");
        clickId(R.id.fragmen_create_group_btu);
        waitUntil("back on the group page", () -> destination() == R.id.selectGroupFragment);
        assertEquals("Chess masters", g.name);
        assertEquals("public", g.status);

        // delete it
        clickId(R.id.fragment_Select_group_more_btu);
        // Deleting a group from its options sheet takes no confirmation dialog. The screen returns
        // to the groups list straight away.
        option(R.id.option_dialog_delete_tv);
        waitUntil("back on the groups screen", () -> destination() == R.id.groupsFragment);
        assertTrue(server.store.groups.isEmpty());
    }

    @Test
    public void groupPageCardsAndLeaving() {
        Store.User me = account("mona@example.com", "secret123");
        Store.User omar = account("omar@example.com", "secret123");
        // The other user is the admin and the signed-in user the only other member, so the page
        // shows 2 members and a Leave button.
        Store.Group g = group(omar, "Readers", "public", me);
        for (int i = 0; i < 10; i++) {
            post(g, omar, "Card " + i);
        }
        // This post is made last, so it is at index 0. The other user's "Card 9" follows at 1.
        Store.Post mine = post(g, me, "My card");
        groupsScreen(me);
        groupPage(0, "Readers");
        View page = home.getWindow().getDecorView();
        assertEquals("2", text(page, R.id.fragment_select_group_number_member_tv));
        assertEquals("public", text(page, R.id.fragment_select_group_type_tv));
        assertEquals("Leave", text(page, R.id.group_card_join_btu));
        // With two members, the second avatar is visible and the third hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.user_item_user_img2).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.user_item_user_img3).getVisibility());

        // ten cards, then the last one on scroll
        waitUntil("the first page", () -> count(R.id.fragment_select_group_post_rv) == 10);
        list(R.id.fragment_select_group_post_rv).scrollBy(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil("the second page", () -> count(R.id.fragment_select_group_post_rv) == 11);

        // like and report another member's card
        Store.Post other = g.posts.get(1);
        View card = row(R.id.fragment_select_group_post_rv, 1);
        assertEquals("Card 9", text(card, R.id.card_rv_item_user_big_post_front_tv));
        click(card.findViewById(R.id.card_item_like));
        waitStore("the like", () -> other.likers.contains(me.id));
        // The row is fetched again after the like, since the click may rebind it. Reporting from a
        // group page asks only for confirmation, with no reason typed.
        click(row(R.id.fragment_select_group_post_rv, 1).findViewById(R.id.card_item_report));
        confirm();
        waitStore("the report", () -> other.reports.containsKey(me.id));

        // edit my card: the edit sheet opens with its text, the saved card takes its row
        click(row(R.id.fragment_select_group_post_rv, 0).findViewById(R.id.post_card_load_more));
        option(R.id.option_dialog_update_tv);
        // The edit sheet's front box is found on the activity. It is filled with the card's
        // current front.
        EditText front = home.findViewById(R.id.fragment_Add_Card_message_front);
        assertEquals("My card", front.getText().toString());
        front.setText("My edited card");
        clickId(R.id.fragmen_Add_Card_btu);
        waitStore("the edit", () -> "My edited card".equals(mine.frontText));
        waitUntil("the edited row", () -> "My edited card".equals(text(row(R.id.fragment_select_group_post_rv, 0), R.id.card_rv_item_user_big_post_front_tv)));

        // delete my card
        click(row(R.id.fragment_select_group_post_rv, 0).findViewById(R.id.post_card_load_more));
        option(R.id.option_dialog_delete_tv);
        confirm();
        waitStore("the deletion", () -> !g.posts.contains(mine));
        // The deleted card leaves the list rather than being hidden, so the count drops from 11 to
        // 10.
        waitUntil("the row to go", () -> count(R.id.fragment_select_group_post_rv) == 10);

        // post a card to the group
        clickId(R.id.fragment_select_group_create_card_edit);
        assertEquals(R.id.addCardFragment, destination());
        type(R.id.fragment_Add_Card_message_front, "A new card");
        type(R.id.fragment_Add_Card_message_back, "Its back");
        clickId(R.id.fragmen_Add_Card_btu);
        waitUntil("back on the group page", () -> destination() == R.id.selectGroupFragment);
        // A card posted from the group page is put first in the group's posts, with the signed-in
        // user as author.
        assertEquals("A new card", g.posts.get(0).frontText);
        assertEquals(me.id, g.posts.get(0).userId);

        // leave the group after confirming
        clickId(R.id.group_card_join_btu);
        confirm();
        waitStore("leaving", () -> !g.members.contains(me.id));
        // After leaving, the same button reads "Join" on the group page.
        assertEquals("Join", text(home.getWindow().getDecorView(), R.id.group_card_join_btu));
    }

    @Test
    public void membersModeratorsAndInvitations() {
        Store.User me = account("mona@example.com", "secret123");
        Store.User omar = account("omar@example.com", "secret123");
        Store.User sara = account("sara@example.com", "secret123");
        Store.User lina = account("lina@example.com", "secret123");
        Store.Group g = group(me, "Readers", "public", omar, sara);
        // The signed-in user is both admin and moderator, so the member, moderator and invitation
        // options are offered.
        g.moderators.add(me.id);
        groupsScreen(me);
        groupPage(0, "Readers");

        // the members, their search, removing one
        clickId(R.id.group_get_members);
        // The admin and the two extra members make 3 rows.
        waitUntil("the members", () -> count(R.id.fragment_all_people_rec_view) == 3);
        clickId(R.id.fragment_group_mempers_search_img);
        type(R.id.fragment_group_mempers_search_auto_edtxt, "sar");
        enter(R.id.fragment_group_mempers_search_auto_edtxt);
        waitUntil("the search", () -> count(R.id.fragment_all_people_rec_view) == 1);
        View saraRow = row(R.id.fragment_all_people_rec_view, 0);
        assertEquals("sara", text(saraRow, R.id.user_card_user_name));
        click(saraRow.findViewById(R.id.delete_member));
        confirm();
        waitStore("the removal", () -> !g.members.contains(sara.id));
        waitUntil("the row to go", () -> count(R.id.fragment_all_people_rec_view) == 0);
        clickId(R.id.fragment_group_mempers_back_btn);
        // Two presses of the back button are needed to get from the filtered member list back to
        // the group page.
        clickId(R.id.fragment_group_mempers_back_btn);
        assertEquals(R.id.selectGroupFragment, destination());

        // make a member a moderator
        clickId(R.id.fragment_Select_group_more_btu);
        option(R.id.option_dialog_add_admins_tv);
        // Two members remain after the removal, and the other user is at row 1.
        waitUntil("the members", () -> count(R.id.fragment_all_people_rec_view) == 2);
        View omarRow = row(R.id.fragment_all_people_rec_view, 1);
        assertEquals("omar", text(omarRow, R.id.user_card_user_name));
        click(omarRow.findViewById(R.id.add_mederator));
        waitStore("the moderator", () -> g.moderators.contains(omar.id));
        // The moderator badge on the same row shows without reloading the list.
        assertEquals(View.VISIBLE, omarRow.findViewById(R.id.user_card_user_type).getVisibility());
        clickId(R.id.fragment_group_mempers_back_btn);

        // invite a user: the row goes
        clickId(R.id.fragment_groups_create_btu);
        // Users to invite are those not in the group: the removed member and the fourth user, who
        // is at row 1.
        waitUntil("the users to invite", () -> count(R.id.fragment_all_people_rec_view) == 2);
        View linaRow = row(R.id.fragment_all_people_rec_view, 1);
        assertEquals("lina", text(linaRow, R.id.user_card_user_name));
        click(linaRow.findViewById(R.id.add));
        waitStore("the invitation", () -> g.invited.contains(lina.id));
        // The invited user's row leaves the list at once, read without waiting.
        assertEquals(1, count(R.id.fragment_all_people_rec_view));
        clickId(R.id.fragment_group_mempers_back_btn);

        // the invitations, and withdrawing one
        clickId(R.id.fragment_Select_group_more_btu);
        option(R.id.option_dialog_invited_user_tv);
        waitUntil("the invitations", () -> count(R.id.fragment_all_people_rec_view) == 1);
        View invited = row(R.id.fragment_all_people_rec_view, 0);
        assertEquals("lina", text(invited, R.id.user_card_user_name));
        click(invited.findViewById(R.id.remove));
        waitStore("the withdrawal", () -> g.invited.isEmpty());
    }

    @Test
    public void joinRequestsAcceptedOrRefusedOneSeveralOrAll() {
        Store.User me = account("mona@example.com", "secret123");
        List<Store.User> asking = new ArrayList<>();
        Store.Group g = group(me, "Readers", "private");
        for (int i = 1; i <= 7; i++) {
            Store.User user = account("user" + i + "@example.com", "secret123");
            asking.add(user);
            // Request times rise with the user number, so the newest request belongs to the
            // seventh user.
            g.requests.put(user.id, "2024-01-0" + i + " 10:00");
        }
        groupsScreen(me);
        groupPage(0, "Readers");

        // the latest request on top of the page: accept it there
        waitUntil("the request card", () -> count(R.id.fragment_select_group_post_rv) == 1);
        View request = row(R.id.fragment_select_group_post_rv, 0);
        assertEquals("user7", text(request, R.id.user_card_user_name));
        click(request.findViewById(R.id.add));
        waitStore("user7 in", () -> g.members.contains(asking.get(6).id));
        waitUntil("the next request", () -> "user6".equals(text(row(R.id.fragment_select_group_post_rv, 0), R.id.user_card_user_name)));

        // the requests list: accept one, refuse one
        clickId(R.id.fragment_Select_group_more_btu);
        option(R.id.option_dialog_update_tv);
        // Six requests remain, listed oldest first, so row 0 is the first user.
        waitUntil("the requests", () -> count(R.id.fragment_all_people_rec_view) == 6);
        click(row(R.id.fragment_all_people_rec_view, 0).findViewById(R.id.join_request_accept_btn));
        waitStore("user1 in", () -> g.members.contains(asking.get(0).id));
        waitUntil("the row to go", () -> count(R.id.fragment_all_people_rec_view) == 5);
        // After the first user is accepted, row 0 is the second user, who is refused after
        // confirming.
        click(row(R.id.fragment_all_people_rec_view, 0).findViewById(R.id.remove));
        confirm();
        waitStore("user2 refused", () -> !g.requests.containsKey(asking.get(1).id));
        waitUntil("the row to go", () -> count(R.id.fragment_all_people_rec_view) == 4);
        assertFalse(g.members.contains(asking.get(1).id));

        // several: one ticked, then all, two unticked (the first one among them), the others accepted
        click(row(R.id.fragment_all_people_rec_view, 2).findViewById(R.id.join_request_check_ly));
        clickId(R.id.fragment_group_mempers_check_box_select_all);
        click(row(R.id.fragment_all_people_rec_view, 2).findViewById(R.id.join_request_check_ly));
        click(row(R.id.fragment_all_people_rec_view, 3).findViewById(R.id.join_request_check_ly));
        clickId(R.id.fragment_group_mempers_submit_action);
        option(R.id.option_dialog_accept_all_tv);
        waitStore("user3 and user4 in", () -> g.members.contains(asking.get(2).id) && g.members.contains(asking.get(3).id));
        assertFalse(g.members.contains(asking.get(4).id));
        // Users 5 and 6 remain in the list.
        waitUntil("the list again", () -> count(R.id.fragment_all_people_rec_view) == 2);

        // several refused
        clickId(R.id.fragment_group_mempers_check_box_select_all);
        // Select all, then untick row 1 (user 6), so only user 5 is refused.
        click(row(R.id.fragment_all_people_rec_view, 1).findViewById(R.id.join_request_check_ly));
        clickId(R.id.fragment_group_mempers_submit_action);
        option(R.id.option_dialog_remove_all_tv);
        confirm();
        waitStore("user5 refused", () -> !g.requests.containsKey(asking.get(4).id));
        waitUntil("the list again", () -> count(R.id.fragment_all_people_rec_view) == 1);

        // all approved
        clickId(R.id.fragment_group_mempers_approve_all_btn);
        // Approve-all admits the last request without confirmation. The refused user stays out, as
        // the last assertion checks.
        waitStore("user6 in", () -> g.members.contains(asking.get(5).id));
        waitUntil("the empty list", () -> count(R.id.fragment_all_people_rec_view) == 0);
        assertFalse(g.members.contains(asking.get(4).id));
    }

    @Test
    public void pdfFilesListedAddedEditedAndDeleted() throws Exception {
        Store.User me = account("mona@example.com", "secret123");
        // Only this user type gets the PDF entry in the profile's menu, which has three items,
        // with PDFs at row 1.
        me.userType = "instructor";
        Store.PdfFile notes = new Store.PdfFile();
        notes.id = server.store.nextId();
        notes.ownerId = me.id;
        notes.title = "Notes";
        notes.file = "uploads/notes.pdf";
        server.store.pdfFiles.add(notes);
        // A real file is written under the shadow external storage. With the storage permissions
        // granted, it appears in the app's file chooser.
        File pdf = new File(Environment.getExternalStorageDirectory(), "chapter1.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("storage");

        home(me);
        clickId(R.id.settingFragment);
        clickId(R.id.fragment_setting_profile_tv);
        waitUntil("the profile's menu", () -> count(R.id.Fragment_user_Profile_courses_basic_hz_recycle) == 3);
        click(row(R.id.Fragment_user_Profile_courses_basic_hz_recycle, 1).findViewById(R.id.course_menu_item_card));
        assertEquals(R.id.allPdfListFragment, destination());
        waitUntil("the PDFs", () -> count(R.id.groups_pdf_list_rv) == 1);
        assertEquals("Notes", text(row(R.id.groups_pdf_list_rv, 0), R.id.pdf_item_name));

        // add one: title and a file picked in the chooser
        clickId(R.id.groups_pdf_list_add_btn);
        Dialog form = ShadowDialog.getLatestDialog();
        click(form.findViewById(R.id.dialog_add_new_pdf_load_pdf_bttu));
        // The chooser is an AppCompat AlertDialog whose list items are file names, so the file is
        // found by comparing each item to its name.
        ListView files = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int at = -1;
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if ("chapter1.pdf".equals(files.getAdapter().getItem(i))) {
                at = i;
            }
        }
        assertTrue(at >= 0);
        // `performItemClick` needs a row view, so one is built from the adapter for the found
        // index.
        files.performItemClick(files.getAdapter().getView(at, null, files), at, at);
        idle();
        // with no title it is refused and the form stays
        click(form.findViewById(R.id.dialog_add_new_pdf_add_bttu));
        // Without a title the form stays open and nothing is sent.
        assertTrue(form.isShowing());
        ((TextInputLayout) form.findViewById(R.id.dialog_add_new_pdf_title_till_layout)).getEditText().setText("Chapter 1");
        click(form.findViewById(R.id.dialog_add_new_pdf_add_bttu));
        waitStore("the new PDF", () -> server.store.pdfFiles.size() == 2);
        Store.PdfFile added = server.store.pdfFiles.get(1);
        assertEquals("Chapter 1", added.title);
        // No price was entered, so the new file is stored with price 0.
        assertEquals(0, added.price);
        waitUntil("the list again", () -> count(R.id.groups_pdf_list_rv) == 2);

        // rename the first
        click(row(R.id.groups_pdf_list_rv, 0).findViewById(R.id.pdf_item_morebtu));
        option(R.id.option_dialog_update_tv);
        // Renaming reuses the add form as the latest dialog. Only its title is changed before
        // saving.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextInputLayout) edit.findViewById(R.id.dialog_add_new_pdf_title_till_layout)).getEditText().setText("Lecture notes");
        click(edit.findViewById(R.id.dialog_add_new_pdf_add_bttu));
        waitStore("the rename", () -> "Lecture notes".equals(notes.title));

        // delete it
        click(row(R.id.groups_pdf_list_rv, 0).findViewById(R.id.pdf_item_morebtu));
        option(R.id.option_dialog_delete_tv);
        confirm();
        waitStore("the deletion", () -> !server.store.pdfFiles.contains(notes));
        // The list drops to the one added file straight after the deletion is seen in the store.
        assertEquals(1, count(R.id.groups_pdf_list_rv));
    }

    /** A category of the group's, made by the user. */
    private Store.Category groupCategory(Store.User user, Store.Group g, String name) {
        // The category is tied to the group by place "group" and the group's id as a string.
        Store.Category category = new Store.Category();
        category.id = server.store.nextId();
        category.place = "group";
        category.placeId = String.valueOf(g.id);
        category.userId = user.id;
        category.name = name;
        server.store.categories.add(category);
        return category;
    }

    @Test
    public void categoryOfTheGroupSharedFromItsPage() {
        Store.User me = account("mona@example.com", "secret123");
        Store.Group g = group(me, "Readers", "public");
        Store.Category category = groupCategory(me, g, "Verbs");
        groupsScreen(me);
        groupPage(0, "Readers");
        waitUntil("the categories", () -> count(R.id.Fragment_select_group_category_basic_hz_recycle) >= 1);
        int at = -1;
        // The group's categories list may hold more than this one, so the row is found by its
        // name.
        for (int i = 0; i < count(R.id.Fragment_select_group_category_basic_hz_recycle); i++) {
            if ("Verbs".equals(text(row(R.id.Fragment_select_group_category_basic_hz_recycle, i), R.id.group_category_item_name_course))) {
                at = i;
            }
        }
        assertTrue(at >= 0);
        View row = row(R.id.Fragment_select_group_category_basic_hz_recycle, at);
        // Before sharing, the row offers the share image.
        assertEquals(View.VISIBLE, row.findViewById(R.id.group_category_item_share_image).getVisibility());
        click(row.findViewById(R.id.group_category_item_share_btn));
        waitStore("the share", () -> category.shared);
        // The row is fetched again after the share, since it is rebound. It then shows the image
        // for removing the share.
        row = row(R.id.Fragment_select_group_category_basic_hz_recycle, at);
        assertEquals(View.VISIBLE, row.findViewById(R.id.group_category_item_delete_share_image).getVisibility());
    }

    @Test
    public void theAdminPutsAGroupsCardInACategoryOfTheGroup() {
        Store.User me = account("mona@example.com", "secret123");
        Store.User omar = account("omar@example.com", "secret123");
        Store.Group g = group(me, "Readers", "public", omar);
        Store.Post card = post(g, omar, "Omar's card");
        Store.Category verbs = groupCategory(me, g, "Verbs");
        groupsScreen(me);
        groupPage(0, "Readers");
        waitUntil("the card", () -> count(R.id.fragment_select_group_post_rv) == 1);

        // The group page's first opening: the card's sheet offers the group's categories.
        click(row(R.id.fragment_select_group_post_rv, 0).findViewById(R.id.post_card_load_more));
        // The admin's options sheet for a member's card shows the add-to-group-category entry.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialod_add_card_to_group_category_ly).getVisibility());
        option(R.id.option_dialog_add_card_to_group_category_tv);
        assertEquals(R.id.favouritFragment, destination());
        // The favourites screen opened from a group lists two categories, with the group's "Verbs"
        // at row 1.
        waitUntil("the group's category", () -> count(R.id.fragment_favourite_rv) == 2
                && "Verbs".equals(text(row(R.id.fragment_favourite_rv, 1), R.id.favourite_item_name_of_favourite)));
        click(row(R.id.fragment_favourite_rv, 1).findViewById(R.id.favourite_item_card));
        // The new favourite links this card to the chosen category and the group, each id matched
        // as a string.
        waitStore("the card in the category", () -> server.store.favourites.stream().anyMatch(f -> f.postId == card.id
                && String.valueOf(verbs.id).equals(f.categoryId) && String.valueOf(g.id).equals(f.groupId)));
    }
}
