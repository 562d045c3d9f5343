package app.liveroom.openstate;

import hM9.jm;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each room and features pair to whether the room counts as enabled.
 */
public final class RoomEnabledFlow implements Flow<Boolean> {
    public final Flow source;

    public RoomEnabledFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector downstream, hSE.d1_2 continuation) {
        RoomEnabledCollector collector = new RoomEnabledCollector<>(downstream);
        Object result = source.collect(collector, continuation);
        // Passes the suspend marker through, otherwise reports completion.
        return result == hUS.u.COROUTINE_SUSPENDED ? result : jm.g;
    }
}
