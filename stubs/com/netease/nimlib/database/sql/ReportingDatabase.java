// Stand-in for com.netease.nimlib.database.sql.ReportingDatabase of the NetEase NIM IM SDK (not served by any registry):
// an account's SDK database, opened with Android's SQLite at the given path (the SDK's encryption, schemas and
// backup steps are not done here), with the members that the project calls.
package com.netease.nimlib.database.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ReportingDatabase extends com.netease.nimlib.database.DatabaseApi {

    private SQLiteDatabase database;

    public ReportingDatabase() {
    }

    public ReportingDatabase(Object object) {
    }

    public ReportingDatabase(AbstractDatabase abstractDatabase, String string) {
    }

    public void open(Context context, String dbPath, String secret, Object schemas, Object version) {
        database = SQLiteDatabase.openOrCreateDatabase(AbstractDatabase.getDbPath(context, dbPath), null);
    }

    public void open(Context context, String dbPath, String secret, Selection[] allSchemas, int value) {
        open(context, dbPath, secret, (Object) allSchemas, (Object) value);
    }

    public void setCallback(DatabaseCallback databaseCallback) {
    }

    public boolean isOpen() {
        return database != null && database.isOpen();
    }

    public boolean supportsWal() {
        return isOpen() && database.isWriteAheadLoggingEnabled();
    }

    public void prepareStatements() {
    }

    public void finish() {
    }

    public Cursor rawQuery(String sql) {
        return database.rawQuery(sql, null);
    }

    public void closeDatabase() {
        if (database != null) {
            database.close();
        }
    }
}
