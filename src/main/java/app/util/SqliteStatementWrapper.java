/*
 * Wraps an SQLiteStatement, also passing it to the parent wrapper. It exposes executeUpdateDelete,
 * which returns the number of rows changed by an UPDATE or DELETE.
 */
package app.util;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
