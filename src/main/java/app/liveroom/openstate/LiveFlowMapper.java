/*
 * A Boolean Flow that collects its upstream Pair flow through a new LiveFlowCollector around each
 * given collector, so each pair is delivered as its isGiftBox flag.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LiveFlowMapper implements kotlinx.coroutines.flow.Flow<Boolean> {
    public final Flow upstream;

    public LiveFlowMapper(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector<? super Boolean> flowCollector, Continuation<? super Unit> continuation) {
        Flow flow = this.upstream;
        LiveFlowCollector collector = new LiveFlowCollector(flowCollector);
        Object collect = flow.collect(collector, continuation);
        // Keeps the suspended marker so the caller suspends too; every other completion is
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
