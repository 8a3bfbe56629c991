package app.util;

/**
 * What a people or members list asks of its screen: follow or unfollow a user (the same call
 * toggles), and act on a group member ("addMedorator" toggles the moderator role, "removed" takes
 * the member out of the group).
 */
public interface ItemActionListener {
    void followProfile(String userId);

    void onMemberAction(GroupMember member, int position, String action);
}
