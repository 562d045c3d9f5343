/*
 * Room deletion adapter that removes a DownloadInfo row by its task key alone;
 * DownloadInfoDaoImpl.remove uses it.
 */
package app.download2;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // 49 - 2 % 49 is 47, so characters 47 and 48 come first.
        return "LETE FROM `DbDownloadInfo` WHERE `task_key` = ?DE".substring(49 - 2 % 49, 49).concat("LETE FROM `DbDownloadInfo` WHERE `task_key` = ?DE".substring( 0 , 49 - 2 % 49));
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object obj) {
        // Only slot 1 is bound, and a null task key binds NULL.
        if (((DownloadInfo) obj).getTaskKey() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, ((DownloadInfo) obj).getTaskKey());
        }
    }

    public DownloadInfoDeleteAdapter(final RoomDatabase database, final int mode) {
        super(database);
    }
}
