/*
 * A Boolean flow that wraps each downstream collector in a RoomBannerCollector and collects the
 * source through it. Each upstream pair becomes its features' banner flag.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RoomBannerFlow implements Flow<Boolean> {
    public final Flow source;

    public RoomBannerFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        RoomBannerCollector collector = new RoomBannerCollector(downstream);
        Object result = source.collect(collector, continuation);
        // A suspension is passed through unchanged. Otherwise the result is Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
