/*
 * Drives the signed-in home screen through its favourites flows against an in-memory backend
 * store, then checks both the views and the store records that result. Each test seeds users,
 * categories, cards and favourites through small builders writing straight into the store, builds
 * the activity with home(), then clicks, long-presses and fills dialogs the way a user would.
 * After each UI step it calls idle() or waitUntil(...) before asserting, since the screens load
 * from the server asynchronously. RecyclerViews are measured and laid out by hand so view holders
 * exist for the rows being read, and shown() reports the current navigation destination.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;
import com.example.flashbook.view.fragment.HomeCycle.notification.SubNotificationFragment;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/**
 * Favourites, signed in from the home side: categories, their cards, a feed card put in
 * a category, the daily and custom revision choices, a category shared to a group.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends BackendTest {
    /**
     * The signed-in account, made fresh before each test; its id is what the store records in
     * likers, reports and dailyReview lists.
     */
    private Store.User me;
    /**
     * Set only by home(); tests that seed the store before calling it do so because the feed's
     * first load happens during setup.
     */
    private HomeCycleActivity home;

    /**
     * Runs before every test, so each one starts signed in as the same account.
     */
    @Before
    public void signedIn() {
        me = account("mona@example.com", "secret123");
        signIn(me);
    }

    private void home() {
        // setup() takes the activity through create, start and resume; idle() then lets the work
        // it posted finish before any view is looked up.
        home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        idle();
    }

    /** A public category of the owner's profile. */
    private Store.Category category(String name, Store.User owner) {
        // Ids come from the store's counter, and the category is appended, so tests can read
        // categories by list index in creation order; privacy is left at its default and set by
        // the caller when needed.
        Store.Category category = new Store.Category();
        category.id = server.store.nextId();
        category.place = "profile";
        category.placeId = String.valueOf(owner.id);
        category.userId = owner.id;
        category.name = name;
        server.store.categories.add(category);
        return category;
    }

    private Fragment shown() {
        // The current screen is the primary navigation fragment of the nav host's child manager,
        // not a fragment of the activity's own manager.
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        // A null here, meaning the id is not on the current screen, fails the test with a
        // NullPointerException at the click.
        View view = home.findViewById(id);
        view.performClick();
        idle();
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row at position i of the grid shown, laid out. */
    private View row(int i) {
        return row(grid(), i);
    }

    /** The row at position i of a list, the list laid out tall enough to hold it. */
    private static View row(RecyclerView list, int i) {
        // A list is only given holders for rows it has laid out, and
        // findViewHolderForAdapterPosition returns null for the rest; a 40000-pixel height makes
        // every row of these small lists get one.
        layOut(list, 40000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void layOut(RecyclerView list, int height) {
        // Measured with exact specs and then laid out at the origin, so the list gets a size and
        // binds rows even without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** A public card of the owner's, put in the category by the category's owner. */
    private Store.Post cardIn(Store.Category category, Store.User owner, String front) {
        // The card is always public; its favourite record takes the category owner's id rather
        // than the card owner's, which lets another user's cards sit in one's own category.
        Store.Post post = server.store.addPost(owner, front, "back of " + front, "public");
        Store.Favourite favourite = new Store.Favourite();
        favourite.userId = category.userId;
        favourite.postId = post.id;
        favourite.categoryId = String.valueOf(category.id);
        favourite.place = "profile";
        server.store.favourites.add(favourite);
        return post;
    }

    private boolean inCategory(Store.Post post, Store.Category category) {
        // Reads the favourites list while holding the store's monitor, so a change made under that
        // same lock is never seen half done.
        synchronized (server.store) {
            return server.store.favourites.stream().anyMatch(f -> f.postId == post.id
                    && String.valueOf(category.id).equals(f.categoryId));
        }
    }

    private RecyclerView grid() {
        // Null whenever the favourites screen is not the one shown.
        return home.findViewById(R.id.fragment_favourite_rv);
    }

    @Test
    public void categoriesAreListedMadeRenamedAndDeleted() {
        home();
        category("Chemistry", me);
        category("Physics", me);
        click(R.id.fragment_setting_profile_favourite_btn);
        assertTrue(shown() instanceof FavouritFragment);
        // Three items for two categories: position 0 is the tile that opens the new-category
        // dialog, so categories start at position 1 and Chemistry is row 1.
        waitUntil("the categories", () -> grid().getAdapter().getItemCount() == 3);
        assertEquals("Chemistry", text(row(1), R.id.favourite_item_name_of_favourite));

        // a new category: an empty name is refused, "Bio" is made and listed
        row(0).findViewById(R.id.favourite_item_card).performClick();
        idle();
        // The dialog opened by the tile; saving with an empty name sets an error on the field and
        // the dialog stays open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextInputLayout name = dialog.findViewById(R.id.fav_category_dialog_name_til);
        dialog.findViewById(R.id.fav_category_dialog_save_btn).performClick();
        idle();
        assertNotNull(name.getError());
        assertTrue(dialog.isShowing());
        name.getEditText().setText("Bio");
        dialog.findViewById(R.id.fav_category_dialog_save_btn).performClick();
        waitUntil("the new category", () -> grid().getAdapter().getItemCount() == 4);
        // Bio is the third category in the store, index 2, and the grid grows to four with the
        // tile.
        assertEquals(3, server.store.categories.size());
        assertEquals("Bio", server.store.categories.get(2).name);

        // rename from the long-press sheet
        row(1).findViewById(R.id.favourite_item_card).performLongClick();
        idle();
        // The long-press options sheet; its update item opens the same name dialog, prefilled with
        // Chemistry.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.option_dialog_update_tv).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        name = dialog.findViewById(R.id.fav_category_dialog_name_til);
        assertEquals("Chemistry", name.getEditText().getText().toString());
        name.getEditText().setText("Organic chemistry");
        dialog.findViewById(R.id.fav_category_dialog_save_btn).performClick();
        // Chemistry was added first, so index 0 is the renamed one.
        waitUntil("the rename", () -> "Organic chemistry".equals(server.store.categories.get(0).name));

        // select all, leave Physics out, delete the others
        waitUntil("the list again", () -> "Organic chemistry".equals(text(row(1), R.id.favourite_item_name_of_favourite)));
        row(1).findViewById(R.id.favourite_item_card).performLongClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_select_all_tv).performClick();
        idle();
        // Select all from the sheet shows the delete button.
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_favourite_delete_btn).getVisibility());
        // The rows are now tile, Organic chemistry, Physics, Bio; clicking Physics's filled mark
        // removes it from the selection.
        row(2).findViewById(R.id.card_photo_select_delete_fill_items).performClick();
        click(R.id.fragment_favourite_delete_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two of three are deleted on confirmation, leaving only Physics, and the grid then holds
        // the tile plus Physics.
        waitUntil("the delete", () -> server.store.categories.size() == 1);
        assertEquals("Physics", server.store.categories.get(0).name);
        waitUntil("the list after the delete", () -> grid().getAdapter().getItemCount() == 2);
    }

    @Test
    public void aCategorysCardsArePagedAndActedOn() {
        home();
        Store.User omar = account("omar@example.com", "secret123");
        Store.Category verbs = category("Verbs", me);
        // Eleven of Omar's cards and one of mine make twelve, which the count label must start
        // with.
        for (int i = 1; i <= 11; i++) {
            cardIn(verbs, omar, "Omar card " + i);
        }
        Store.Post mine = cardIn(verbs, me, "My card");
        // Cards list newest first, so my card is row 0 and Omar's newest, the one at store index
        // 10, is row 1.
        Store.Post omars = server.store.posts.get(10); // the newest of Omar's: row 1
        click(R.id.fragment_setting_profile_favourite_btn);
        waitUntil("the categories", () -> grid().getAdapter().getItemCount() == 2);
        assertTrue(text(row(1), R.id.favourite_item_cards_count_tv).startsWith("12 "));
        row(1).findViewById(R.id.favourite_item_card).performClick();
        idle();
        assertTrue(shown() instanceof SubFavouriteFragment);
        RecyclerView cards = home.findViewById(R.id.fragment_Sub_favourite_rv_card);
        // The first page holds ten cards.
        waitUntil("page 1", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 10);
        assertEquals("omar", text(row(cards, 1), R.id.post_card_user_name_tv));
        // After the 40000-pixel layout every row fits and nothing can scroll, so the list is
        // shrunk to 800 pixels before scrolling to its end, which loads the remaining two cards as
        // page 2.
        layOut(cards, 800);
        cards.scrollBy(0, 100000);
        waitUntil("page 2", () -> cards.getAdapter().getItemCount() == 12);

        // like, report and unfavourite another's card
        row(cards, 1).findViewById(R.id.card_item_like).performClick();
        // A like adds my id to the card's likers and the row's count reads 1.
        waitUntil("the like", () -> omars.likers.contains(me.id));
        assertEquals("1", text(row(cards, 1), R.id.post_card_like_member_tv));
        row(cards, 1).findViewById(R.id.card_item_report).performClick();
        idle();
        // The report dialog's custom view is the text box; the reason is stored in the card's
        // reports map under my id.
        android.app.AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(report).getView()).setText("Wrong answer");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the report", () -> "Wrong answer".equals(omars.reports.get(me.id)));
        // Pressing the favourite button on a card already in the category takes it out of the
        // category.
        row(cards, 1).findViewById(R.id.card_item_add_to_favourite).performClick();
        waitUntil("the unfavourite", () -> !inCategory(omars, verbs));

        // edit and delete one's own card
        row(cards, 0).findViewById(R.id.post_card_load_more).performClick();
        // The row's more button on my own card offers update and delete; update opens the add-card
        // screen with the card.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_update_tv).performClick();
        idle();
        ((EditText) home.findViewById(R.id.fragment_Add_Card_message_front)).setText("My card, edited");
        click(R.id.fragmen_Add_Card_btu);
        // Saving writes the new front to the store record and the row shows it once the list
        // refreshes.
        waitUntil("the edit", () -> "My card, edited".equals(mine.frontText));
        waitUntil("the edited row", () -> text(row(cards, 0), R.id.card_rv_item_user_big_post_front_tv).equals("My card, edited"));
        row(cards, 0).findViewById(R.id.post_card_load_more).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_delete_tv).performClick();
        idle();
        // The delete confirmation's positive button removes the post from the store.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the delete", () -> !server.store.posts.contains(mine));
        // The deleted row is hidden with GONE rather than removed, so position 0 still exists.
        waitUntil("the row hidden", () -> row(cards, 0).findViewById(R.id.card_post_item_post_item_ly).getVisibility() == View.GONE);

        // a new card made in the category
        click(R.id.fragment_profile_add_post_parent);
        ((EditText) home.findViewById(R.id.fragment_Add_Card_message_front)).setText("New verb");
        ((EditText) home.findViewById(R.id.fragment_add_card_card_auto)).setText("public");
        // A card saved from the category's add button is the last post in the store and is put in
        // that category.
        click(R.id.fragmen_Add_Card_btu);
        waitUntil("back on the category", () -> shown() instanceof SubFavouriteFragment);
        Store.Post made = server.store.posts.get(server.store.posts.size() - 1);
        assertEquals("New verb", made.frontText);
        assertTrue(inCategory(made, verbs));
    }

    @Test
    public void aFeedCardGoesIntoAChosenCategory() {
        Store.User omar = account("omar@example.com", "secret123");
        // Made before home() so the feed's first load contains this single card.
        Store.Post card = server.store.addPost(omar, "Omar card", "back", "public");
        Store.Category verbs = category("Verbs", me);
        home();
        RecyclerView feed = home.findViewById(R.id.Fragment_all_cards_cards_rv);
        waitUntil("the feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 1);
        // The active favourite mark stays hidden until the card is in a category.
        assertEquals(View.GONE, row(feed, 0).findViewById(R.id.post_card_favourite_img_active).getVisibility());
        // On the feed, the favourite button opens the categories screen as a picker; picking Verbs
        // at row 1 returns to the feed.
        row(feed, 0).findViewById(R.id.card_item_add_to_favourite).performClick();
        idle();
        assertTrue(shown() instanceof FavouritFragment);
        waitUntil("the categories", () -> grid().getAdapter().getItemCount() == 2);
        row(1).findViewById(R.id.favourite_item_card).performClick();
        waitUntil("back on the feed", () -> shown() instanceof AllCardsFragment);
        assertTrue(inCategory(card, verbs));
        // Looked up again because the feed's views were rebuilt after the return, and the earlier
        // list may belong to the old view.
        RecyclerView feedAgain = home.findViewById(R.id.Fragment_all_cards_cards_rv);
        waitUntil("the card marked", () -> row(feedAgain, 0).findViewById(R.id.post_card_favourite_img_active).getVisibility() == View.VISIBLE);
    }

    /** From the feed to the favourites, then the revision sheet's option. */
    private void revisionOption(int option) {
        // The same id is clicked twice: first to open the favourites, then, once categories are
        // listed, again to open the revision sheet whose option is picked.
        click(R.id.fragment_setting_profile_favourite_btn);
        waitUntil("the categories", () -> grid().getAdapter().getItemCount() > 1);
        click(R.id.fragment_setting_profile_favourite_btn);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        idle();
    }

    @Test
    public void theDailyRevisionsCategoriesAreChosenAndSaved() {
        Store.Category daily = category("Daily", me);
        daily.dailyReview.add(me.id);
        Store.Category other = category("Other", me);
        home();
        revisionOption(R.id.option_dialog_select_daily_review_tv);
        // In this mode there is no new-category tile, so two categories give two rows.
        assertEquals("SelectDailyRevision", ((FavouritFragment) shown()).revisionType);
        waitUntil("the categories", () -> grid().getAdapter().getItemCount() == 2);
        // Daily already lists my id, so its row shows the filled mark; Other shows the empty one.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.card_photo_select_delete_fill_items).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.card_photo_un_select_delete_out_items).getVisibility());
        // Clicking each mark flips it, so saving moves my id from Daily to Other and the screen
        // returns to its main mode.
        row(0).findViewById(R.id.card_photo_select_delete_fill_items).performClick();
        row(1).findViewById(R.id.card_photo_un_select_delete_out_items).performClick();
        click(R.id.fragment_Favourite_save_btu);
        waitUntil("the choice saved", () -> other.dailyReview.contains(me.id));
        assertFalse(daily.dailyReview.contains(me.id));
        waitUntil("back on the categories", () -> "main".equals(((FavouritFragment) shown()).revisionType));
    }

    @Test
    public void aCustomRevisionStartsFromPickedCategoriesAndCards() {
        Store.User omar = account("omar@example.com", "secret123");
        Store.Category verbs = category("Verbs", me);
        Store.Post verb = cardIn(verbs, omar, "go");
        Store.Category nouns = category("Nouns", me);
        Store.Post house = cardIn(nouns, omar, "house");
        Store.Post noun = cardIn(nouns, omar, "tree");
        home();
        revisionOption(R.id.option_dialog_custom_review_tv);
        waitUntil("the categories", () -> grid().getAdapter().getItemCount() == 2);
        // Saving with nothing picked keeps the categories screen.
        click(R.id.fragment_Favourite_save_btu);
        assertTrue(shown() instanceof FavouritFragment);

        // Verbs is picked whole, while Nouns is opened to pick single cards with the step-two save
        // button.
        row(0).findViewById(R.id.card_photo_un_select_delete_out_items).performClick();
        row(1).findViewById(R.id.favourite_item_card).performClick();
        idle();
        assertTrue(shown() instanceof SubFavouriteFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_homework_step2_save_btu).getVisibility());
        RecyclerView cards = home.findViewById(R.id.fragment_Sub_favourite_rv_card);
        waitUntil("the cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        // In picking mode the like button picks a card; row 0 is tree, the newer card.
        row(cards, 0).findViewById(R.id.card_item_like).performClick();
        click(R.id.fragment_homework_step2_save_btu);
        waitUntil("back on the categories", () -> shown() instanceof FavouritFragment);
        // opened again, the category adds its second picked card, and the first stays once
        row(1).findViewById(R.id.favourite_item_card).performClick();
        idle();
        RecyclerView again = home.findViewById(R.id.fragment_Sub_favourite_rv_card);
        waitUntil("the cards again", () -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
        row(again, 1).findViewById(R.id.card_item_like).performClick();
        click(R.id.fragment_homework_step2_save_btu);
        waitUntil("back on the categories again", () -> shown() instanceof FavouritFragment);
        click(R.id.fragment_Favourite_save_btu);
        // The final save opens the notification screen with the picked categories and the cards in
        // the order picked.
        assertTrue(shown() instanceof SubNotificationFragment);
        Bundle args = shown().getArguments();
        assertEquals("custom", args.getString("revisionType"));
        assertEquals("[" + verbs.id + "]", args.getString("categoryIds"));
        assertEquals("[" + noun.id + ", " + house.id + "]", args.getString("cardsIds"));
        waitUntil("the session", () -> !server.store.revisions.isEmpty());
        // The session lists the picked cards first, then the cards of the whole categories.
        assertEquals(java.util.Arrays.asList(String.valueOf(noun.id), String.valueOf(house.id), String.valueOf(verb.id)),
                server.store.revisions.get(0).cardIds);
    }

    @Test
    public void aGroupsCategoryIsSharedAndTakenBack() {
        // A group whose admin and only member is me; the category is then moved from my profile to
        // the group.
        Store.Group group = new Store.Group();
        group.id = server.store.nextId();
        group.adminId = me.id;
        group.name = "Linguists";
        group.members.add(me.id);
        server.store.groups.add(group);
        Store.Category words = category("Words", me);
        words.place = "group";
        words.placeId = String.valueOf(group.id);
        home();
        // Settings, then groups, then the group's page with its strip of categories.
        home.bottomNavigationView.setSelectedItemId(R.id.settingFragment);
        idle();
        click(R.id.fragment_setting_groups_tv);
        RecyclerView groups = home.findViewById(R.id.Group_fragment_all_group_rv);
        waitUntil("the groups", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        row(groups, 0).performClick();
        idle();
        RecyclerView strip = home.findViewById(R.id.Fragment_select_group_category_basic_hz_recycle);
        waitUntil("the group's categories", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 1);

        // the group page's strip
        row(strip, 0).findViewById(R.id.group_category_item_share_btn).performClick();
        // Each press of the strip's share button flips the store's shared flag, and while shared
        // the row shows the delete-share image.
        waitUntil("shared", () -> words.shared);
        assertEquals(View.VISIBLE, row(strip, 0).findViewById(R.id.group_category_item_delete_share_image).getVisibility());
        row(strip, 0).findViewById(R.id.group_category_item_share_btn).performClick();
        waitUntil("taken back", () -> !words.shared);

        // the group's categories screen
        waitUntil("the group's page", () -> ((SelectGroupFragment) shown()).groupInfo != null);
        // The more button's sheet opens the group's categories on the favourites screen: the tile
        // plus Words.
        click(R.id.fragment_Select_group_more_btu);
        ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_update_categories_tv).performClick();
        idle();
        assertTrue(shown() instanceof FavouritFragment);
        waitUntil("the categories", () -> grid().getAdapter().getItemCount() == 2);
        View share = row(1).findViewById(R.id.group_category_item_share_btn);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        waitUntil("shared", () -> words.shared);
        // Once shared, the row shows the delete-shared image; taken back, it shows the shared
        // image.
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.group_category_item_delete_shared_image).getVisibility());
        row(1).findViewById(R.id.group_category_item_share_btn).performClick();
        waitUntil("taken back", () -> !words.shared);
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.group_category_item_shared_image).getVisibility());

        // a new category of the group: always public
        row(0).findViewById(R.id.favourite_item_card).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For a group the private box is hidden, so the category is made public.
        assertEquals(View.GONE, dialog.findViewById(R.id.fav_category_dialog_private_cb).getVisibility());
        ((TextInputLayout) dialog.findViewById(R.id.fav_category_dialog_name_til)).getEditText().setText("Idioms");
        dialog.findViewById(R.id.fav_category_dialog_save_btn).performClick();
        waitUntil("the group's new category", () -> grid().getAdapter().getItemCount() == 3);
        // Idioms follows Words in the store, with the group as its place.
        Store.Category idioms = server.store.categories.get(1);
        assertEquals("Idioms", idioms.name);
        assertEquals(String.valueOf(group.id), idioms.placeId);
        assertEquals("group", idioms.place);
    }

    @Test
    public void anotherUsersCategoriesCanOnlyBeRead() {
        Store.User omar = account("omar@example.com", "secret123");
        cardIn(category("Omar's verbs", omar), omar, "Omar card");
        // The private category must not be listed, so Omar's grid has one row and, for another
        // user, no new-category tile.
        category("Omar's secrets", omar).privacy = "private";
        home();
        RecyclerView feed = home.findViewById(R.id.Fragment_all_cards_cards_rv);
        waitUntil("the feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 1);
        row(feed, 0).findViewById(R.id.open_profile_ln).performClick();
        idle();
        waitUntil("omar's profile", () -> home.findViewById(R.id.fragment_profile_favourite_btn) != null);
        click(R.id.fragment_profile_favourite_btn);
        assertTrue(shown() instanceof FavouritFragment);
        waitUntil("omar's categories", () -> grid().getAdapter().getItemCount() == 1);
        assertEquals("Omar's verbs", text(row(0), R.id.favourite_item_name_of_favourite));
        // Another user's screen hides this layout, a long press opens no dialog, and the card
        // screen hides the add-card button.
        assertEquals(View.GONE, home.findViewById(R.id.favourite_linearLayout).getVisibility());
        row(0).findViewById(R.id.favourite_item_card).performLongClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        row(0).findViewById(R.id.favourite_item_card).performClick();
        idle();
        assertTrue(shown() instanceof SubFavouriteFragment);
        RecyclerView cards = home.findViewById(R.id.fragment_Sub_favourite_rv_card);
        waitUntil("the card", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, home.findViewById(R.id.fragment_profile_add_post_parent).getVisibility());
    }
}
