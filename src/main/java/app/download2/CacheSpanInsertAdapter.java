/*
 * Room insertion adapter that writes every CacheSpan2 field of each span into one row.
 */
package app.download2;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CacheSpanInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // 133 - 2 % 133 is 131, so the two characters from index 131 are placed first.
        return "SERT OR REPLACE INTO `DbCacheDlSpan` (`task_key`,`file_path`,`pos_in_file`,`pos_in_task`,`span_length`,`time`) VALUES (?,?,?,?,?,?)IN".substring(133 - 2 % 133, 133).concat("SERT OR REPLACE INTO `DbCacheDlSpan` (`task_key`,`file_path`,`pos_in_file`,`pos_in_task`,`span_length`,`time`) VALUES (?,?,?,?,?,?)IN".substring( 0 , 133 - 2 % 133));
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object obj) {
        // Slot order must match the placeholders: task key, file path, position in file, position
        // in task, span length and time. Null strings bind as NULL.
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
        stmt.bindLong(4, ((CacheSpan2) obj).getPositionInTask());
        stmt.bindLong(5, ((CacheSpan2) obj).getSpanLength());
        stmt.bindLong(6, ((CacheSpan2) obj).getTime());
    }

    public CacheSpanInsertAdapter(final RoomDatabase database, final int n) {
        super(database);
    }
}
