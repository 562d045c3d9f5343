/*
 * Flow that replaces each emoji response of the wrapped flow with its group list. collect wraps
 * the downstream collector in a MappingCollector and collects the source flow with it. The result
 * is Unit, unless the source suspended, in which case the suspension marker is passed up.
 */
package lat;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.live.model2.EmojiGroup;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow<List<? extends EmojiGroup>> {

    public final Flow flow;

    public MappedFlow(Flow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MappingCollector localCollector = new MappingCollector(collector);
        Object result = ((Flow<? extends Object>) this.flow).collect(localCollector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
