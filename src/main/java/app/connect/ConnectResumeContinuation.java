/*
 * Holds resumeConnect's locals (the mutex and count) and its resume label while it waits for the
 * mutex, and calls resumeConnect again when it is resumed.
 */
package app.connect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation state for ConnectManager.resumeConnect().
 */
public final class ConnectResumeContinuation extends ContinuationImpl {

    public Mutex lock;
    public Object result;
    public int count;
    public int label;
    public final ConnectManager manager;

    public ConnectResumeContinuation(ConnectManager manager1, Continuation completion) {
        super(completion);
        this.manager = manager1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells resumeConnect that this is a resume, so it reuses this object instead
        // of wrapping it again. resumeConnect subtracts the bit to get the label back.
        this.label |= Integer.MIN_VALUE;
        return ConnectManager.resumeConnect(this.manager, (Continuation) this);
    }

}
