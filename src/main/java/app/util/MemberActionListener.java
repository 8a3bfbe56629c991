package app.util;

/**
 * The group members screen's part in its lists: join requests (accept or refuse) and invites.
 */
public interface MemberActionListener extends GroupMemberActionListener, GroupHelper {
}
