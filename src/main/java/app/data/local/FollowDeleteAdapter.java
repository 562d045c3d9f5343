/*
 * Supplies Room with a delete-by-uid statement for follow records and binds each record's uid as
 * its only argument; Room's handle runs it once for each record given.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;

public final class FollowDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `follow_user` WHERE `uid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statementWriter, Object o) {
        FollowDBInfo followDBInfo = (FollowDBInfo) o;
        // A null uid binds SQL NULL, and uid = NULL is never true in SQL, so such a record deletes
        // no row.
        if (followDBInfo.getUid() == null) {
            statementWriter.bindNull(1);
        } else {
            statementWriter.bindString(1, followDBInfo.getUid());
        }
    }

    public FollowDeleteAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
