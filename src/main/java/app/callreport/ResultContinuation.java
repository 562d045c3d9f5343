/*
 * A continuation object for AppClock.awaitResult that holds the label, the result and saved locals
 * between resumes.
 */
package app.callreport;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public String savedString;

    public int label;

    public Object result;
    public final AppClock clock;

    public AppClock savedClock;

    public ResultContinuation(AppClock appClock, Continuation<? super ResultContinuation> continuation) {
        super((Continuation) continuation);
        this.clock = appClock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the flag that Kotlin state-machine code checks to tell a
        // resumed continuation from a fresh call, and then re-enters awaitResult with this object.
        this.label |= Integer.MIN_VALUE;
        return AppClock.awaitResult(this.clock, this);
    }
}
