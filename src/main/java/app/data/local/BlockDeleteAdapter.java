/*
 * Deletion adapter removing the block_user row whose uid matches a BlockDBInfo entity.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;

public final class BlockDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public BlockDeleteAdapter(RoomDatabase database, int mode) {
        super(database);
    }

    @Override
    public String createQuery() {
        // split is 40 - 2 = 38, giving "DELETE FROM `block_user` WHERE `uid` = ?".
        int split = 40 - 2 % 40;
        String head = "LETE FROM `block_user` WHERE `uid` = ?DE".substring(0, split);
        return "LETE FROM `block_user` WHERE `uid` = ?DE".substring(split, 40).concat(head);
    }

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object _value) {
        BlockDBInfo entity = (BlockDBInfo) _value;
        // A null uid is bound as NULL, which no row's uid equals in SQLite, so that entity deletes
        // nothing.
        if (entity.getUid() == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, entity.getUid());
        }
    }
}
