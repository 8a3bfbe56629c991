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
 * Homework of a course (issue 10). Every homework job starts on the course's content screen (its
 * homework tab): the list, opening, deleting and creating homework, answering and marking. That
 * screen runs EnvironmentGuard before it sets up its list, and the guard trips under Robolectric,
 * so the jobs begin behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest extends BackendTest {

    @Test
    public void homeworkTabOfACourseBeginsBehindTheEnvironmentGuard() {
        Store.User teacher = account("teacher@example.com", "secret123");
        teacher.userType = "instructor";
        Store.User student = account("student@example.com", "secret123");
        Store.Course course = new Store.Course();
        course.id = server.store.nextId();
        course.ownerId = teacher.id;
        course.title = "Algebra";
        course.students.add(student.id);
        server.store.courses.add(course);
        Store.Homework homework = new Store.Homework();
        homework.id = server.store.nextId();
        homework.courseId = String.valueOf(course.id);
        homework.creatorId = teacher.id;
        homework.name = "Week 1";
        homework.type = "subjective";
        server.store.homeworks.add(homework);
        server.store.notify(student, teacher, "new_course_homework", "Algebra", "New homework: Week 1",
                String.valueOf(course.id), null, null).relatedTitle = course.title;
        signIn(student);

        // A course's homework tab, reached from its notification (the courses tab's own list
        // stops at its guard before a course can be opened).
        HomeCycleActivity activity = openTheOnlyNotification();

        assertEquals(R.id.videoStreamingFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("Algebra", ((TextView) activity.findViewById(R.id.video_streaming_fragment_course_title_tv)).getText().toString());
        AlertDialog dialog = exitDialog(activity);
        assertNotNull(dialog);
        // The homework list is not set up.
        RecyclerView list = activity.findViewById(R.id.video_streaming_fragment_rv);
        assertNull(list.getAdapter());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
