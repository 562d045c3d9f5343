package app.data.local;

import app.liveroom.openstate.FetchConfigContinuation;
import app.liveroom.openstate.RoomRefresherContinuation;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;

/**
 * Room config is looked up by key, either once through a continuation or as a Flow that observes
 * changes.
 */
public interface DeviceRoomConfigDao {
    Object getRoomConfig(String key, FetchConfigContinuation fetchConfigContinuation);

    Object saveRoomConfig(DeviceRoomConfig deviceRoomConfig, RoomRefresherContinuation roomRefresherContinuation);

    Flow<DeviceRoomConfig> observeRoomConfig(String key);
}
