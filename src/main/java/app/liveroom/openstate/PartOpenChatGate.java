/*
 * A Boolean flow over room configs. Each collect wraps the caller's collector in a
 * PartOpenChatCollector bound to the shared PartyFeatures, then collects the config source through
 * it. Every config the source emits therefore becomes one open-chat comparison result.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import live.party.PartyFeatures;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PartOpenChatGate implements Flow<Boolean> {
    public final Flow source;
    public final PartyFeatures state;

    public PartOpenChatGate(RoomConfigFlow source, PartyFeatures state) {
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        PartOpenChatCollector collector = new PartOpenChatCollector(downstream, state);
        Object result = source.collect(collector, continuation);
        // A suspended source collection is passed up unchanged, so the caller suspends too. Any
        // other completion is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
