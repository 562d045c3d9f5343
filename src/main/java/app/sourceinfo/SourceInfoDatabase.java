/*
 * An SQLite-backed store of per-key source info (url, length, mime) kept in one table that is
 * created on first open; upgrades are refused by throwing. put first looks the key up, then
 * updates the matching row or inserts a new one. get reads the first matching row into a
 * CallAnimHost and closes the cursor on every path.
 */
package app.sourceinfo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.thumbnail.CommonUtils;

import cache.CallAnimHost;

import dbutil.StringMatcher;

public final class SourceInfoDatabase extends SQLiteOpenHelper implements SourceInfoStore {

    /**
     * The columns that get asks for, with names decoded by CommonUtils when the class loads.
     */
    public static final String[] COLUMNS = {CommonUtils.decodeText("d_i"),
            CommonUtils.decodeText("lur"), CommonUtils.decodeText("ngthle"),
            CommonUtils.decodeText("memi")};

    public SourceInfoDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.getClass();
        // the statement is stored rotated; move the tail back to the front
        int split = 116 - 2 % 116;
        // 2 % 116 binds first, so split is 114: the last two characters of the statement move in
        // front of the first 114.
        String tail = "EATE TABLE SourceInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,url TEXT NOT NULL,mime TEXT,length INTEGER);CR"
                .substring(0, split);
        db.execSQL("EATE TABLE SourceInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,url TEXT NOT NULL,mime TEXT,length INTEGER);CR"
                .substring(split, 116).concat(tail));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The same rotation with split 45 rebuilds the error message.
        int split = 47 - 2 % 47;
        String tail = "ould not be called. There is no any migrationSh".substring(0, split);
        String message = "ould not be called. There is no any migrationSh".substring(split, 47).concat(tail);
        // Opening the database with a version higher than the stored one fails here, because no
        // migration exists.
        throw new IllegalStateException(message);
    }

    @Override
    public void put(String cacheKey, CallAnimHost sourceInfo) {
        Object[] array = new Object[]{cacheKey, sourceInfo};
        // Both arguments are null-checked through getClass, so a null key or source info throws
        // before any database access.
        for (int i = 0; i < 2; ++i) {
            array[i].getClass();
        }
        // The existing-row lookup runs a read query before each write.
        final CallAnimHost current = this.get(cacheKey);
        final ContentValues cv = new ContentValues();
        cv.put(CommonUtils.decodeText("lur"), sourceInfo.url);
        cv.put(CommonUtils.decodeText("ngthle"), sourceInfo.length);
        cv.put(CommonUtils.decodeText("memi"), sourceInfo.mime);
        if (current != null) {
            // The update selects rows by the cache key given as the selection argument.
            this.getWritableDatabase().update(CommonUtils.decodeText("urceInfoSo"), cv, CommonUtils.decodeText("l=?ur"), new String[] {cacheKey});
        } else {
            this.getWritableDatabase().insert(CommonUtils.decodeText("urceInfoSo"), null, cv);
        }
    }

    @Override
    public CallAnimHost get(String cacheKey) {
        // A null key throws here, before a database is opened.
        cacheKey.getClass();
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = this.getReadableDatabase();
            // table name and selection are stored rotated
            String tableTail = "urceInfoSo".substring(0, 8);
            // Moves the last two characters of the table name to the front; the selection is
            // rebuilt the same way at index 3.
            String table = "urceInfoSo".substring(8, 10).concat(tableTail);
            String selectionTail = "l=?ur".substring(0, 3);
            cursor = readableDatabase.query(table, SourceInfoDatabase.COLUMNS, "l=?ur".substring(3, 5).concat(selectionTail), new String[]{cacheKey}, null, null, null);
            // Only the first matching row is used, and no match returns null.
            if (cursor != null && cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static CallAnimHost fromCursor(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the length column is missing
        // from the cursor.
        return new CallAnimHost(
                StringMatcher.getString("lur", cursor),
                cursor.getLong(cursor.getColumnIndexOrThrow(CommonUtils.decodeText("ngthle"))),
                StringMatcher.getString("memi", cursor)
        );
    }
}
