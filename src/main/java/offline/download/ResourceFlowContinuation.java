package offline.download;

import com.jalsazo.lib.offline_resource.flow.ResourceFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resumption state for ResourceFlow.handleFlowError; on resume it stores the result and
 * calls that method again with a null error and itself as continuation.
 */
public final class ResourceFlowContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ResourceFlow flow;

    public ResourceFlowContinuation(ResourceFlow flow, Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.flow.handleFlowError(null, this);
    }
}
