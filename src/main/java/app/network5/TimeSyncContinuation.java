/*
 * Keeps ServerTimeInterceptor's start time, last result and label while a request is suspended in
 * the chain, so the round trip can still be measured on resume.
 */
package app.network5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeSyncContinuation extends ContinuationImpl {
    public long startTime;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ ServerTimeInterceptor owner;

    public TimeSyncContinuation(ServerTimeInterceptor serverTimeInterceptor, Continuation<? super TimeSyncContinuation> continuation2) {
        super((Continuation) continuation2);
        this.owner = serverTimeInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells invoke to reuse this object instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
