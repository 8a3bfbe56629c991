package app.util;

/**
 * The course list's share action: position is the course's row and courseId the course to share
 * (group is null when a course, not a group, was picked).
 */
public interface CourseShareListener {
    void onGroupSelected(GroupInfo group, int position, String courseId);
}
