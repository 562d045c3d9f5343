package app.data.local;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;

/**
 * Builds the plain insert for device_room_config, with no conflict clause, so a duplicate key
 * raises a constraint error.
 */
public final class RoomConfigInsertAdapter extends cn_2 {
    public RoomConfigInsertAdapter(nz_2 database, int i) {
        super(database, i);
    }

    @Override 
    public String T() {
        // the last two characters of the stored text belong at the front
        return "SERT INTO `device_room_config` (`room_id`,`part_open_chat_count`) VALUES (?,?)IN".substring(80 - 2 % 80, 80) + "SERT INTO `device_room_config` (`room_id`,`part_open_chat_count`) VALUES (?,?)IN".substring(0, 80 - 2 % 80);
    }

    @Override
    public void d1(cc statement, Object obj) {
        // The order of the two bound values must match the column list (room_id,
        // part_open_chat_count).
        DeviceRoomConfig deviceRoomConfig = (DeviceRoomConfig) obj;
        if (deviceRoomConfig.getRoomId() == null) {
            statement.By(1);
        } else {
            statement.sl(1, deviceRoomConfig.getRoomId());
        }
        statement.r0(2, deviceRoomConfig.getPartOpenChatCount());
    }
}
