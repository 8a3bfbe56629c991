/*
 * Drives the home activity under Robolectric into a course opened from a notification and checks
 * three of its screens against the backend store that the test base exposes as server.store. Each
 * test seeds Store records directly, calls retailPhone, then openTheCourse, which must come first
 * because it sets the home field that every other helper searches for views. From then on the test
 * acts only through taps, touch sequences and key events, and waits on both the rows on screen and
 * the store. Reads of store lists that the server side may be changing run inside
 * synchronized(server.store).
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AddItemDialog;
import app.util.PrefsHelper;
import backend.Store;

/**
 * The course screens behind the course content's More and discussions tabs: the
 * sections screen (the owner sorts by dragging), the reviews, and a question's answers. Each test
 * starts on a retail phone (the environment guard lets the user in), from a course notification.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseReviewsTest extends BackendTest {

    /**
     * Assigned by openTheCourse; the helpers that look up views by id read from it, so they only
     * work after that call.
     */
    private HomeCycleActivity home;

    /** The user signs in, opens the notifications tab and taps the course's notification. */
    private void openTheCourse(Store.User user) {
        // Signing in happens before the activity is created and set up, so the activity starts
        // with the user already signed in.
        signIn(user);
        home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        idle();
        tap(home.findViewById(R.id.notificationFragment));
        RecyclerView notifications = home.findViewById(R.id.fragment_notification_rv);
        // The wait needs exactly one notification row, so a seed that produced two would stall
        // here rather than tap the wrong one.
        waitUntil("the notification", () -> notifications.getChildCount() == 1);
        tap(notifications.getChildAt(0).findViewById(R.id.notification_item));
    }

    /** The More tab of the course content, scrolled to the row, which is tapped. */
    private void more(int row) {
        tap(home.findViewById(R.id.video_streaming_fragment_more_ly));
        RecyclerView list = home.findViewById(R.id.video_streaming_fragment_rv);
        // The More tab's list holds a single row that carries every More option, so the target is
        // found by its view id inside the list, not by position.
        waitUntil("the More tab", () -> list.getChildCount() == 1);
        View view = list.findViewById(row);
        // Scrolls by the target's top in list coordinates so it comes up to the list's top edge,
        // and idle lays the list out again before the tap.
        list.scrollBy(0, inList(list, view).top);
        idle();
        tap(view);
    }

    /**
     * Maps the view's own bounds into the list's coordinates; offsetDescendantRectToMyCoords adds
     * the offsets of each parent in between, so a view 300 px below the list's top gives a rect
     * whose top is 300.
     */
    private static Rect inList(RecyclerView list, View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        list.offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }

    /** The texts that the rows on the screen show in the view of the id, top to bottom. */
    private static List<String> shown(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are left out and the order
        // is the on-screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The row on the screen whose view of the id shows the text. */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares against whatever CharSequence the TextView holds, for example
            // a styled one, without first converting it to a String.
            if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(id)).getText())) {
                return list.getChildAt(i);
            }
        }
        // Fails the test with the text that was looked for when no attached row shows it.
        throw new AssertionError("no row " + text);
    }

    /** Opens the screen's search box by its icon, types the text and presses Enter. */
    private void search(int icon, int box, String text) {
        tap(home.findViewById(icon));
        EditText field = home.findViewById(box);
        field.setText(text);
        // Both the down and the up event are sent so the box sees a full key press, then idle lets
        // the search it starts run.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** The options sheet's option (update, delete); delete asks first, and is confirmed. */
    private static void option(int id) {
        // The latest dialog is the options sheet opened by the caller's preceding tap on a row's
        // more or options button.
        tapWhenShown(ShadowDialog.getLatestDialog().findViewById(id));
        if (id == R.id.option_dialog_delete_tv_ly) {
            // Delete opens a second AlertDialog, whose positive button confirms; any other option
            // returns with no second dialog.
            tapWhenShown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    /** Taps the view of a dialog once the dialog is laid out on the screen. */
    private static void tapWhenShown(View view) {
        // A dialog that was just shown may not be measured yet, so the wait needs the view shown,
        // with a nonzero width and a visible rect on screen before tapping it.
        waitUntil("the dialog", () -> view.isShown() && view.getWidth() > 0 && view.getGlobalVisibleRect(new Rect()));
        tap(view);
    }

    /**
     * Builds an answer or question with a fresh store id and a fixed time but does not add it
     * anywhere; the caller puts it into a course's discussions or a question's answers.
     */
    private Store.Discussion post(Store.User user, String text) {
        Store.Discussion post = new Store.Discussion();
        post.id = server.store.nextId();
        post.userId = user.id;
        post.content = text;
        post.time = "2024-05-01";
        return post;
    }

    private List<String> texts(List<Store.Discussion> posts) {
        List<String> texts = new ArrayList<>();
        // The posts' contents are read under the store's lock because the server side edits the
        // same list while the app's requests are served.
        synchronized (server.store) {
            for (Store.Discussion post : posts) {
                texts.add(post.content);
            }
        }
        return texts;
    }

    @Test
    public void theOwnerSortsTheSectionsByDraggingOneAndTheStandInKeepsTheOrder() throws Exception {
        // Sets the device up so the course screens' environment check lets the user through.
        retailPhone();
        Store.User teacher = account("tara@example.com", "secret123");
        Store.User student = account("sara@example.com", "secret123");
        Store.Course course = joinedCourse(teacher, student, "Algebra", "new_course_user", "sara joined");
        // Three sections in this order; the drag swaps only the first two, so the third must stay
        // last.
        for (String title : new String[] {"Basics", "Equations", "Graphs"}) {
            Store.Section section = new Store.Section();
            section.id = server.store.nextId();
            section.title = title;
            course.sections.add(section);
        }
        // The notification carries the course id as text and the course title as its related
        // title; the owner is the user who signs in and opens it.
        server.store.notify(teacher, student, "new_course_user", "Algebra", "sara joined",
                String.valueOf(course.id), null, null).relatedTitle = "Algebra";
        openTheCourse(teacher);

        more(R.id.video_course_more_sections_tv);
        RecyclerView sections = home.findViewById(R.id.fragment_all_sections_rv);
        // Only the top two rows are compared, since they are the ones the drag moves.
        waitUntil("the sections", () -> shown(sections, R.id.course_sections_card_section_title_tv)
                .subList(0, 2).equals(List.of("Basics", "Equations")));

        // The owner long-presses the top of the second section and drags it above the first.
        float x = sections.getWidth() / 2f;
        // The finger goes down 10 px inside the second row's top edge.
        float y = sections.getChildAt(1).getTop() + 10;
        // The drag distance is the gap between the two rows' tops plus a tenth; with rows 200 px
        // apart it is 220 px, so the finger ends above the first row's top.
        float up = (sections.getChildAt(1).getTop() - sections.getChildAt(0).getTop()) * 1.1f;
        touch(sections, MotionEvent.ACTION_DOWN, x, y);
        // Holding the pressed finger still for a second on the main looper turns the press into a
        // long press, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= 10; step++) {
            // Ten equal steps of a tenth of the distance each, so the last MOVE reaches y - up,
            // where the finger is lifted.
            touch(sections, MotionEvent.ACTION_MOVE, x, y - up * step / 10);
        }
        touch(sections, MotionEvent.ACTION_UP, x, y - up);
        // The new order is read from the store under its lock, since the app's request updates it
        // from the server side.
        waitUntil("the new order", () -> {
            synchronized (server.store) {
                return course.sections.get(0).title.equals("Equations") && course.sections.get(1).title.equals("Basics");
            }
        });
        assertEquals("Graphs", course.sections.get(2).title);
        assertEquals(List.of("Equations", "Basics"), shown(sections, R.id.course_sections_card_section_title_tv).subList(0, 2));
    }

    @Test
    public void aStudentReadsTheReviewsAddsOneWithStarsOnlyAndDeletesIt() throws Exception {
        retailPhone();
        Store.User teacher = account("tara@example.com", "secret123");
        Store.User student = account("sara@example.com", "secret123");
        Store.Course course = joinedCourse(teacher, student, "Algebra", "new_course_lecture", "New lecture: Welcome");
        // Written by a third account, so the signed-in student does not own it and its more button
        // stays hidden.
        Store.Review great = new Store.Review();
        great.id = server.store.nextId();
        great.userId = account("mona@example.com", "secret123").id;
        great.comment = "Great";
        great.rate = "5";
        course.reviews.add(great);
        openTheCourse(student);

        more(R.id.video_course_more_reviews_tv);
        RecyclerView reviews = home.findViewById(R.id.fragment_cources_reviews_all_courses_rv);
        waitUntil("the reviews", () -> shown(reviews, R.id.course_review_card_comment_tv).equals(List.of("Great")));
        assertFalse(reviews.getChildAt(0).findViewById(R.id.course_review_card_more_btn).isShown());

        // A rating of zero stars is refused with a toast, and the store still holds one review.
        review("Clear", 0);
        waitUntil("the refusal", () -> "The rate must be from 1 to 5.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, course.reviews.size());
        // Four stars with the same comment is accepted and appended after the existing review,
        // both in the store and on screen.
        review("Clear", 4);
        waitUntil("the new review", () -> shown(reviews, R.id.course_review_card_comment_tv).equals(List.of("Great", "Clear")));
        assertEquals("4", course.reviews.get(1).rate);
        assertEquals(4f, ((RatingBar) reviews.getChildAt(1).findViewById(R.id.course_review_card_rating_bar)).getRating(), 0f);

        // a search sends its text; back closes the search with every review again
        search(R.id.fragment_cources_reviews_search_img, R.id.fragment_cources_reviews_with_search_auto_edtxt, "clear");
        waitUntil("the search", () -> shown(reviews, R.id.course_review_card_comment_tv).equals(List.of("Clear")));
        // Back closes the search and the list reloads every review.
        home.onBackPressed();
        waitUntil("every review", () -> shown(reviews, R.id.course_review_card_comment_tv).equals(List.of("Great", "Clear")));

        // The row is found by its comment, not by position; the student's own review shows its
        // more button.
        tap(row(reviews, R.id.course_review_card_comment_tv, "Clear").findViewById(R.id.course_review_card_more_btn));
        option(R.id.option_dialog_delete_tv_ly);
        waitUntil("the deletion", () -> course.reviews.size() == 1);
        assertEquals(List.of("Great"), shown(reviews, R.id.course_review_card_comment_tv));
        // The surviving review is the same object that was seeded.
        assertEquals(great, course.reviews.get(0));

        // the course deleted meanwhile: a pull to refresh shows the server's refusal and stops
        synchronized (server.store) {
            // Removes the course under the store's lock, so the next reviews request names a
            // course the server no longer has.
            server.store.courses.remove(course);
        }
        SwipeRefreshLayout refresh = home.findViewById(R.id.fragment_cources_reviews_sr_refresh);
        // SwipeRefreshLayout keeps its listener in the private mListener field, so it is read by
        // reflection and onRefresh is called directly instead of simulating a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // onRefresh is called directly, so the spinner showing here was turned on by the screen's
        // own listener.
        assertTrue(refresh.isRefreshing());
        // Waits for both the server's refusal as a toast and the spinner being turned off again.
        waitUntil("the refusal", () -> "No such course.".equals(ShadowToast.getTextOfLatestToast()) && !refresh.isRefreshing());
    }

    /** The add button's review dialog, filled in and sent. */
    private void review(String comment, int stars) {
        // Opens a fresh review dialog; the wait then requires the latest dialog to be showing and
        // to hold the send button, so an earlier dialog is not picked up.
        tap(home.findViewById(R.id.fragment_cources_reviews_float_add_feedback_btn));
        waitUntil("the review dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_course_review_send_btn) != null);
        // The comment and the star count are set directly on the dialog's views before the send
        // tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_course_review_comment_edtxt)).setText(comment);
        ((RatingBar) dialog.findViewById(R.id.dialog_course_review_rating_bar)).setRating(stars);
        tapWhenShown(dialog.findViewById(R.id.dialog_course_review_send_btn));
    }

    @Test
    public void aStudentAnswersAQuestionEditsAndDeletesTheAnswer() throws Exception {
        retailPhone();
        Store.User teacher = account("tara@example.com", "secret123");
        Store.User student = account("sara@example.com", "secret123");
        Store.Course course = joinedCourse(teacher, student, "Algebra", "new_course_discussion", "New question");
        // The question and its first answer are written by the teacher, so the student sees no
        // options button on that answer.
        Store.Discussion question = post(teacher, "What is x?");
        question.answers.add(post(teacher, "A letter."));
        course.discussions.add(question);
        // Seeds a saved search history of one entry under the PeopleSearch key; commit writes it
        // synchronously before the activity starts, and the later history check expects this entry
        // ahead of the new search.
        RuntimeEnvironment.getApplication().getSharedPreferences("memoria", 0).edit()
                .putString("PeopleSearch", "{\"items\":[\"letter\"]}").commit();
        openTheCourse(student);

        // The discussions tab reuses the same list id as the More tab, now holding one row per
        // question.
        tap(home.findViewById(R.id.video_streaming_fragment_disction_ly));
        RecyclerView questions = home.findViewById(R.id.video_streaming_fragment_rv);
        waitUntil("the question", () -> questions.getChildCount() == 1);
        tap(questions.getChildAt(0));
        RecyclerView answers = home.findViewById(R.id.fragment_cources_disctions_answers_rv);
        waitUntil("the answers", () -> shown(answers, R.id.video_discussion_item_content_tv).equals(List.of("A letter.")));
        assertEquals("What is x?", ((TextView) home.findViewById(R.id.course_disctions_card_user_disction_question_tv)).getText().toString());
        assertFalse(answers.getChildAt(0).findViewById(R.id.video_discussion_item_options_img).isShown());

        ((EditText) home.findViewById(R.id.fragment_cources_disctions_answers_add_answer_auto_edtxt)).setText("A number.");
        // Sending appends the typed answer after the existing one.
        tap(home.findViewById(R.id.fragment_chat_send_btn));
        waitUntil("the new answer", () -> shown(answers, R.id.video_discussion_item_content_tv).equals(List.of("A letter.", "A number.")));
        assertEquals(List.of("A letter.", "A number."), texts(question.answers));

        // a search sends its text and adds it to the history saved before; back shows every answer
        search(R.id.fragment_cources_disctions_answers_search_img, R.id.fragment_cources_disctions_answers_with_search_auto_edtxt, "number");
        waitUntil("the search", () -> shown(answers, R.id.video_discussion_item_content_tv).equals(List.of("A number.")));
        // The search text is appended to the history after the seeded entry.
        assertEquals(List.of("letter", "number"), PrefsHelper.getPeopleSearch(home).getItems());
        home.onBackPressed();
        waitUntil("every answer", () -> shown(answers, R.id.video_discussion_item_content_tv).equals(List.of("A letter.", "A number.")));

        tap(row(answers, R.id.video_discussion_item_content_tv, "A number.").findViewById(R.id.video_discussion_item_options_img));
        // Update opens an AddItemDialog fragment for editing, with no confirmation dialog.
        option(R.id.dialod_update_ly2);
        View edit = null;
        // Scans every fragment and keeps the view of the last AddItemDialog found; if none is
        // present, edit stays null and the next line throws.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            edit = fragment instanceof AddItemDialog ? fragment.getView() : edit;
        }
        ((EditText) edit.findViewById(R.id.video_add_item_dialog_input_edtxt)).setText("An unknown number.");
        tapWhenShown(edit.findViewById(R.id.video_add_item_dialog_save_btn));
        // The screen shows the edited text right after the save tap, before the store is checked;
        // the store is then waited on, since its update lands later.
        assertEquals(List.of("A letter.", "An unknown number."), shown(answers, R.id.video_discussion_item_content_tv));
        waitUntil("the edit", () -> texts(question.answers).equals(List.of("A letter.", "An unknown number.")));

        tap(row(answers, R.id.video_discussion_item_content_tv, "An unknown number.").findViewById(R.id.video_discussion_item_options_img));
        // Delete is confirmed through the options helper, and the wait checks that only the first
        // answer remains in the store.
        option(R.id.option_dialog_delete_tv_ly);
        waitUntil("the deletion", () -> texts(question.answers).equals(List.of("A letter.")));
        assertEquals(List.of("A letter."), shown(answers, R.id.video_discussion_item_content_tv));
    }
}
