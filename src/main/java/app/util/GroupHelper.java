package app.util;

/**
 * What the invite list asks of its screen: invite one user to the group.
 */
public interface GroupHelper {
    void addMember(PersonItem person, int position);
}
