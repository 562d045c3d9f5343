/*
 * Presents a StateFlow of screen states as a Flow of lock-visibility Booleans. Each collect wraps
 * the caller's collector in a LockVisibilityCollector and collects the source with it, so nothing
 * is computed until someone collects.
 */
package app.chat3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LockVisibilityFlow implements Flow<Boolean> {
    public final Flow source;

    public LockVisibilityFlow(final StateFlow source) {
        this.source = source;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation2) {
        LockVisibilityCollector lockVisibilityCollector = new LockVisibilityCollector(flowCollector);
        // A StateFlow collection does not complete normally, so this usually returns the
        // suspension marker or ends by cancellation.
        final Object collect = this.source.collect(lockVisibilityCollector, continuation2);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

}
