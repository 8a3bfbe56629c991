package app.util;

/**
 * Declares one refresh operation, with no arguments and no result, for implementers to define.
 */
public interface Refreshable {
    public abstract void refresh();
}
