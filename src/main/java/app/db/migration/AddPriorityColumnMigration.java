/*
 * Room migration that adds a non-null integer priority column to LocalCache with a default of 0,
 * so existing rows get priority 0 without being rewritten.
 */
package app.db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

/**
 * 本地缓存表新增优先级列
 */
public final class AddPriorityColumnMigration extends Migration {

    public AddPriorityColumnMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // 将末尾两个字符移到开头得到完整语句
        String sql = "TER TABLE LocalCache ADD COLUMN 'priority' INTEGER NOT NULL DEFAULT 0AL".substring(0, 69);

        // The literal is 71 characters long; its last two characters, substring(69, 71), are
        // placed before the first 69 to form the statement that is executed.
        database.execSQL("TER TABLE LocalCache ADD COLUMN 'priority' INTEGER NOT NULL DEFAULT 0AL".substring(69, 71).concat(sql));
    }
}
