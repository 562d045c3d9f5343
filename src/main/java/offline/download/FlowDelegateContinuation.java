/*
 * Holds the resumption state for ParseResourceFlow.unzipAndRetry; on resume it records the
 * incoming result and calls that method again with null arguments and itself as continuation.
 */
package offline.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowDelegateContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ParseResourceFlow parser;

    public FlowDelegateContinuation(ParseResourceFlow parser, Continuation continuation2) {
        super(continuation2);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.parser.unzipAndRetry(null, null, null, null, null, null, null, null, this);
    }
}
