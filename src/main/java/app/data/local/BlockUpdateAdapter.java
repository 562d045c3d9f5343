/*
 * Update adapter rewriting rankTime and uid of the block_user row whose uid matches the entity,
 * aborting on a constraint conflict.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;

public final class BlockUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public BlockUpdateAdapter(RoomDatabase database, int mode) {
        super(database);
    }

    @Override
    public String createQuery() {
        // split is 73 - 2 = 71, giving "UPDATE OR ABORT `block_user` SET `rankTime` = ?,`uid` = ?
        // WHERE `uid` = ?".
        int split = 73 - 2 % 73;
        String head = "DATE OR ABORT `block_user` SET `rankTime` = ?,`uid` = ? WHERE `uid` = ?UP".substring(0, split);
        return "DATE OR ABORT `block_user` SET `rankTime` = ?,`uid` = ? WHERE `uid` = ?UP".substring(split, 73).concat(head);
    }

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object _value) {
        BlockDBInfo entity = (BlockDBInfo) _value;
        if (entity.getRankTime() == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, entity.getRankTime().intValue());
        }
        if (entity.getUid() == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, entity.getUid());
        }
        // Parameter 3 is the WHERE key and is bound from the same uid as parameter 2, so the
        // matched row keeps its uid and only rankTime can change; a null uid matches nothing.
        if (entity.getUid() == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, entity.getUid());
        }
    }
}
