/*
 * Holds ConnectionManager.awaitKey's key, mutex, state and label while it is suspended, and calls
 * awaitKey again when it is resumed.
 */
package app.connect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation state for ConnectionManager.awaitKey().
 */
public final class KeyedContinuation extends ContinuationImpl {

    public String key;
    public Mutex lock;
    public Object result;
    public Object state;
    public int label;

    /** Owning manager for suspension logic. */
    public final ConnectionManager owner;

    public KeyedContinuation(ConnectionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume so awaitKey can reuse this object. The call passes null as
        // the first argument, and the resumed value is stored in result first.
        label |= Integer.MIN_VALUE;
        return owner.awaitKey(null, this);
    }
}
