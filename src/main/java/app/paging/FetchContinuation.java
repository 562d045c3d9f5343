/*
 * Coroutine continuation for Analytics.fetch: resuming it stores the result and calls fetch again
 * with this object as the continuation, while its fields keep values across suspension points.
 */
package app.paging;

import analytics.Analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class FetchContinuation<T> extends ContinuationImpl {
    public Function1 owner;
    public int label;
    public long seed;
    public Object result;
    public int offset;
    public int count;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so fetch reads its state from
        // this object.
        this.label |= Integer.MIN_VALUE;
        return Analytics.fetch(0, 0L, null, this);
    }

    // Not usable: always fails.
    public FetchContinuation() {
        super(null);
        throw null;
    }

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }
}
