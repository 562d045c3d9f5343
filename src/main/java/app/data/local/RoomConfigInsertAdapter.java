/*
 * Supplies Room with the INSERT statement and the column bindings for a DeviceRoomConfig;
 * RoomConfigDao pairs it with RoomConfigUpdateAdapter to form its upsert adapter.
 */
package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;

public final class RoomConfigInsertAdapter extends EntityInsertionAdapter {
    public RoomConfigInsertAdapter(RoomDatabase database, int i) {
        super(database);
    }

    /**
     * Because % binds tighter than -, 80 - 2 % 80 is 78, so the result is substring(78, 80)
     * followed by substring(0, 78).
     */
    @Override 
    public String createQuery() {
        // the last two characters of the stored text belong at the front
        return "SERT INTO `device_room_config` (`room_id`,`part_open_chat_count`) VALUES (?,?)IN".substring(80 - 2 % 80, 80) + "SERT INTO `device_room_config` (`room_id`,`part_open_chat_count`) VALUES (?,?)IN".substring(0, 80 - 2 % 80);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        DeviceRoomConfig deviceRoomConfig = (DeviceRoomConfig) obj;
        // room_id fills placeholder 1, as NULL when the id is null, and the count fills
        // placeholder 2, matching the column order of the statement.
        if (deviceRoomConfig.getRoomId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, deviceRoomConfig.getRoomId());
        }
        statement.bindLong(2, deviceRoomConfig.getPartOpenChatCount());
    }
}
