/*
 * Holds the state of one suspended DeferredCache.fetch call: L$0 to L$3 keep the cache, key, block
 * and mutex across the lock suspension, label stores the resume point, and invokeSuspend re-enters
 * fetch with this object to continue.
 */
package app.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$1;
    public Function1 L$2;
    public Mutex L$3;
    public DeferredCache L$0;
    public int label;
    public Object result;
    public final DeferredCache<Object, Object> this$0;

    public FetchContinuation(DeferredCache<Object, Object> deferredCache, Continuation<? super FetchContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = deferredCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, this);
    }
}
