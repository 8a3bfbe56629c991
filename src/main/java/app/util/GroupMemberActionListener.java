package app.util;

/**
 * Told when a join request is accepted ("added") or refused ("removed") from its row.
 */
public interface GroupMemberActionListener {
    void manageJoinRequest(GroupMember request, int position, String action);
}
