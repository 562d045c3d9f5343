/*
 * Holds the state of a suspended EventFlowBase.collect call, namely the resumed result and the
 * label. On resumption it re-enters collect with itself as the continuation.
 */
package app.event3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for the suspending EventFlowBase.collectImpl
public final class EmitContinuation<Event> extends ContinuationImpl {
    public int label;
    public Object result;
    public final app.event3.EventFlowBase<Event> source;

    public EmitContinuation(app.event3.EventFlowBase<Event> source, Continuation<? super EmitContinuation<?>> continuation) {
        super((Continuation) continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so collect can tell from this continuation that it
        // is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        // The collector argument is null here. The state needed to continue travels in this
        // continuation.
        Object collectImplResult = this.source.collect(null, this);
        return collectImplResult;
    }
}
