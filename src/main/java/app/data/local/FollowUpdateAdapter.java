/*
 * Updates a stored follow record found by uid, overwriting relationship, rankTime and uid; OR
 * ABORT makes a constraint violation undo this statement and raise an error rather than skipping
 * or replacing.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;

public final class FollowUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `follow_user` SET `relationship` = ?,`rankTime` = ?,`uid` = ? WHERE `uid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statementWriter, Object o) {
        FollowDBInfo followDBInfo = (FollowDBInfo) o;
        if (followDBInfo.getRelationship() == null) {
            statementWriter.bindNull(1);
        } else {
            statementWriter.bindString(1, followDBInfo.getRelationship());
        }
        if (followDBInfo.getRankTime() == null) {
            statementWriter.bindNull(2);
        } else {
            // The Integer rankTime is widened to long for bindLong; null binds SQL NULL.
            statementWriter.bindLong(2, followDBInfo.getRankTime().intValue());
        }
        if (followDBInfo.getUid() == null) {
            statementWriter.bindNull(3);
        } else {
            statementWriter.bindString(3, followDBInfo.getUid());
        }
        // uid is bound twice, as the new value at 3 and as the WHERE key at 4, so the uid column
        // keeps its value; a record whose uid is null matches no row and updates nothing.
        if (followDBInfo.getUid() == null) {
            statementWriter.bindNull(4);
        } else {
            statementWriter.bindString(4, followDBInfo.getUid());
        }
    }

    public FollowUpdateAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
