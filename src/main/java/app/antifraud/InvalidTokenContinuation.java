/*
 * Holds suspension state for InvalidTokenInterceptor.invoke: the resumed result and the state
 * label. On resume it calls invoke again with itself.
 */
package app.antifraud;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class InvalidTokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final InvalidTokenInterceptor outer;

    public InvalidTokenContinuation(InvalidTokenInterceptor invalidTokenInterceptor, Continuation<? super InvalidTokenContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = invalidTokenInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so invoke reuses this object instead of wrapping it
        // again; invoke clears the bit before reading the label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.invoke(null, this);
    }
}
