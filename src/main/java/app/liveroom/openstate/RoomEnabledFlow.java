/*
 * A Boolean flow that wraps each downstream collector in a RoomEnabledCollector and collects the
 * source of (room, features) pairs through it.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RoomEnabledFlow implements Flow<Boolean> {
    public final Flow source;

    public RoomEnabledFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        RoomEnabledCollector collector = new RoomEnabledCollector(downstream);
        Object result = source.collect(collector, continuation);
        // A suspension is passed up unchanged. Any other result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
