package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.ActivityInfo;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.YtAndOtherPlayerFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.util.AddItemDialog;
import app.util.CourseSection;
import app.util.PrefsHelper;
import app.util.SubSectionData;
import backend.Store;

/**
 * Course content and lectures (issue 11), from the app's start: a signed-in user opens the
 * courses tab and a course card. The course screens' environment guard trips on this host
 * (spoofed build, no signing certificate); each test checks its exit dialog first, then goes on
 * behind it on the views the screen has set up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoTest.PlatformMediaRecorder.class)
public class VideoTest extends BackendTest {

    /**
     * MediaRecorder as Android has it: start() before prepare() throws IllegalStateException
     * (Robolectric's recorder starts anyway). The lecture player's resume check relies on it.
     */
    @Implements(MediaRecorder.class)
    public static class PlatformMediaRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            if (getState() != STATE_PREPARED) {
                throw new IllegalStateException("start called in an invalid state: " + getState());
            }
            super.start();
        }
    }

    private ActivityController<HomeCycleActivity> controller;
    private HomeCycleActivity activity;

    private Store.User instructor(String email) {
        Store.User user = account(email, "secret123");
        user.userType = "instructor";
        return user;
    }

    /** A course of the owner with the given number of sections, each with one vimeo lecture. */
    private Store.Course course(Store.User owner, int sections) {
        Store.Course c = new Store.Course();
        c.id = server.store.nextId();
        c.ownerId = owner.id;
        c.title = "Algebra";
        c.description = "Numbers and letters";
        c.linkType = "youtube";
        for (int i = 1; i <= sections; i++) {
            Store.Section s = new Store.Section();
            s.id = server.store.nextId();
            s.title = "Section " + i;
            s.lectures.add(lecture("Lecture " + i + ".1", "vimeo", "https://vimeo.com/" + i));
            c.sections.add(s);
        }
        server.store.courses.add(c);
        return c;
    }

    private Store.Lecture lecture(String title, String provider, String link) {
        Store.Lecture l = new Store.Lecture();
        l.id = server.store.nextId();
        l.title = title;
        l.provider = provider;
        l.link = link;
        return l;
    }

    /**
     * Signs the user in, opens the courses tab and taps the first course card: the course
     * content screen opens, and its guard shows the exit dialog before the list is set up.
     */
    private VideoStreamingFragment open(Store.User user) {
        signIn(user);
        controller = Robolectric.buildActivity(HomeCycleActivity.class).setup();
        activity = controller.get();
        idle();
        click(activity.findViewById(R.id.coursesFragment));
        RecyclerView courses = activity.findViewById(R.id.Group_fragment_all_courses_rv);
        waitUntil("the courses", () -> courses.getAdapter() != null && courses.getAdapter().getItemCount() > 0);
        click(row(courses, 0).findViewById(R.id.course_card_parent_ly));
        assertEquals(R.id.videoStreamingFragment, activity.navController.getCurrentDestination().getId());
        VideoStreamingFragment fragment = (VideoStreamingFragment) shown();
        assertBlocked();
        assertNull(fragment.binding.recyclerView.getAdapter());
        return fragment;
    }

    /** The guard's exit dialog shows (the screen's later messages may show above it). */
    private void assertBlocked() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing() && activity.getString(R.string.envguard_blocked)
                    .equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return;
            }
        }
        throw new AssertionError("no exit dialog");
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** The list laid out on a phone's screen, and its row at the position (on screen). */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.course_sections_card_section_title_tv)).getText().toString();
    }

    /** Types into the one-field dialog (AddItemDialog) that is open and saves. */
    private void addItem(String text) {
        AddItemDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddItemDialog) {
                dialog = (AddItemDialog) f;
            }
        }
        View view = dialog.getView();
        ((EditText) view.findViewById(R.id.video_add_item_dialog_input_edtxt)).setText(text);
        click(view.findViewById(R.id.video_add_item_dialog_save_btn));
    }

    /** The option of the bottom sheet that is showing (delete, update). */
    private static void sheetOption(int id) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(id));
    }

    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private List<String> sectionTitles(Store.Course c) {
        List<String> titles = new ArrayList<>();
        synchronized (server.store) {
            for (Store.Section s : c.sections) {
                titles.add(s.title);
            }
        }
        return titles;
    }

    @Test
    public void sectionsComeInPagesAndTheOwnerAddsRenamesAndDeletesThem() {
        Store.User owner = instructor("omar@example.com");
        Store.Course c = course(owner, 12);
        VideoStreamingFragment fragment = open(owner);
        RecyclerView list = fragment.binding.recyclerView;

        click(activity.findViewById(R.id.video_streaming_fragment_lectuers_ly));
        waitUntil("the first page", () -> fragment.sections.size() == 10);
        assertEquals("Section 1", title(list, 0));
        assertEquals("Lecture 1.1", fragment.videoInfo.getTitle());
        row(list, 0);
        list.scrollBy(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil("the second page", () -> fragment.sections.size() == 12);

        click(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        addItem("Exercises");
        waitUntil("the new section", () -> sectionTitles(c).contains("Exercises"));

        waitUntil("the reload", () -> fragment.sections.size() == 10);
        click(row(list, 0).findViewById(R.id.course_sections_card_section_edit_section_btn));
        addItem("Basics");
        assertEquals("Basics", title(list, 0));
        waitUntil("the new title", () -> sectionTitles(c).get(0).equals("Basics"));

        click(row(list, 1).findViewById(R.id.course_sections_card_delete_section_btn));
        confirm();
        assertEquals("Section 3", title(list, 1));
        waitUntil("the deletion", () -> !sectionTitles(c).contains("Section 2"));
        assertEquals(12, c.sections.size());
    }

    @Test
    public void ownerAddsALectureInTheEditorAndDeletesOne() {
        Store.User owner = instructor("omar@example.com");
        Store.Course c = course(owner, 2);
        VideoStreamingFragment fragment = open(owner);
        RecyclerView list = fragment.binding.recyclerView;
        click(activity.findViewById(R.id.video_streaming_fragment_lectuers_ly));
        waitUntil("the sections", () -> fragment.sections.size() == 2);

        click(row(list, 0).findViewById(R.id.course_sections_card_section_add_content_btn));
        assertEquals(R.id.addAndEditCourseSubSectionsFragment, activity.navController.getCurrentDestination().getId());
        View editor = shown().getView();
        editor.findViewById(R.id.radio1_homework).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.fragment_add_course_sub_section_info_link_til).getVisibility());
        type(R.id.fragment_add_course_sub_section_info_link_til, "https://youtu.be/abcdefghijk");
        click(activity.findViewById(R.id.fragment_add_course_sub_section_save_btn));
        assertTrue(banner().contains(activity.getString(R.string.invalid_title_required_field)));
        type(R.id.fragment_add_course_sub_section_title_til, "Intro");
        click(activity.findViewById(R.id.fragment_add_course_sub_section_save_btn));
        waitUntil("the lecture", () -> c.sections.get(0).lectures.size() == 2);
        Store.Lecture added = c.sections.get(0).lectures.get(1);
        assertEquals("Intro", added.title);
        assertEquals("youtube", added.provider);
        assertEquals("https://youtu.be/abcdefghijk", added.link);
        waitUntil("the way back", () -> activity.navController.getCurrentDestination().getId() == R.id.videoStreamingFragment);

        VideoStreamingFragment again = (VideoStreamingFragment) shown();
        RecyclerView sections = again.binding.recyclerView;
        click(activity.findViewById(R.id.video_streaming_fragment_lectuers_ly));
        waitUntil("the sections", () -> again.sections.size() == 2);
        click(row(sections, 0).findViewById(R.id.course_sections_card_show_and_hide_parent_ly));
        RecyclerView lectures = row(sections, 0).findViewById(R.id.course_sections_card_section_rv);
        click(row(lectures, 0).findViewById(R.id.course_sub_sections_card_more_btn));
        sheetOption(R.id.option_dialog_delete_tv_ly);
        confirm();
        waitUntil("the deletion", () -> c.sections.get(0).lectures.size() == 1);
        assertEquals("Intro", c.sections.get(0).lectures.get(0).title);
        assertEquals(1, c.sections.get(1).lectures.size());
    }

    /** The texts of the warning banner (cookie bar) on top of the screen. */
    private String banner() {
        return texts(activity.findViewById(android.R.id.content).findViewWithTag(org.aviran.cookiebar2.f.class));
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private void type(int layoutId, String text) {
        ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    @Test
    public void ownerAddsListsSearchesAndRemovesStudents() {
        Store.User owner = instructor("omar@example.com");
        Store.Course c = course(owner, 1);
        Store.User sara = account("sara@example.com", "secret123");
        Store.User mona = account("mona@example.com", "secret123");
        c.students.add(mona.id);
        VideoStreamingFragment fragment = open(owner);
        RecyclerView list = fragment.binding.recyclerView;

        click(activity.findViewById(R.id.video_streaming_fragment_student_ly));
        waitUntil("the students", () -> fragment.studentsList.size() == 1);
        click(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        addItem("nobody@example.com");
        click(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        addItem("sara@example.com");
        waitUntil("the new student", () -> fragment.studentsList.size() == 2);
        assertEquals(List.of(mona.id, sara.id), c.students);

        EditText search = activity.findViewById(R.id.video_streaming_fragment_search_auto_edtxt);
        search.setText("sara");
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        waitUntil("the search", () -> fragment.studentsList.size() == 1);
        assertEquals("sara", ((TextView) row(list, 0).findViewById(R.id.user_card_user_name)).getText().toString());

        click(row(list, 0).findViewById(R.id.delete_student));
        waitUntil("the removal", () -> c.students.size() == 1);
        assertEquals(List.of(mona.id), c.students);
    }

    @Test
    public void studentAsksEditsAndDeletesAQuestion() {
        Store.User owner = instructor("omar@example.com");
        Store.Course c = course(owner, 1);
        Store.User sara = account("sara@example.com", "secret123");
        c.students.add(sara.id);
        VideoStreamingFragment fragment = open(sara);
        RecyclerView list = fragment.binding.recyclerView;

        click(activity.findViewById(R.id.video_streaming_fragment_disction_ly));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn).getVisibility());
        click(activity.findViewById(R.id.video_streaming_fragment_add_section_float_btn));
        addItem("What is x?");
        waitUntil("the question", () -> fragment.discussionsList.size() == 1);
        assertEquals("What is x?", c.discussions.get(0).content);

        click(row(list, 0).findViewById(R.id.video_discussion_item_options_img));
        sheetOption(R.id.dialod_update_ly2);
        addItem("What is y?");
        assertEquals("What is y?", ((TextView) row(list, 0).findViewById(R.id.video_discussion_item_content_tv)).getText().toString());
        waitUntil("the edit", () -> "What is y?".equals(c.discussions.get(0).content));

        click(row(list, 0).findViewById(R.id.video_discussion_item_options_img));
        sheetOption(R.id.option_dialog_delete_tv_ly);
        confirm();
        waitUntil("the deletion", () -> c.discussions.isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void studentReviewsTheCourseOnceAndChangesTheReview() {
        Store.User owner = instructor("omar@example.com");
        Store.Course c = course(owner, 1);
        Store.User sara = account("sara@example.com", "secret123");
        c.students.add(sara.id);
        VideoStreamingFragment fragment = open(sara);
        RecyclerView list = fragment.binding.recyclerView;
        click(activity.findViewById(R.id.video_streaming_fragment_lectuers_ly));
        waitUntil("the sections", () -> fragment.sections.size() == 1);
        click(activity.findViewById(R.id.video_streaming_fragment_more_ly));

        for (String comment : new String[] {"Clear", "Very clear"}) {
            click(row(list, 0).findViewById(R.id.video_course_more_my_review_tv));
            waitUntil("the review dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_course_review_send_btn) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText text = dialog.findViewById(R.id.dialog_course_review_comment_edtxt);
            assertEquals("Clear".equals(comment) ? "" : "Clear", text.getText().toString());
            text.setText(comment);
            ((RatingBar) dialog.findViewById(R.id.dialog_course_review_rating_bar)).setRating(4);
            click(dialog.findViewById(R.id.dialog_course_review_send_btn));
            waitUntil("the review", () -> c.reviews.size() == 1 && comment.equals(c.reviews.get(0).comment));
        }
        assertEquals("4", c.reviews.get(0).rate);
    }

    /** The content screen of a student's course whose first section has the given lecture. */
    private VideoStreamingFragment lectures(Store.Lecture first) {
        Store.User owner = instructor("omar@example.com");
        Store.Course c = course(owner, 1);
        c.sections.get(0).lectures.add(0, first);
        Store.User sara = account("sara@example.com", "secret123");
        c.students.add(sara.id);
        VideoStreamingFragment fragment = open(sara);
        click(activity.findViewById(R.id.video_streaming_fragment_lectuers_ly));
        waitUntil("the sections", () -> fragment.sections.size() == 1);
        return fragment;
    }

    private int exitDialogs() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && activity.getString(R.string.envguard_blocked)
                    .equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Nothing in the app opens the lecture player (a lecture's tap stays on the content screen):
     * the test navigates there with the arguments the player reads.
     */
    private YtAndOtherPlayerFragment player(VideoStreamingFragment content, int lecture) {
        CourseSection section = (CourseSection) content.sections.get(0);
        SubSectionData subSection = section.getLectures().get(lecture);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sectionData", section);
        bundle.putSerializable("subsectionData", subSection);
        bundle.putSerializable("courseData", content.course);
        bundle.putSerializable("vObj", subSection.getVideo());
        bundle.putInt("possition", lecture);
        activity.navController.navigate(R.id.ytAndOtherPlayerFragment, bundle);
        idle();
        return (YtAndOtherPlayerFragment) shown();
    }

    private static String playing(YtAndOtherPlayerFragment fragment) {
        return fragment.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void aLecturesTapRunsTheChecksAndThePlayerPlaysTheServersFile() throws Exception {
        VideoStreamingFragment content = lectures(lecture("Welcome", "vimeo", "https://vimeo.com/7"));
        RecyclerView sections = content.binding.recyclerView;
        click(row(sections, 0).findViewById(R.id.course_sections_card_show_and_hide_parent_ly));
        RecyclerView lectures = row(sections, 0).findViewById(R.id.course_sections_card_section_rv);
        int before = exitDialogs();
        click(row(lectures, 0).findViewById(R.id.course_sub_sections_card_parent_ly));
        assertEquals(before + 1, exitDialogs());
        assertEquals("https://vimeo.com/7", content.videoUrl);
        assertEquals(R.id.videoStreamingFragment, activity.navController.getCurrentDestination().getId());

        YtAndOtherPlayerFragment vimeo = player(content, 0);
        waitUntil("the player", () -> vimeo.player != null);
        assertEquals(server.url() + "storage/lectures/lecture.wav", playing(vimeo));
        // The file was read: ExoPlayer knows the tone's length (1 s) and its one track.
        waitUntil("the file read", () -> vimeo.player.getDuration() == 1000 && vimeo.player.getCurrentTrackGroups().length == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.Quality).getVisibility());
    }

    @Test
    public void speedQualityFullscreenAndTheMovingWatermark() {
        VideoStreamingFragment content = lectures(lecture("Live", "vimeo", "https://vimeo.com/7/live.m3u8"));
        YtAndOtherPlayerFragment fragment = player(content, 0);
        waitUntil("the stream", () -> fragment.player != null);
        assertEquals(server.url() + "storage/lectures/lecture.m3u8", playing(fragment));
        View screen = fragment.getView();

        Button watermark = screen.findViewById(R.id.abslute4);
        assertTrue(watermark.getText().toString().startsWith("sara"));
        float x = watermark.getTranslationX();
        float y = watermark.getTranslationY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(x != watermark.getTranslationX() || y != watermark.getTranslationY());

        click(screen.findViewById(R.id.Speed));
        Dialog speeds = ShadowDialog.getLatestDialog();
        speeds.findViewById(R.id.x150).performClick();
        idle();
        assertEquals(1.5f, fragment.player.getPlaybackParameters().speed, 0f);
        assertFalse(speeds.isShowing());
        click(screen.findViewById(R.id.Speed));
        assertEquals(R.id.x150, ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.video_speed_dialog_group)).getCheckedRadioButtonId());
        ShadowDialog.getLatestDialog().dismiss();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.Quality).getVisibility());
        click(screen.findViewById(R.id.Quality));
        ShadowDialog.getLatestDialog().findViewById(R.id.video_quality_dialog_group).findViewWithTag("720").performClick();
        idle();
        assertEquals(720, fragment.trackSelector.getParameters().maxVideoHeight);
        assertEquals("720p", ((TextView) screen.findViewById(R.id.fragment_course_yt_show_new_quality_tv)).getText().toString());

        click(screen.findViewById(com.google.android.exoplayer2.R.id.exo_fullscreen));
        assertEquals(R.id.videoStreamingFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("null", PrefsHelper.getPrefString(activity, "speed"));
        assertEquals("null", PrefsHelper.getPrefString(activity, "quality"));
    }

    @Test
    public void aYouTubeLectureOpensInTheYouTubeViewBehindItsChecks() {
        VideoStreamingFragment content = lectures(lecture("Tour", "youtube", "https://youtu.be/abcdefghijk"));
        int before = exitDialogs();
        YtAndOtherPlayerFragment fragment = player(content, 0);
        View screen = fragment.getView();
        YouTubePlayerView view = screen.findViewById(R.id.yt_player_view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.isFullScreen());
        assertEquals("https://youtu.be/abcdefghijk", fragment.videoUrl);
        assertNull(fragment.player);
        // The checks stop at the spoofed build (isUnsafeRuntime): the controls are not set up.
        assertEquals(before + 1, exitDialogs());
        assertFalse(screen.findViewById(R.id.Speed).hasOnClickListeners());
    }

    @Test
    public void theAboutScreensPreviewOfAYouTubeCoursePlaysInTheYouTubeView() {
        Store.Course c = course(instructor("omar@example.com"), 1);
        c.price = 20;
        c.currency = "USD";
        c.link = "https://youtu.be/abcdefghijk";
        Store.User sara = account("sara@example.com", "secret123");
        signIn(sara);
        controller = Robolectric.buildActivity(HomeCycleActivity.class).setup();
        activity = controller.get();
        idle();
        click(activity.findViewById(R.id.coursesFragment));
        RecyclerView courses = activity.findViewById(R.id.Group_fragment_all_courses_rv);
        waitUntil("the courses", () -> courses.getAdapter() != null && courses.getAdapter().getItemCount() > 0);
        click(row(courses, 0).findViewById(R.id.course_card_parent_ly));
        assertEquals(R.id.aboutCourseFragment, activity.navController.getCurrentDestination().getId());
        View screen = shown().getView();
        YouTubePlayerView preview = screen.findViewById(R.id.fragment_course_details_youtube_player_view);
        waitUntil("the preview", () -> listens(preview, app.util.AboutCourseYoutubeListener.class));
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertNull(((com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment) shown()).player);
    }

    /** Whether a listener of the type was added to the YouTube view's player. */
    private static boolean listens(YouTubePlayerView view, Class<?> type) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof LegacyYouTubePlayerView) {
                for (Object listener : ((LegacyYouTubePlayerView) view.getChildAt(i)).getYouTubePlayer$core_release().getListeners()) {
                    if (type.isInstance(listener)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The player's resume checks, first hit wins: developer mode, Bluetooth, mobile data, secure screen. */
    @Test
    public void thePlayersResumeChecksRunInTheCodesOrder() {
        VideoStreamingFragment content = lectures(lecture("Welcome", "vimeo", "https://vimeo.com/7"));
        YtAndOtherPlayerFragment fragment = player(content, 0);
        waitUntil("the player", () -> fragment.player != null);
        assertEquals(activity.getString(R.string.is_wifi), latestMessage());

        Settings.Secure.putInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        resume();
        assertEquals(activity.getString(R.string.is_dev_mode), latestMessage());
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        Settings.Secure.putInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        resume();
        assertEquals(activity.getString(R.string.is_bloatooth), latestMessage());
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        resume();
        assertEquals(activity.getString(R.string.is_wifi), latestMessage());

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        resume();
        assertEquals(activity.getString(R.string.screen_sho), latestMessage());
        assertNotNull(fragment.player);
    }

    private void resume() {
        controller.pause().resume();
        idle();
    }

    private static String latestMessage() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void ownerSortsLecturesByDragAndTheSectionsScreenIsGuarded() {
        Store.User owner = instructor("omar@example.com");
        Store.Course c = course(owner, 2);
        Store.Section first = c.sections.get(0);
        first.lectures.add(lecture("Lecture 1.2", "vimeo", "https://vimeo.com/12"));
        first.lectures.add(lecture("Lecture 1.3", "vimeo", "https://vimeo.com/13"));
        VideoStreamingFragment fragment = open(owner);
        RecyclerView sections = fragment.binding.recyclerView;
        click(activity.findViewById(R.id.video_streaming_fragment_lectuers_ly));
        waitUntil("the sections", () -> fragment.sections.size() == 2);

        click(row(sections, 0).findViewById(R.id.course_sections_card_rearange_lecture_section_btn));
        assertEquals(1, sections.getAdapter().getItemCount());
        RecyclerView lectures = row(sections, 0).findViewById(R.id.course_sections_card_section_rv);
        assertEquals(View.VISIBLE, lectures.getVisibility());
        // A long press picks the first lecture up; dragged one row down, it takes the second's place.
        View from = row(lectures, 0);
        float x = from.getWidth() / 2f;
        float y = from.getTop() + from.getHeight() / 2f;
        float down = row(lectures, 1).getTop() - from.getTop() + from.getHeight() / 2f;
        touch(lectures, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= 10; step++) {
            touch(lectures, MotionEvent.ACTION_MOVE, x, y + down * step / 10f);
        }
        touch(lectures, MotionEvent.ACTION_UP, x, y + down);
        waitUntil("the new order", () -> lectureTitles(first).equals(List.of("Lecture 1.2", "Lecture 1.1", "Lecture 1.3")));

        // Sections are sorted on the sections screen (More tab): its guard stops it before the
        // list and its drag helper are set up.
        click(activity.findViewById(R.id.video_streaming_fragment_more_ly));
        int before = exitDialogs();
        click(row(sections, 0).findViewById(R.id.video_course_more_sections_tv));
        assertEquals(R.id.allCoursesSectionsFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(before + 1, exitDialogs());
        assertNull(((RecyclerView) activity.findViewById(R.id.fragment_all_sections_rv)).getAdapter());
    }

    private List<String> lectureTitles(Store.Section section) {
        List<String> titles = new ArrayList<>();
        synchronized (server.store) {
            for (Store.Lecture l : section.lectures) {
                titles.add(l.title);
            }
        }
        return titles;
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        idle();
        // The frame's layout pass (the picked-up row's new background asks for one).
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }
}
