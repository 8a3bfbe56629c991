/*
 * Cursor factory used by SqliteDao.query: for each cursor SQLite builds, it first hands the sink
 * the compiled SQLiteQuery wrapped in SqlCursorWrapper, then returns a plain SQLiteCursor, so the
 * sink is updated before the caller receives the cursor.
 */
package app.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final CourseSink sink;

    public QueryCursorFactory(CourseSink courseSink) {
        this.sink = courseSink;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        this.sink.setCallback(new SqlCursorWrapper(sQLiteQuery));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
