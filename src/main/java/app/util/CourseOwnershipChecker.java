package app.util;

/**
 * Tells whether a user is one of a course's instructors: its creator or one listed in its
 * instructors.
 */
public final class CourseOwnershipChecker {

    private CourseOwnershipChecker() {
    }

    public static boolean isOwner(CourseData course, String userId) {
        if (course == null || userId == null) {
            return false;
        }
        if (course.getInstructor() != null && userId.equalsIgnoreCase(course.getInstructor().getId())) {
            return true;
        }
        if (course.getInstructors() != null) {
            for (UserInfo instructor : course.getInstructors()) {
                if (instructor != null && userId.equalsIgnoreCase(instructor.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isCourseOwner(CourseData course, String userId) {
        return isOwner(course, userId);
    }
}
