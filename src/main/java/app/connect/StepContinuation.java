/*
 * Holds WebSocketSession.awaitState's mutex, target session and resume label while it is
 * suspended, and calls awaitState again when it is resumed.
 */
package app.connect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation state for WebSocketSession.awaitState().
 */
public final class StepContinuation extends ContinuationImpl {

    public Mutex lock;
    public Object result;
    public WebSocketSession target;
    public int label;

    /** Owning session for suspension logic. */
    public final WebSocketSession owner;

    public StepContinuation(WebSocketSession owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume so awaitState can reuse this object instead of creating a
        // new one.
        label |= Integer.MIN_VALUE;
        return owner.awaitState(this);
    }
}
