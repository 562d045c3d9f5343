/*
 * Holds WebSocketSession.connectLoop's outcome, delay, target session and resume label across
 * suspensions, and calls connectLoop again when it is resumed.
 */
package app.connect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for WebSocketSession.connectLoop().
 */
public final class OutcomeContinuation extends ContinuationImpl {

    public ConnectResult outcome;
    public long delayMillis;
    public Object value;
    public WebSocketSession target;
    public int label;

    /** Owning session for suspension logic. */
    public final WebSocketSession owner;

    public OutcomeContinuation(WebSocketSession owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit after storing the resumed value lets connectLoop tell this resume
        // apart from a fresh call that happens to pass this object.
        label |= Integer.MIN_VALUE;
        return WebSocketSession.connectLoop(owner, this);
    }
}
