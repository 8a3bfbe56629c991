package com.example.flashbook;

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
        Store.User student = account("student@example.com", "secret123");
        Store.Course course = joinedCourse(teacher, student, "Algebra", "new_course_homework", "New homework: Week 1");
        Store.Homework homework = new Store.Homework();
        homework.id = server.store.nextId();
        homework.courseId = String.valueOf(course.id);
        homework.creatorId = teacher.id;
        homework.name = "Week 1";
        homework.type = "subjective";
        server.store.homeworks.add(homework);
        signIn(student);

        // A course's homework tab, reached from its notification (the courses tab's own list
        // stops at its guard before a course can be opened); the homework list is not set up.
        courseContentStopsAtTheGuard(openTheOnlyNotification(), "Algebra");
    }
}
