/*
 * Continuation that dispatchSuspend uses to suspend while a handler runs; it holds the label and
 * the saved listener.
 */
package app.bridge;

import app.listener.MapListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MapListener callback;
    public final CallbackDispatcher owner;

    public LoadContinuation(CallbackDispatcher dispatcher, Continuation<? super LoadContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells dispatchSuspend to reuse this object; the null arguments are
        // then ignored in the label 1 branch.
        this.label |= Integer.MIN_VALUE;
        Object dispatchSuspend = this.owner.dispatchSuspend(null, null, null, this);
        return dispatchSuspend;
    }
}
