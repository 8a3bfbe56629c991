package app.util;

/**
 * Holder for the about screen's preview media. The screen keeps one field of this type and sets
 * nothing on it.
 */
public final class MediaHolder {
}
