/*
 * Room data access for cache span rows. Inserts, single-row deletes and deletes by task key each
 * run in their own transaction, using the adapters built in the constructor. getAll reads every
 * row back into CacheSpan2 objects. Every method asserts it is off the main thread before touching
 * the database.
 */
package app.download2;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;

public final class CacheSpanDaoImpl implements DownloadRecordDao {

    public final RoomDatabase database;
    public final CacheSpanInsertAdapter insertAdapter;
    public final CacheSpanDeleteAdapter deleteAdapter;
    public final CacheSpanDeleteByTaskAdapter deleteByTaskAdapter;

    /**
     * All three adapters are built on the same database that was passed in, so their writes join
     * the transactions this DAO opens.
     */
    public CacheSpanDaoImpl(RoomDatabase appDatabaseImpl) {
        database = appDatabaseImpl;
        insertAdapter = new CacheSpanInsertAdapter(appDatabaseImpl, 1);
        deleteAdapter = new CacheSpanDeleteAdapter(appDatabaseImpl, 0);
        deleteByTaskAdapter = new CacheSpanDeleteByTaskAdapter(appDatabaseImpl);
    }

    @Override
    public final void insertAll(CacheSpan2... cacheSpanArr) {
        // The whole batch goes through one transaction, so a failure on any span rolls back all of
        // them.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(cacheSpanArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteByKey(String str) {
        database.assertNotMainThread();
        // The shared statement is acquired before binding and released in the finally block after
        // endTransaction, so it can be reused even when execution throws.
        final SupportSQLiteStatement stmt = deleteByTaskAdapter.acquire();
        if (str == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, str);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByTaskAdapter.release(stmt);
        }
    }

    @Override
    public final void delete(CacheSpan2 cacheSpan) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The adapter binds the span's task key, file path and position in file to pick the
            // row.
            deleteAdapter.handle(cacheSpan);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        LICENSEConfig.StringDecoder.decode("LECT * FROM DbCacheDlSpanSE");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(LICENSEConfig.StringDecoder.decode("LECT * FROM DbCacheDlSpanSE"), 0);
        database.assertNotMainThread();
        final Cursor queryWritable = DBUtil.query(this.database, statement, false, null);
        try {
            final int columnIndex = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("sk_keyta"));
            final int columnIndex2 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("le_pathfi"));
            final int columnIndex3 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("s_in_filepo"));
            final int columnIndex4 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("s_in_taskpo"));
            final int columnIndex5 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("an_lengthsp"));
            final int columnIndex6 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("meti"));
            // The list is presized to the row count; an empty table gives an empty list, never
            // null.
            final ArrayList arrayList = new ArrayList(queryWritable.getCount());
            while (queryWritable.moveToNext()) {
                String str = null;
                // Only the two text columns are null-checked; the four numeric columns are read
                // straight with getLong.
                String string = queryWritable.isNull(columnIndex) ? null : queryWritable.getString(columnIndex);
                if (!queryWritable.isNull(columnIndex2)) {
                    str = queryWritable.getString(columnIndex2);
                }
                arrayList.add(new CacheSpan2(string, str, queryWritable.getLong(columnIndex3), queryWritable.getLong(columnIndex4), queryWritable.getLong(columnIndex5), queryWritable.getLong(columnIndex6)));
            }
            return arrayList;
        } finally {
            // Runs on both return and exception: the cursor is closed first, then the query is
            // released.
            queryWritable.close();
            statement.release();
        }
   }
}
