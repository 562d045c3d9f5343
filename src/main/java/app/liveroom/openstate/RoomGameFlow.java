package app.liveroom.openstate;

import hM9.jm;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each room and features pair to the features' isGame flag.
 */
public final class RoomGameFlow implements Flow<Boolean> {
    public final Flow source;

    public RoomGameFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector downstream, hSE.d1_2 continuation) {
        RoomGameCollector collector = new RoomGameCollector<>(downstream);
        Object result = source.collect(collector, continuation);
        // Any finished collect is reported as the unit value.
        return result == hUS.u.COROUTINE_SUSPENDED ? result : jm.g;
    }
}
