/*
 * Maps the rows of the block-list join into BlockInfo objects for BlockDaoImpl.getBlockList,
 * running once for the query it was built with.
 */
package app.data.local;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.BlockInfo;

public final class BlockInfoQuery implements Callable<List<BlockInfo>> {
    /**
     * Pooled query owned by this callable: call() releases it, so the same object must not be
     * called twice.
     */
    public final RoomSQLiteQuery query;
    public final BlockDaoImpl dao;

    public BlockInfoQuery(BlockDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<BlockInfo> call() throws Exception {
        String _tmpUid;
        String _tmpNickName;
        String _tmpAvatarUrl;
        Integer _tmpRankTime;
        // Reads through the DAO's public database field; false means the cursor is used as
        // returned rather than copied.
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Presized to the row count; with no blocked users the result is an empty list.
            List<BlockInfo> _result = new ArrayList<>(_cursor.getCount());
            // columns follow the select order: uid, nickName, avatarUrl, birthday, age, rankTime
            while (_cursor.moveToNext()) {
                BlockInfo _item = new BlockInfo();
                if (_cursor.isNull(0)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(0);
                }
                _item.setUid(_tmpUid);
                if (_cursor.isNull(1)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _cursor.getString(1);
                }
                _item.setNickName(_tmpNickName);
                if (_cursor.isNull(2)) {
                    _tmpAvatarUrl = null;
                } else {
                    _tmpAvatarUrl = _cursor.getString(2);
                }
                _item.setAvatarUrl(_tmpAvatarUrl);
                // Birthday and age are read with no isNull check, unlike the string columns, so a
                // NULL in those columns is not kept as null on the item.
                _item.setBirthday(_cursor.getLong(3));
                _item.setAge(_cursor.getInt(4));
                // rankTime is boxed, so a NULL column stays null instead of becoming 0.
                if (_cursor.isNull(5)) {
                    _tmpRankTime = null;
                } else {
                    _tmpRankTime = Integer.valueOf(_cursor.getInt(5));
                }
                _item.setRankTime(_tmpRankTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            this.query.release();
        }
    }
}
