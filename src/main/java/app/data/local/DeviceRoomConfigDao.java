/*
 * Contract for reading and saving a DeviceRoomConfig by key in the Kotlin suspend form, plus a
 * Flow to observe one.
 */
package app.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;

public interface DeviceRoomConfigDao {
    Object getRoomConfig(String key, Continuation<? super DeviceRoomConfig> continuation);

    Object saveRoomConfig(DeviceRoomConfig deviceRoomConfig, Continuation<? super Unit> continuation);

    Flow<DeviceRoomConfig> observeRoomConfig(String key);
}
