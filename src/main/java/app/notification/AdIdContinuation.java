/*
 * Holds suspension state for AdIdResult.handleIntent: the state label and the last result. On
 * resume it sets the label's sign bit and calls handleIntent again, with null arguments and itself
 * as the continuation.
 */
package app.notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AdIdContinuation extends ContinuationImpl {
    public int label;
    public final AdIdResult outer;
    public Object result;

    public AdIdContinuation(AdIdResult adIdResultHandler, Continuation<? super AdIdContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = adIdResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleIntent(null, null, false, this);
    }
}
