/*
 * Room deletion adapter that removes one cache span row, matched by the task key, file path and
 * position in file of a CacheSpan2.
 */
package app.download2;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CacheSpanDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // 2 % 90 is 2, so the split index is 88 and the literal's last two characters move to the
        // front.
        return "LETE FROM `DbCacheDlSpan` WHERE `task_key` = ? AND `file_path` = ? AND `pos_in_file` = ?DE".substring(90 - 2 % 90, 90).concat("LETE FROM `DbCacheDlSpan` WHERE `task_key` = ? AND `file_path` = ? AND `pos_in_file` = ?DE".substring( 0 , 90 - 2 % 90));
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object obj) {
        // Slots 1 to 3 follow the placeholder order, and null strings are bound as SQL NULL.
        if (((CacheSpan2) obj).getTaskKey() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, ((CacheSpan2) obj).getTaskKey());
        }
        if (((CacheSpan2) obj).getFilePath() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, ((CacheSpan2) obj).getFilePath());
        }
        stmt.bindLong(3, ((CacheSpan2) obj).getPositionInFile());
    }

    public CacheSpanDeleteAdapter(final RoomDatabase database, final int mode) {
        super(database);
    }
}
