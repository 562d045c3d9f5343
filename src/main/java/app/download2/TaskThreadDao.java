/*
 * Room data-access object for per-thread download records, each tied to a task key. findByTaskKey
 * reads the rows into TaskThread objects; insertAll and deleteByTaskKey write inside explicit
 * transactions. The constructor builds the insertion adapter and a shared delete-by-key statement,
 * which are reused across calls.
 */
package app.download2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

import java.util.ArrayList;

public final class TaskThreadDao implements DownloadTaskDao {
    public final RoomDatabase database;
    public final TaskThreadInsertAdapter insertAdapter;
    public final TaskThreadKeyDeleter deleteByKeyStatement;

    public TaskThreadDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new TaskThreadInsertAdapter(database, 1);
        // Builds a deletion adapter but keeps no reference to it.
        new TaskThreadDeleteAdapter(database, 0);
        deleteByKeyStatement = new TaskThreadKeyDeleter(database);
    }

    @Override
    public final ArrayList<TaskThread> findByTaskKey(String taskKey) {
        StringDecoder.decode("LECT * FROM DbTaskThread WHERE task_key = ?SE");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("LECT * FROM DbTaskThread WHERE task_key = ?SE"), 1);
        // A null key is bound as SQL NULL, since bindString does not take null.
        if (taskKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, taskKey);
        }
        RoomDatabase database = this.database;
        // Room's check that this blocking call is not made while a coroutine-managed transaction
        // is open.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<TaskThread> list;
        try {
            // Column indexes are looked up by name, so the read does not depend on column order; a
            // missing column throws IllegalArgumentException.
            int taskKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("sk_keyta"));
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("sitionpo"));
            int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("ngthle"));
            int readyLenIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("ady_lenre"));
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("meti"));
            int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("try_countre"));
            int extUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("t_urlex"));
            int extFilenameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("t_filenameex"));
            // Sized from the cursor's row count so the list does not grow while filling.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the string columns are null-checked; the numeric columns are read with the
                // cursor getters directly.
                String key = cursor.isNull(taskKeyIndex) ? null : cursor.getString(taskKeyIndex);
                long position = cursor.getLong(positionIndex);
                long length = cursor.getLong(lengthIndex);
                long readyLen = cursor.getLong(readyLenIndex);
                long time = cursor.getLong(timeIndex);
                int retryCount = cursor.getInt(retryCountIndex);
                String extUrl = cursor.isNull(extUrlIndex) ? null : cursor.getString(extUrlIndex);
                String extFilename = cursor.isNull(extFilenameIndex) ? null : cursor.getString(extFilenameIndex);
                list.add(new TaskThread(key, position, length, readyLen, time, retryCount, extUrl, extFilename));
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading throws, so the
            // query object can be reused.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final void insertAll(TaskThread... threads) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // Every row goes in one transaction: it commits only if setTransactionSuccessful runs, and
        // a throw during insert rolls back all of them.
        database.beginTransaction();
        try {
            insertAdapter.insert(threads);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteByTaskKey(String taskKey) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = deleteByKeyStatement;
        // The shared statement is taken from its pool here and must be returned through release,
        // which the finally block does after the transaction ends.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        if (taskKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskKey);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }
}
