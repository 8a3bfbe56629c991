/*
 * Drives a course's content screen through the inherited helpers, as its owner or as a student,
 * against the test server's in-memory Store. Each test acts on the screen, then checks both what
 * the list shows and what the Store's course holds. Reads of the course's sections and lectures
 * lock server.store first and copy the titles out, so conditions compare a snapshot. Later tests
 * open the lecture player fragment for a sound file, a stream and a YouTube link, and check its
 * speed, quality, fullscreen and moving watermark.
 */
package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.YtAndOtherPlayerFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AboutCourseYoutubeListener;
import backend.Store;

/**
 * Course content and lectures, behind the environment guard: sections, lectures,
 * students, discussions and reviews on the course's content screen, and the lecture player.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends CourseContentTest {

    /**
     * Reads the title text of the section card at that position of the list, found through the
     * inherited row helper.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.course_sections_card_section_title_tv)).getText().toString();
    }

    /**
     * Called again and again from waitUntil conditions; each call builds a fresh list of the
     * Store's current section titles.
     */
    private List<String> sectionTitles() {
        List<String> titles = new ArrayList<>();
        synchronized (server.store) {
            for (Store.Section s : course.sections) {
                titles.add(s.title);
            }
        }
        return titles;
    }

    @Test
    public void theOwnerPagesAddsRenamesAndDeletesSections() {
        RecyclerView list = asOwner();
        // The course starts with 12 sections and the list loads them 10 at a time.
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("Section 1", title(list, 0));
        // Scrolled to its end, the list asks for the next page 100 ms later.
        list.scrollBy(0, 20000);
        // Moving the clock by 100 ms lets the delayed request for the next page run; the remaining
        // 2 sections then make 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        // with the second page shown, the More tab takes the list's place
        tap(activity.findViewById(R.id.video_streaming_fragment_more_ly));
        waitUntil("the More tab", () -> list.getChildCount() > 0 && row(list, 0).findViewById(R.id.video_course_more_sections_tv) != null);
        tap(activity.findViewById(R.id.video_streaming_fragment_lectuers_ly));
        // Back on the sections tab the list holds 10 again, so it was reloaded from its first
        // page.
        waitUntil("the sections again", () -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);

        tap(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        // A blank title goes in first; the final count of 12 shows it made no section, since 12
        // plus Exercises minus Section 2 is 12, and a stored blank one would make 13.
        addItem(" ");
        addItem("Exercises");
        waitUntil("the new section", () -> sectionTitles().contains("Exercises"));
        // After the addition the list reloads to its first page of 10.
        waitUntil("the reload", () -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);

        tapIn(row(list, 0).findViewById(R.id.course_sections_card_section_edit_section_btn));
        addItem("Basics");
        // The card shows the new title at once, while the Store is checked separately after the
        // request finishes.
        assertEquals("Basics", title(list, 0));
        waitUntil("the new title", () -> sectionTitles().get(0).equals("Basics"));

        // Row 1 is Section 2, since only row 0 was renamed.
        tapIn(row(list, 1).findViewById(R.id.course_sections_card_delete_section_btn));
        confirm();
        waitUntil("the deletion", () -> !sectionTitles().contains("Section 2"));
        assertEquals(12, sectionTitles().size());
    }

    @Test
    public void theOwnerSortsLecturesByDraggingAndDeletesOne() {
        RecyclerView list = asOwner();
        waitUntil("the sections", () -> list.getAdapter().getItemCount() == 10);
        // In sorting mode the list narrows to the one section being sorted.
        tapIn(row(list, 0).findViewById(R.id.course_sections_card_rearange_lecture_section_btn));
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView lectures = row(list, 0).findViewById(R.id.course_sections_card_section_rv);
        // A long press picks the first lecture up; dragged one and a half rows down, it takes the
        // second's place.
        View from = reveal(lectures.getChildAt(0));
        float x = from.getWidth() / 2f;
        // getTop is relative to the lectures list, so x and y are the centre of the first row in
        // that list's coordinates.
        float y = from.getTop() + from.getHeight() / 2f;
        touch(lectures, MotionEvent.ACTION_DOWN, x, y);
        // Holding for one second lets the press count as a long press before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= 10; step++) {
            // Ten moves of 0.15 row each end 1.5 rows lower; with rows 100 pixels high, y rises in
            // 15 pixel steps to 150 pixels below the start.
            touch(lectures, MotionEvent.ACTION_MOVE, x, y + from.getHeight() * 1.5f * step / 10f);
        }
        touch(lectures, MotionEvent.ACTION_UP, x, y + from.getHeight() * 1.5f);
        waitUntil("the new order", () -> lectureTitles().equals(List.of("Lecture 1.2", "Lecture 1.1", "Lecture 1.3")));

        // Tapping the sections tab leaves sorting mode and reloads the first page of 10.
        tap(activity.findViewById(R.id.video_streaming_fragment_lectuers_ly));
        waitUntil("the sections", () -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        tapIn(row(list, 0).findViewById(R.id.course_sections_card_show_and_hide_parent_ly));
        RecyclerView shown = row(list, 0).findViewById(R.id.course_sections_card_section_rv);
        // Child 2 is the third lecture, Lecture 1.3 after the reorder; its more button opens the
        // options dialog.
        tapIn(shown.getChildAt(2).findViewById(R.id.course_sub_sections_card_more_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_delete_tv_ly));
        confirm();
        // The two lectures left keep the order the drag gave them.
        waitUntil("the deletion", () -> lectureTitles().equals(List.of("Lecture 1.2", "Lecture 1.1")));
    }

    @Test
    public void theOwnerAddsStudentsByEmailListsAndRemovesThem() {
        // The account must exist in the Store before its email can be entered.
        Store.User mona = account("mona@example.com", "secret123");
        RecyclerView list = asOwner();
        waitUntil("the sections", () -> list.getAdapter().getItemCount() == 10);
        tap(activity.findViewById(R.id.video_streaming_fragment_student_ly));
        // The students tab starts with one entry, sara.
        waitUntil("the students", () -> list.getAdapter().getItemCount() == 1);
        tap(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        // The unknown address adds nobody; the list only reaches 2 after mona, and the Store holds
        // sara and mona in that order.
        addItem("nobody@example.com");
        tap(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        addItem("mona@example.com");
        waitUntil("the new student", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of(sara.id, mona.id), course.students);

        // Row 1 is mona, so removing it leaves sara alone.
        tapIn(row(list, 1).findViewById(R.id.delete_student));
        waitUntil("the removal", () -> course.students.size() == 1);
        assertEquals(List.of(sara.id), course.students);
    }

    @Test
    public void aStudentAsksEditsAndDeletesAQuestionAndReviewsTheCourseFromTheMoreTab() {
        RecyclerView list = asStudent("new_course_discussion");
        tap(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        addItem("What is x?");
        // The discussion list starts empty, so one question gives a count of 1.
        waitUntil("the question", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("What is x?", course.discussions.get(0).content);

        tapIn(row(list, 0).findViewById(R.id.video_discussion_item_options_img));
        // The options dialog offers editing; the same input helper then supplies the new text.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialod_update_ly2));
        addItem("What is y?");
        waitUntil("the edit", () -> "What is y?".equals(course.discussions.get(0).content));
        tapIn(row(list, 0).findViewById(R.id.video_discussion_item_options_img));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_dialog_delete_tv_ly));
        confirm();
        waitUntil("the deletion", () -> course.discussions.isEmpty() && list.getAdapter().getItemCount() == 0);

        tap(activity.findViewById(R.id.video_streaming_fragment_more_ly));
        // The first pass writes the review; the second opens it again and edits it.
        for (String comment : new String[] {"Clear", "Very clear"}) {
            tapIn(row(list, 0).findViewById(R.id.video_course_more_my_review_tv));
            waitUntil("the review dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_course_review_send_btn) != null
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText text = dialog.findViewById(R.id.dialog_course_review_comment_edtxt);
            // The comment field is empty on the first pass and prefilled with Clear on the second.
            assertEquals("Clear".equals(comment) ? "" : "Clear", text.getText().toString());
            text.setText(comment);
            // the edit keeps the stars given before
            RatingBar stars = dialog.findViewById(R.id.dialog_course_review_rating_bar);
            // Stars are set only on the first pass, so the second pass checks that the 4 stars
            // were kept.
            if ("Clear".equals(comment)) stars.setRating(4);
            assertEquals(4f, stars.getRating(), 0f);
            tap(dialog.findViewById(R.id.dialog_course_review_send_btn));
            // The Store holds one review on both passes, so the edit replaced the review instead
            // of adding a second.
            waitUntil("the review", () -> course.reviews.size() == 1 && comment.equals(course.reviews.get(0).comment));
        }
        // The rating is stored as text, so 4 stars read back as "4".
        assertEquals("4", course.reviews.get(0).rate);
    }

    /** The student opens the course's first section and taps its lecture at the position. */
    private YtAndOtherPlayerFragment play(int lecture) {
        RecyclerView list = asStudent("new_course_lecture");
        waitUntil("the sections", () -> list.getAdapter().getItemCount() == 10);
        // The section must be expanded before its lecture rows exist to be tapped.
        tapIn(row(list, 0).findViewById(R.id.course_sections_card_show_and_hide_parent_ly));
        RecyclerView lectures = row(list, 0).findViewById(R.id.course_sections_card_section_rv);
        tapIn(lectures.getChildAt(lecture).findViewById(R.id.course_sub_sections_card_parent_ly));
        assertEquals(R.id.ytAndOtherPlayerFragment, destination());
        return (YtAndOtherPlayerFragment) shown();
    }

    private static String playing(YtAndOtherPlayerFragment player) {
        // The URI of the media item the ExoPlayer instance has loaded.
        return player.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void aLecturesTapOpensThePlayerWhichPlaysTheStandInsMedia() {
        // Lecture 1.2 at index 1 points to a sound file on the test server.
        YtAndOtherPlayerFragment player = play(1);
        assertEquals("Lecture 1.2", player.subsection.getTitle());
        waitUntil("the player", () -> player.player != null);
        assertEquals(server.url() + "storage/lectures/lecture.wav", playing(player));
        // The file was read: ExoPlayer knows the tone's length (1 s) and its one track.
        waitUntil("the file read", () -> player.player.getDuration() == 1000 && player.player.getCurrentTrackGroups().length == 1);
        // A single file offers no choice of quality, so that button stays hidden.
        assertFalse(player.getView().findViewById(R.id.Quality).isShown());
    }

    @Test
    public void thePlayersSpeedQualityAndFullscreenWorkAndItsWatermarkMoves() {
        // Lecture 1.3 at index 2 points to a stream playlist instead of a file.
        YtAndOtherPlayerFragment player = play(2);
        waitUntil("the stream", () -> player.player != null);
        assertEquals(server.url() + "storage/lectures/lecture.m3u8", playing(player));
        View screen = player.getView();
        Button watermark = screen.findViewById(R.id.abslute4);
        // The watermark text begins with the signed-in student's name.
        assertTrue(watermark.getText().toString().startsWith("sara"));
        float x = watermark.getTranslationX();
        float y = watermark.getTranslationY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 100 ms of looper time the watermark has moved along at least one axis.
        assertTrue(x != watermark.getTranslationX() || y != watermark.getTranslationY());

        tap(screen.findViewById(R.id.Speed));
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.x150));
        // The 1.5x choice sets the player's playback speed to 1.5.
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
        tap(screen.findViewById(R.id.Quality));
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.video_quality_dialog_group).findViewWithTag("720"));
        // Picking the button tagged 720 caps the track selector's video height at 720 and shows
        // 720p on the screen.
        assertEquals(720, player.trackSelector.getParameters().maxVideoHeight);
        assertEquals("720p", ((TextView) screen.findViewById(R.id.fragment_course_yt_show_new_quality_tv)).getText().toString());

        tap(screen.findViewById(com.google.android.exoplayer2.R.id.exo_fullscreen));
        assertEquals(R.id.videoStreamingFragment, destination());
        // Leaving fullscreen returns to the content screen in portrait orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // The content screen opens again: the player took its secure flag off the window.
        assertNull(exitDialog(activity));
    }

    @Test
    public void aYouTubeLecturePlaysInTheYouTubeViewAndTheAboutScreenHandsItThePreview() {
        synchronized (server.store) {
            // Inserting at index 0 makes this YouTube lecture the one that play(0) taps.
            course.sections.get(0).lectures.add(0, lecture("Tour", "youtube", "https://youtu.be/abcdefghijk"));
        }
        YtAndOtherPlayerFragment player = play(0);
        View screen = player.getView();
        YouTubePlayerView view = screen.findViewById(R.id.yt_player_view);
        assertTrue(view.isShown() && view.isFullScreen());
        assertEquals("https://youtu.be/abcdefghijk", player.videoUrl);
        // A YouTube lecture creates no ExoPlayer and leaves no exit dialog behind.
        assertTrue(player.player == null && exitDialog(activity) == null);
        assertTrue(screen.findViewById(R.id.Speed).hasOnClickListeners());

        activity.onBackPressed();
        // Runs the pending back navigation so the content screen's views exist again.
        idle();
        RecyclerView list = activity.findViewById(R.id.video_streaming_fragment_rv);
        tap(activity.findViewById(R.id.video_streaming_fragment_more_ly));
        tapIn(row(list, 0).findViewById(R.id.video_course_more_about_tv));
        assertEquals(R.id.aboutCourseFragment, destination());
        YouTubePlayerView preview = shown().getView().findViewById(R.id.fragment_course_details_youtube_player_view);
        // The about screen hands its preview a listener of that class; waiting for it shows the
        // preview got the video.
        waitUntil("the preview", () -> listens(preview, AboutCourseYoutubeListener.class));
        assertTrue(preview.isShown());
    }

    /** Whether a listener of the type was added to the YouTube view's player. */
    private static boolean listens(YouTubePlayerView view, Class<?> type) {
        // Only direct children that are the legacy player view are searched; their player's
        // listener list is read through the accessor Kotlin generates for an internal member.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof LegacyYouTubePlayerView) {
                for (Object listener : ((LegacyYouTubePlayerView) view.getChildAt(i)).getYouTubePlayer$core_release().getListeners()) {
                    if (type.isInstance(listener)) {
                        return true;
                    }
                }
            }
        }
        // Reached when no such child exists or no listener matches the type.
        return false;
    }

    /**
     * Titles of the first section's lectures, copied under the Store's lock for comparison in
     * waitUntil conditions.
     */
    private List<String> lectureTitles() {
        List<String> titles = new ArrayList<>();
        synchronized (server.store) {
            for (Store.Lecture l : course.sections.get(0).lectures) {
                titles.add(l.title);
            }
        }
        return titles;
    }

}
