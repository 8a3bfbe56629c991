package app.util;

/**
 * One callback object serving several screens: it forwards each call to the screen it was made
 * for (target), which implements the same interface. kind tells the screens apart where the
 * first commit's callers pass it.
 */
public class CardsActionListener implements BackHandler, CourseShareListener, GroupActionListener, GroupHelper, FavouriteActionListener, PostActionListener {
    public final Object target;
    public final int kind;

    public CardsActionListener(Object target, int kind) {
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
    public void onFavouriteAction(String action, String place, String parentId, String categoryTitle, String visibility) {
        ((FavouriteActionListener) target).onFavouriteAction(action, place, parentId, categoryTitle, visibility);
    }

    @Override
    public void onPostAction(String action, int position, FeedCard card, String value) {
        ((PostActionListener) target).onPostAction(action, position, card, value);
    }
}
