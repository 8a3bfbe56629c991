package com.example.flashbook;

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
        Store.User student = account("student@example.com", "secret123");
        Store.Course course = joinedCourse(teacher, student, "Algebra", "new_course_lecture", "New lecture: Welcome");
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
        signIn(student);

        // Neither the sections nor a lecture are set up.
        courseContentStopsAtTheGuard(openTheOnlyNotification(), "Algebra");
    }
}
