/*
 * Flow of Long built over a StateFlow of contact lists. Each collect subscribes to the source
 * through a fresh MinDurationCollector, which maps every list to its minimum reward cooldown
 * before it reaches the given collector.
 */
package app.profile2;

import lazy.LazyValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

// MinDurationFlow 最小持续时间流 - 计算或转换最小持续时间流
public final class MinDurationFlow implements Flow<Long> {
    public final Flow source;
    public final LazyValue durationRule;

    public MinDurationFlow(StateFlow source, LazyValue durationRule) {
        this.source = source;
        this.durationRule = durationRule;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MinDurationCollector wrapper = new MinDurationCollector(collector, durationRule);
        Object result = this.source.collect(wrapper, continuation);
        // If the source collection suspends, the marker is passed up. Otherwise collection has
        // finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
