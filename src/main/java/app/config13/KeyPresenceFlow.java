/*
 * Flow of Booleans that reports, for each map the source state flow holds, whether targetKey is
 * present, by collecting the source through a KeyPresenceCollector.
 */
package app.config13;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 专注于键存在性检查的Flow包装器
 */
public final class KeyPresenceFlow implements Flow<Boolean> {
    public final Flow sourceFlow;
    public final String targetKey;
    public KeyPresenceFlow(MutableStateFlow flow, String str) {
        this.sourceFlow = flow;
        this.targetKey = str;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation2) {
        // A suspension is passed straight up to the caller; any other completion yields Unit.
        Object collect = this.sourceFlow.collect(new KeyPresenceCollector(collector, this.targetKey), continuation2);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
