/*
 * A Flow of Boolean over an upstream flow of Pair values: each collect wraps the given collector
 * in a new ChatFlowCollector and collects upstream through it, so each pair arrives as its
 * isGameBanner flag.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChatFlowMapper implements kotlinx.coroutines.flow.Flow<Boolean> {
    public final Flow upstream;

    public ChatFlowMapper(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector<? super Boolean> flowCollector, Continuation<? super Unit> continuation) {
        Flow flow = this.upstream;
        ChatFlowCollector collector = new ChatFlowCollector(flowCollector);
        Object collect = flow.collect(collector, continuation);
        // The suspended marker is passed through so the caller suspends as well; any other
        // completion value becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
