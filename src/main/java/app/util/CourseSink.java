/*
 * Contract for an object exposing a title and accepting an SQLite program.
 */
package app.util;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface CourseSink {
    String getTitle();

    void setCallback(SupportSQLiteProgram callback);
}
