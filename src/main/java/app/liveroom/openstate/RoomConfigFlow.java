/*
 * A flow of DeviceRoomConfig that wraps each downstream collector in a RoomConfigCollector
 * carrying this room id and collects the upstream through it. As a result, every upstream value
 * arrives downstream as a config, including null values.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RoomConfigFlow implements Flow<DeviceRoomConfig> {
    public final Flow upstream;
    public final String roomId;

    public RoomConfigFlow(Flow upstream, String roomId) {
        this.upstream = upstream;
        this.roomId = roomId;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        RoomConfigCollector collector = new RoomConfigCollector(downstream, roomId);
        Object result = upstream.collect(collector, continuation);
        // A suspension is returned as is, so the caller suspends. Any other completion is reported
        // as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
