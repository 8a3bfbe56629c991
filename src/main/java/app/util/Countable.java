/*
 * Contract for a container that reports its element count and can be emptied.
 */
package app.util;

public interface Countable {
    void clear();

    int size();
}
