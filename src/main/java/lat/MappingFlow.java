/*
 * Turns a flow of Pair elements into a flow of PartyFeatures. It collects the source through
 * PairSecondCollector, which forwards only the second value of each pair.
 */
package lat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import live.party.PartyFeatures;

/**
 * Flow of PartyFeatures that forwards every upstream element through PairSecondCollector.
 */
public final class MappingFlow implements Flow<PartyFeatures> {
    public final Flow sourceFlow;

    public MappingFlow(Flow sourceFlow) {
        this.sourceFlow = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector<? super PartyFeatures> flowCollector, Continuation<? super Unit> continuation) {
        PairSecondCollector flowCollector2 = new PairSecondCollector(flowCollector);
        Object objCollect = this.sourceFlow.collect(flowCollector2, continuation);
        // Passes the suspended marker through when the source suspends. Otherwise collection has
        // finished, and Unit is returned.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
