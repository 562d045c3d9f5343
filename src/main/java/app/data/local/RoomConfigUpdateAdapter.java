package app.data.local;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;

/**
 * Builds the statement that overwrites an existing device_room_config row matched by its room_id.
 */
public final class RoomConfigUpdateAdapter extends cn_2 {
    public RoomConfigUpdateAdapter(nz_2 database, int i) {
        super(database, i);
    }

    @Override 
    public String T() {
        // the last two characters of the stored text belong at the front
        return "DATE `device_room_config` SET `room_id` = ?,`part_open_chat_count` = ? WHERE `room_id` = ?UP".substring(92 - 2 % 92, 92) + "DATE `device_room_config` SET `room_id` = ?,`part_open_chat_count` = ? WHERE `room_id` = ?UP".substring(0, 92 - 2 % 92);
    }

    @Override
    public void d1(cc statement, Object obj) {
        // The room id is bound twice: position 1 is the new value, and position 3 is the WHERE
        // key.
        DeviceRoomConfig deviceRoomConfig = (DeviceRoomConfig) obj;
        if (deviceRoomConfig.getRoomId() == null) {
            statement.By(1);
        } else {
            statement.sl(1, deviceRoomConfig.getRoomId());
        }
        // The count is always bound as a plain value, so it has no null branch like the room id.
        statement.r0(2, deviceRoomConfig.getPartOpenChatCount());
        if (deviceRoomConfig.getRoomId() == null) {
            statement.By(3);
        } else {
            statement.sl(3, deviceRoomConfig.getRoomId());
        }
    }
}
