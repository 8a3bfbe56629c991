package app.util;

/**
 * Provides a title and accepts a SqlCursorWrapper callback.
 */
public interface CourseSink {
    String getTitle();

    void setCallback(SqlCursorWrapper callback);
}
