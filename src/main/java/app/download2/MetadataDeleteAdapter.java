/*
 * Deletes the DbMetadataInfo row whose task key matches a given DownloadRequest, supplying the SQL
 * text and binding the key.
 */
package app.download2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MetadataDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public MetadataDeleteAdapter(RoomDatabase database, int type)
    {
        super(database);
    }

    @Override
    public final String createQuery() {
        // split is 47, and moving the trailing DE to the front gives DELETE FROM `DbMetadataInfo`
        // WHERE `task_key` = ?.
        int split = 49 - 2 % 49;
        String head = "LETE FROM `DbMetadataInfo` WHERE `task_key` = ?DE".substring(0, split);
        String tail = "LETE FROM `DbMetadataInfo` WHERE `task_key` = ?DE".substring(split, 49);
        return tail.concat(head);
    }

    @Override
    public final void bind(SupportSQLiteStatement dictionary, Object taskInfo) {
        // A null task key binds NULL, which matches no row.
        String taskKey = ((DownloadRequest) taskInfo).taskKey;
        if (taskKey == null) {
            dictionary .bindNull(1);
        } else {
            dictionary .bindString(1, taskKey);
        }
    }
}
