/*
 * Holds the saved state of one fetchSignature call across suspensions: the step label, the value
 * the last awaited call resumed with, and the userId needed after resuming.
 */
package app.call.start;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallStartContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallStartHandler this$0;
    public String userId;

    public CallStartContinuation(CallStartHandler p0, Continuation<? super CallStartContinuation> p1) {
        super((Continuation) p1);
        this.this$0 = p0;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the sign bit marks this as a resumption, so fetchSignature reuses this object
        // instead of wrapping it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSignature((String) null, this);
    }
}
