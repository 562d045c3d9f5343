/*
 * Writes follow records with INSERT OR REPLACE, binding relationship, rankTime and uid in that
 * order; when a new row breaks a unique or primary key constraint, SQLite deletes the stored row
 * and inserts the new one.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;

public final class FollowInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `follow_user` (`relationship`,`rankTime`,`uid`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statementWriter, Object o) {
        FollowDBInfo followDBInfo = (FollowDBInfo) o;
        // Placeholder indexes 1 to 3 follow the column list in createQuery, so reordering either
        // side requires changing the other; each null field binds SQL NULL.
        if (followDBInfo.getRelationship() == null) {
            statementWriter.bindNull(1);
        } else {
            statementWriter.bindString(1, followDBInfo.getRelationship());
        }
        if (followDBInfo.getRankTime() == null) {
            statementWriter.bindNull(2);
        } else {
            // The Integer rankTime is widened to long for bindLong; for example 1500 is bound as
            // 1500L.
            statementWriter.bindLong(2, followDBInfo.getRankTime().intValue());
        }
        if (followDBInfo.getUid() == null) {
            statementWriter.bindNull(3);
        } else {
            statementWriter.bindString(3, followDBInfo.getUid());
        }
    }

    public FollowInsertAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
