/*
 * Supplies the update half of RoomConfigDao's upsert: an UPDATE that rewrites room_id and
 * part_open_chat_count on the row whose room_id matches, plus its bindings.
 */
package app.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;

public final class RoomConfigUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public RoomConfigUpdateAdapter(RoomDatabase database, int i) {
        super(database);
    }

    /**
     * Since % binds before -, 92 - 2 % 92 is 90, so the text returned is substring(90, 92)
     * followed by substring(0, 90).
     */
    @Override 
    public String createQuery() {
        // the last two characters of the stored text belong at the front
        return "DATE `device_room_config` SET `room_id` = ?,`part_open_chat_count` = ? WHERE `room_id` = ?UP".substring(92 - 2 % 92, 92) + "DATE `device_room_config` SET `room_id` = ?,`part_open_chat_count` = ? WHERE `room_id` = ?UP".substring(0, 92 - 2 % 92);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        DeviceRoomConfig deviceRoomConfig = (DeviceRoomConfig) obj;
        if (deviceRoomConfig.getRoomId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, deviceRoomConfig.getRoomId());
        }
        statement.bindLong(2, deviceRoomConfig.getPartOpenChatCount());
        // Placeholder 3 is the WHERE key and gets the same room_id as placeholder 1, so a null id
        // binds NULL there and matches no row.
        if (deviceRoomConfig.getRoomId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, deviceRoomConfig.getRoomId());
        }
    }
}
