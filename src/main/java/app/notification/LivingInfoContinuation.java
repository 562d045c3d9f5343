/*
 * Holds suspension state for LivingInfoRequest.handleIntent: the state label, the last result and
 * a saved Context. On resume it sets the label's sign bit and calls handleIntent again, with null
 * arguments, false and itself as the continuation.
 */
package app.notification;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LivingInfoContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public final LivingInfoRequest outer;
    public Object result;

    public LivingInfoContinuation(LivingInfoRequest livingInfoHandler, Continuation<? super LivingInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = livingInfoHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleIntent(null, null, false, this);
    }
}
