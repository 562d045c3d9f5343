package app.download2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared Room statement that deletes every thread record with a given task key; TaskThreadDao
 * binds the key and runs it.
 */
public final class TaskThreadKeyDeleter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // 2 % 43 is 2, so i is 41: the text is characters 41 to 43 followed by characters 0 to 41,
        // which puts the literal's last two characters first.
        int i = 43 - 2 % 43;
        String s = "LETE FROM DbTaskThread WHERE task_key = ?DE".substring(0, i);
        "LETE FROM DbTaskThread WHERE task_key = ?DE".substring(i, 43).concat(s);
        int i1 = 43 - 2 % 43;
        String s2 = "LETE FROM DbTaskThread WHERE task_key = ?DE".substring(0, i1);
        return "LETE FROM DbTaskThread WHERE task_key = ?DE".substring(i1, 43).concat(s2);
    }

    public TaskThreadKeyDeleter(RoomDatabase database) {
        super(database);
    }
}
