/*
 * Runs a prepared query on the DAO's database and turns at most its first row into a
 * DeviceRoomConfig, returning null when the query yields no rows. The query is released after one
 * run, so each instance can be called only once.
 */
package app.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;

public final class RoomConfigQuery implements Callable {
    public final RoomConfigDao dao;
    public final RoomSQLiteQuery statement;

    public RoomConfigQuery(RoomConfigDao roomConfigDao, RoomSQLiteQuery sqlStatement) {
        this.dao = roomConfigDao;
        this.statement = sqlStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        RoomConfigDao roomConfigDao = this.dao;
        RoomDatabase appDatabase = roomConfigDao.database;
        RoomSQLiteQuery sqlStatement = this.statement;
        Cursor queryWritable = DBUtil.query(appDatabase, sqlStatement, false, null);
        try {
            // Both columns are looked up by name rather than by position, so the caller's select
            // list may put them in any order.
            int indexOf = CursorUtil.getColumnIndex(queryWritable, "ro".concat("om_id"));
            int indexOf2 = CursorUtil.getColumnIndex(queryWritable, "pa".concat("rt_open_chat_count"));
            DeviceRoomConfig deviceRoomConfig = null;
            String string = null;
            // Only the first row is read, and any further rows are ignored.
            if (queryWritable.moveToFirst()) {
                // A NULL in the id column leaves the config's string null, while the count column
                // is read with getInt and no null check.
                if (!queryWritable.isNull(indexOf)) {
                    string = queryWritable.getString(indexOf);
                }
                deviceRoomConfig = new DeviceRoomConfig(string, queryWritable.getInt(indexOf2));
            }
            return deviceRoomConfig;
        } finally {
            // Closing the cursor and releasing the query happen even if reading a column throws.
            queryWritable.close();
            sqlStatement.release();
        }
    }
}
