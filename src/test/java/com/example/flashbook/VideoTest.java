package com.example.flashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/**
 * Course content and lectures (issue 11): sections, lectures, students, discussions, reviews and
 * the lecture player all start on the course's content screen, which runs EnvironmentGuard before
 * it sets up its lists. The guard trips under Robolectric (spoofed build, no signing certificate),
 * so the jobs begin behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends BackendTest {

    @Test
    public void aNewLecturesNotificationOpensTheCourseContentBehindTheEnvironmentGuard() {
        Store.User teacher = account("teacher@example.com", "secret123");
        teacher.userType = "instructor";
        Store.User student = account("student@example.com", "secret123");
        Store.Course course = new Store.Course();
        course.id = server.store.nextId();
        course.ownerId = teacher.id;
        course.title = "Algebra";
        course.students.add(student.id);
        Store.Section section = new Store.Section();
        section.id = server.store.nextId();
        section.title = "Section 1";
        Store.Lecture lecture = new Store.Lecture();
        lecture.id = server.store.nextId();
        lecture.title = "Welcome";
        lecture.provider = "vimeo";
        lecture.link = "https://vimeo.com/7";
        section.lectures.add(lecture);
        course.sections.add(section);
        server.store.courses.add(course);
        server.store.notify(student, teacher, "new_course_lecture", "Algebra", "New lecture: Welcome",
                String.valueOf(course.id), null, null).relatedTitle = course.title;
        signIn(student);

        HomeCycleActivity activity = openTheOnlyNotification();

        assertEquals(R.id.videoStreamingFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("Algebra", ((TextView) activity.findViewById(R.id.video_streaming_fragment_course_title_tv)).getText().toString());
        AlertDialog dialog = exitDialog(activity);
        assertNotNull(dialog);
        // Neither the sections nor a lecture are set up.
        RecyclerView list = activity.findViewById(R.id.video_streaming_fragment_rv);
        assertNull(list.getAdapter());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
