/*
 * Insertion adapter writing a BlockDBInfo as one block_user row, and skipping it on a constraint
 * conflict.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;

public final class BlockInsertIgnoreAdapter extends EntityInsertionAdapter {
    public BlockInsertIgnoreAdapter(RoomDatabase database, int mode) {
        super(database);
    }

    @Override
    public String createQuery() {
        // split is 66 - 2 = 64, giving "INSERT OR IGNORE INTO `block_user` (`rankTime`,`uid`)
        // VALUES (?,?)".
        int split = 66 - 2 % 66;
        String head = "SERT OR IGNORE INTO `block_user` (`rankTime`,`uid`) VALUES (?,?)IN".substring(0, split);
        return "SERT OR IGNORE INTO `block_user` (`rankTime`,`uid`) VALUES (?,?)IN".substring(split, 66).concat(head);
    }

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object _value) {
        BlockDBInfo entity = (BlockDBInfo) _value;
        // rankTime is parameter 1 and uid is parameter 2, as in the column list; the Integer's
        // intValue is widened to long, and a null rankTime is stored as NULL.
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
}
