/*
 * Holds the saved state of one fetchUserInfo call while it is suspended, and resumes that call by
 * passing itself back in.
 */
package app.coroutine.impl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final UserInfoCollector function;
    public ChatActivity callee;
    public Object result;
    public int label;

    public SuspendContinuation(UserInfoCollector function, Continuation<? super SuspendContinuation> completion) {
        super((Continuation) completion);
        this.function = function;
    }

    public UserInfoCollector collector;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call, so fetchUserInfo picks up
        // its saved state rather than starting again.
        this.label = label | Integer.MIN_VALUE;
        return this.function.fetchUserInfo(this);
    }
}
