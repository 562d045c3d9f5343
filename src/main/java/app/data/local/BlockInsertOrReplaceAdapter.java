/*
 * Insertion adapter writing a BlockDBInfo as one block_user row, replacing any row it conflicts
 * with.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;

public final class BlockInsertOrReplaceAdapter extends EntityInsertionAdapter {
    @Override
    public void bind(SupportSQLiteStatement _stmt, Object _value) {
        BlockDBInfo entity = (BlockDBInfo) _value;
        // Binding order follows the column list, rankTime then uid; a null Integer becomes NULL
        // rather than 0, and a set one is widened through intValue.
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
    }

    @Override
    public String createQuery() {
        // split is 67 - 2 = 65, giving "INSERT OR REPLACE INTO `block_user` (`rankTime`,`uid`)
        // VALUES (?,?)".
        int split = 67 - 2 % 67;
        String head = "SERT OR REPLACE INTO `block_user` (`rankTime`,`uid`) VALUES (?,?)IN".substring(0, split);
        return "SERT OR REPLACE INTO `block_user` (`rankTime`,`uid`) VALUES (?,?)IN".substring(split, 67).concat(head);
    }

    public BlockInsertOrReplaceAdapter(RoomDatabase database, int mode) {
        super(database);
    }
}
