package app.util;

/**
 * One callback object serving several screens: it forwards each call to the screen it was made
 * for (target), which implements the same interface. kind tells the screens apart where the
 * first commit's callers pass it.
 */
public final class EditPostCallback implements BackHandler, CourseShareListener, GroupActionListener, GroupHelper, PostActionListener {
    public final Object target;
    public final int kind;

    public EditPostCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
        ((BackHandler) target).onRetry();
    }

    /** Courses list: the share button of a course row. */
    @Override
    public void onGroupSelected(GroupInfo group, int position, String courseId) {
        ((CourseShareListener) target).onGroupSelected(group, position, courseId);
    }

    @Override
    public void onGroupAction(GroupInfo group, int position, String type) {
        ((GroupActionListener) target).onGroupAction(group, position, type);
    }

    @Override
    public void addMember(PersonItem person, int position) {
        ((GroupHelper) target).addMember(person, position);
    }

    @Override
    public void onPostAction(String action, int position, FeedCard card, String value) {
        ((PostActionListener) target).onPostAction(action, position, card, value);
    }
}
