/*
 * Room insertion adapter for thread records: createQuery builds the statement text and bind fills
 * its eight placeholders from a TaskThread. TaskThreadDao calls it inside its own transaction to
 * write a batch of records.
 */
package app.download2;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TaskThreadInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // 2 % 153 is 2, so i is 151: the returned text is the literal's last two characters
        // followed by its first 151, which moves the trailing two characters to the front.
        int i = 153 - 2 % 153;
        String s = "SERT OR REPLACE INTO `DbTaskThread` (`task_key`,`position`,`length`,`ready_len`,`time`,`retry_count`,`ext_url`,`ext_filename`) VALUES (?,?,?,?,?,?,?,?)IN"
                .substring(0, i);
        return "SERT OR REPLACE INTO `DbTaskThread` (`task_key`,`position`,`length`,`ready_len`,`time`,`retry_count`,`ext_url`,`ext_filename`) VALUES (?,?,?,?,?,?,?,?)IN"
                .substring(i, 153).concat(s);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Placeholders 1 to 8 follow the column order in the literal: key, position, length, ready
        // length, time, retry count, extra URL, extra file name. Reordering the binds without
        // changing the literal would write values into the wrong columns.
        TaskThread thread = (TaskThread) entity;
        String taskKey = thread.getTaskKey();
        if (taskKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskKey);
        }
        statement.bindLong(2, thread.getPosition());
        statement.bindLong(3, thread.getLength());
        statement.bindLong(4, thread.getReadyLength());
        statement.bindLong(5, thread.getTime());
        // The int retry count is widened to long for bindLong.
        statement.bindLong(6, thread.getRetryCount());
        String extUrl = thread.getExtUrl();
        if (extUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, extUrl);
        }
        String extFilename = thread.getExtFilename();
        if (extFilename == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, extFilename);
        }
    }

    public TaskThreadInsertAdapter(RoomDatabase database, int mode) {
        super(database);
    }
}
