package app.util;

/**
 * Told when a group row's join button is tapped: the group, its row position and "Join" or
 * "unJoin" (the action the button offered).
 */
public interface GroupActionListener {
    void onGroupAction(GroupInfo group, int position, String type);
}
