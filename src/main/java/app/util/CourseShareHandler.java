package app.util;

import androidx.fragment.app.FragmentActivity;

/**
 * The two ways of sharing one course from its card: into the user's groups (the courses screen
 * opens its groups sheet) or outside the app (the system share chooser).
 */
public final class CourseShareHandler {
    public final int position;
    public final FragmentActivity activity;
    public final CourseData course;
    public final CourseShareListener listener;

    public CourseShareHandler(int position, FragmentActivity activity, CourseData course, CourseShareListener listener) {
        this.position = position;
        this.activity = activity;
        this.course = course;
        this.listener = listener;
    }

    public void shareInGroups() {
        if (listener != null) {
            listener.onGroupSelected(null, position, course.getId());
        }
    }

    public void shareOutside() {
        DialogUtils.shareApp(activity, "course/" + course.getId());
    }
}
