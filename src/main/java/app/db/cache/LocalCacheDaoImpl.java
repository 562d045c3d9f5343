/*
 * Implements LocalCacheDao on top of a RoomDatabase. The constructor builds the insert adapter and
 * the prepared delete statements once. Each operation asserts that no suspending transaction is
 * active, begins its own transaction, and marks it successful only after the work finishes. It
 * ends the transaction in a finally block, so an exception rolls back the work. Inserts go through
 * LocalCacheInsertAdapter. The read binds a RoomSQLiteQuery and maps cursor rows to CacheEntry
 * objects. The deletes borrow a SharedSQLiteStatement, bind one argument, execute it and hand it
 * back.
 */
package app.db.cache;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class LocalCacheDaoImpl implements LocalCacheDao {
    public final RoomDatabase db;

    /**
     * Reused by both insert and insertAll, so a single insert-or-replace statement serves both the
     * single-entry and the bulk paths.
     */
    public final LocalCacheInsertAdapter insertAdapter;

    /**
     * Each delete statement hands out its compiled statement through acquire(), and the caller
     * must return it with release(stmt) so that later calls can reuse it.
     */
    public final DeleteByIndexQuery deleteByIndexStatement;

    public final DeleteByDataQuery deleteByDataStatement;

    public final DeleteOlderThanQuery deleteOlderThanStatement;

    /**
     * Every adapter and statement is bound to the same db passed in here; all fields are final and
     * set once.
     */
    public LocalCacheDaoImpl(RoomDatabase db) {
        super();
        this.db = db;
        insertAdapter = new LocalCacheInsertAdapter(db, 1);
        new LocalCacheDeleteAdapter(db, 0);
        deleteByIndexStatement = new DeleteByIndexQuery(db);
        deleteOlderThanStatement = new DeleteOlderThanQuery(db);
        deleteByDataStatement = new DeleteByDataQuery(db);
        new DeleteEmptyDataQuery(db);
    }

    @Override
    public final void insert(CacheEntry entry) {
        // Room requires this check before blocking DAO work, so the call fails fast if a
        // suspending transaction is in progress.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            // The adapter's statement is an insert-or-replace, so an entry that conflicts with an
            // existing row overwrites that row instead of throwing.
            this.insertAdapter.insert(entry);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void insertAll(ArrayList entries) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            // The whole list goes through one transaction, so if any entry fails, none of them are
            // committed; an empty list commits an empty transaction.
            this.insertAdapter.insert(entries);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final ArrayList getTopEntries(int limit) {
        String sql = StringDecoder.StringDecoder.decode("LECT * FROM LocalCache ORDER BY priority DESC,time_index DESC LIMIT ?SE");
        // The second argument, 1, sizes the pooled query for exactly one bind argument, which
        // matches the single bindLong below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, (long)limit);
        this.db.assertNotSuspendingTransaction();
        // The read runs inside a transaction, so the query and the row mapping see one consistent
        // state of the table.
        this.db.beginTransaction();

        ArrayList entries;
        try {
            // Passing false means the cursor is not copied into memory, and null means no
            // cancellation signal is attached.
            Cursor _stmt = DBUtil.query(this.db, statement, false, null);

            try {
                // Column positions are looked up once by name. If a column is missing,
                // getColumnIndexOrThrow throws, and the transaction ends without being marked
                // successful.
                int _columnIndexOfTimeIndex = CursorUtil.getColumnIndexOrThrow(_stmt, StringDecoder.StringDecoder.decode("me_indexti"));
                int _columnIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_stmt, StringDecoder.StringDecoder.decode("ta_jsonda"));
                int _columnIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_stmt, StringDecoder.StringDecoder.decode("ioritypr"));
                // Pre-sized to the cursor's row count; when there are no rows, the loop returns
                // this empty list.
                ArrayList _result = new ArrayList(_stmt.getCount());

                while(true) {
                    CacheEntry item;
                    do {
                        // The loop leaves only through this return. Success is marked here, before
                        // the finally blocks close the cursor, release the query and end the
                        // transaction.
                        if (!_stmt.moveToNext()) {
                            entries = _result;
                            this.db.setTransactionSuccessful();
                            return entries;
                        }

                        item = new CacheEntry();
                        item.timeIndex = _stmt.getLong(_columnIndexOfTimeIndex);
                        // A SQL NULL stays null in the entry instead of being read through
                        // getString.
                        if (_stmt.isNull(_columnIndexOfDataJson)) {
                            item.dataJson = null;
                        } else {
                            item.dataJson = _stmt.getString(_columnIndexOfDataJson);
                        }

                        item.priority = _stmt.getInt(_columnIndexOfPriority);
                    } while(item == null);

                    _result.add(item);
                }
            } finally {
                // The cursor is closed before release() returns the query to Room's pool, so the
                // pooled object is no longer in use.
                _stmt.close();
                statement.release();
            }
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final int deleteByIndex(long timeIndex) {
        this.db.assertNotSuspendingTransaction();
        SharedSQLiteStatement sqlQuery = this.deleteByIndexStatement;
        // Borrows the shared compiled statement. The finally block below must release this same
        // object, even when execution throws.
        SupportSQLiteStatement stmt = sqlQuery.acquire();
        stmt.bindLong(1, timeIndex);
        this.db.beginTransaction();

        int count;
        try {
            // The count of rows removed; it is 0 when no row has this time index.
            int _result = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            count = _result;
        } finally {
            this.db.endTransaction();
            sqlQuery.release(stmt);
        }

        return count;
    }

    @Override
    public final int deleteByData(String dataJson) {
        this.db.assertNotSuspendingTransaction();
        SharedSQLiteStatement sqlQuery = this.deleteByDataStatement;
        SupportSQLiteStatement stmt = sqlQuery.acquire();
        // A null dataJson is bound explicitly with bindNull, because bindString on an SQLite
        // statement does not accept null.
        if (dataJson == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, dataJson);
        }

        this.db.beginTransaction();

        int count;
        try {
            int _result = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            count = _result;
        } finally {
            this.db.endTransaction();
            sqlQuery.release(stmt);
        }

        return count;
    }

    @Override
    public final int deleteOlderThan(long timeIndex) {
        this.db.assertNotSuspendingTransaction();
        SharedSQLiteStatement sqlQuery = this.deleteOlderThanStatement;
        SupportSQLiteStatement stmt = sqlQuery.acquire();
        // Rows whose time_index is less than or equal to this value are removed; for example, 100
        // removes rows at 99 and 100 but keeps 101.
        stmt.bindLong(1, timeIndex);
        this.db.beginTransaction();

        int count;
        try {
            int _result = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            count = _result;
        } finally {
            this.db.endTransaction();
            sqlQuery.release(stmt);
        }

        return count;
    }
}
