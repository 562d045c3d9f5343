package app.liveroom.openstate;

import hM9.jm;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each room and features pair to the features' isSuperWin flag.
 */
public final class RoomFlagFlow implements Flow<Boolean> {
    public final Flow source;

    public RoomFlagFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector downstream, hSE.d1_2 continuation) {
        RoomFlagCollector collector = new RoomFlagCollector<>(downstream);
        Object result = source.collect(collector, continuation);
        // Any finished collect is reported as the unit value.
        return result == hUS.u.COROUTINE_SUSPENDED ? result : jm.g;
    }
}
