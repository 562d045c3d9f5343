/*
 * Deletes resume-data rows by task key through a pooled delete statement. Each call acquires the
 * statement, binds the key, runs the delete in its own transaction and releases the statement.
 */
package app.download2;

import androidx.room.SharedSQLiteStatement;

import com.jalsazo.lib.downloader.db.DownloadDatabase;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BtResumeDaoImpl implements BtResumeDao {
    public final RoomDatabase database;

    public final BtResumeDeleteQuery preparedStmtOfDeleteByKey;

    public BtResumeDaoImpl(DownloadDatabase database) {
        this.database = database;
        new BtResumeInsertAdapter(database, 1);
        preparedStmtOfDeleteByKey = new BtResumeDeleteQuery(database);
    }

    @Override
    public final void deleteByKey(String taskKey) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement query = this.preparedStmtOfDeleteByKey;
        // The statement comes from a shared pool and is returned in finally even when the delete
        // throws. A null key binds SQL NULL, which equals no row, so nothing is deleted.
        SupportSQLiteStatement statement = query.acquire();
        if (taskKey == null)
            statement.bindNull(1);
         else
            statement.bindString(1, taskKey);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return;
        } finally {
            this.database.endTransaction();
            query.release(statement);
        }
    }
}
