/*
 * Thin wrapper over an SQLiteDatabase for raw SQL, transactions and closing; every query runs
 * through rawQueryWithFactory with QueryCursorFactory, so the CourseSink sees each compiled query.
 */
package app.util;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public final class SqliteDao implements Database {
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDao(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }

    public final Cursor query(CourseSink courseSink) {
        // The sink's getTitle supplies the SQL text, and NO_ARGS means no bound selection
        // arguments.
        return this.database.rawQueryWithFactory(new QueryCursorFactory(courseSink), courseSink.getTitle(), NO_ARGS, null);
    }

    /**
     * Callers pair this with endTransaction; unless markTransactionSuccessful runs in between,
     * SQLite rolls the work back at endTransaction.
     */
    public final void startTransaction() {
        this.database.beginTransaction();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }

    public final void executeSql(String str) throws SQLException {
        this.database.execSQL(str);
    }

    public final Cursor queryRaw(String str) {
        return query(new StringQuery(str));
    }

    public final void markTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }
}
