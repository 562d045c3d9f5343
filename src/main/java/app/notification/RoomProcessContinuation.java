/*
 * Holds suspension state for RoomIntentHandler.processAsync: the state label and the last result.
 * On resume it sets the label's sign bit and calls processAsync again, with null arguments and
 * itself as the continuation.
 */
package app.notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RoomProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RoomIntentHandler outer;

    public RoomProcessContinuation(RoomIntentHandler roomIntentHandler, Continuation<? super RoomProcessContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = roomIntentHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.processAsync(null, null, this);
    }
}
