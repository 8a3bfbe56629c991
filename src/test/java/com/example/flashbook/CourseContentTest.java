package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import backend.Store;

/**
 * The course content, lecture and homework tests' one set-up: the device is a release-signed
 * retail phone on Wi-Fi (mobile data off), and a teacher's course (a YouTube preview) of 12
 * sections of vimeo lectures (three in the first, the third a stream; one in each other) has a
 * student, sara. Each test opens it from the app's start: the owner from the
 * Courses tab, the student from the course's notification.
 */
@Config(shadows = CourseContentTest.PlatformMediaRecorder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class CourseContentTest extends BackendTest {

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

    protected Store.User teacher;
    protected Store.User sara;
    protected Store.Course course;
    protected HomeCycleActivity activity;

    @Before
    public void retailPhoneAndCourse() throws Exception {
        retailPhone();
        teacher = account("teacher@example.com", "secret123");
        teacher.userType = "instructor";
        sara = account("sara@example.com", "secret123");
        course = new Store.Course();
        course.id = server.store.nextId();
        course.ownerId = teacher.id;
        course.title = "Algebra";
        course.linkType = "youtube";
        course.link = "https://youtu.be/abcdefghijk";
        course.students.add(sara.id);
        for (int i = 1; i <= 12; i++) {
            Store.Section section = new Store.Section();
            section.id = server.store.nextId();
            section.title = "Section " + i;
            for (int j = 1; j <= (i == 1 ? 3 : 1); j++) {
                section.lectures.add(lecture("Lecture " + i + "." + j, "vimeo", "https://vimeo.com/" + i + j + (j == 3 ? "/live.m3u8" : "")));
            }
            course.sections.add(section);
        }
        server.store.courses.add(course);
    }

    protected Store.Lecture lecture(String title, String provider, String link) {
        Store.Lecture lecture = new Store.Lecture();
        lecture.id = server.store.nextId();
        lecture.title = title;
        lecture.provider = provider;
        lecture.link = link;
        return lecture;
    }

    /** The owner opens the course from the Courses tab: the content screen on its lectures tab. */
    protected RecyclerView asOwner() {
        signIn(teacher);
        activity = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        idle();
        tap(activity.findViewById(R.id.coursesFragment));
        RecyclerView courses = activity.findViewById(R.id.Group_fragment_all_courses_rv);
        waitUntil("the courses", () -> courses.getChildCount() == 1);
        tap(courses.getChildAt(0).findViewById(R.id.course_card_parent_ly));
        return content();
    }

    /** The student opens the course from its notification of the type (it picks the tab). */
    protected RecyclerView asStudent(String type) {
        server.store.notify(sara, teacher, type, course.title, "New in Algebra", String.valueOf(course.id), null, null)
                .relatedTitle = course.title;
        signIn(sara);
        activity = openTheOnlyNotification();
        return content();
    }

    private RecyclerView content() {
        assertEquals(R.id.videoStreamingFragment, destination());
        assertNull(exitDialog(activity));
        RecyclerView list = activity.findViewById(R.id.video_streaming_fragment_rv);
        assertNotNull(list.getAdapter());
        return list;
    }

    protected int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The list's row at the position, scrolled to (on screen). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user scrolls (a list, a scrolling page) until the view shows, and taps it. */
    protected static void tapIn(View view) {
        tap(reveal(view));
    }

    /** The user scrolls (a list, a scrolling page) until the view shows. */
    protected static View reveal(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        return view;
    }

    /**
     * Taps a choice that shows (a radio button: its group, not the button, has the listener, so
     * tap's click check does not apply); it is then checked.
     */
    protected static void choose(View choice) {
        assertTrue("not shown: " + choice, choice.isShown() && choice.getWidth() > 0 && choice.getHeight() > 0
                && choice.getGlobalVisibleRect(new Rect()));
        choice.performClick();
        idle();
        assertTrue(((CompoundButton) choice).isChecked());
    }

    /** Types into the one-field dialog that shows (section, student, question) and saves. */
    protected void addItem(String text) {
        View dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isVisible()) {
                dialog = f.getView();
            }
        }
        EditText input = dialog.findViewById(R.id.video_add_item_dialog_input_edtxt);
        input.setText(text);
        tap(dialog.findViewById(R.id.video_add_item_dialog_save_btn));
    }

    /** Confirms the alert that shows last (a delete): its positive button. */
    protected static void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }
}
