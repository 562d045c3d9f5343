/*
 * Room deletion adapter that removes one thread record matched by task key, position and extra
 * URL, binding those three values from a TaskThread.
 */
package app.download2;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TaskThreadDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // 2 % 84 is 2, so i is 82: the result is characters 82 to 84 followed by characters 0 to
        // 82, which moves the literal's last two characters to the front.
        int i = 84 - 2 % 84;
        String s = "LETE FROM `DbTaskThread` WHERE `task_key` = ? AND `position` = ? AND `ext_url` = ?DE"
                .substring(0, i);
        return "LETE FROM `DbTaskThread` WHERE `task_key` = ? AND `position` = ? AND `ext_url` = ?DE".substring(i, 84)
                .concat(s);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be a TaskThread, or the cast throws ClassCastException; null strings are
        // bound as SQL NULL.
        TaskThread thread = (TaskThread) entity;
        String taskKey = thread.getTaskKey();
        if (taskKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskKey);
        }
        statement.bindLong(2, thread.getPosition());
        String extUrl = thread.getExtUrl();
        if (extUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, extUrl);
        }
    }

    public TaskThreadDeleteAdapter(RoomDatabase database, int mode) {
        super(database);
    }
}
