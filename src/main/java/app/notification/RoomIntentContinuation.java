/*
 * Holds suspension state for RoomIntentHandler.handleIntent: the state label, the last result and
 * a saved Context. On resume it sets the label's sign bit and calls handleIntent again, with null
 * arguments, false and itself as the continuation.
 */
package app.notification;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RoomIntentContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public final RoomIntentHandler outer;
    public Object result;

    public RoomIntentContinuation(RoomIntentHandler roomIntentHandler, Continuation<? super RoomIntentContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = roomIntentHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleIntent(null, null, false, this);
    }
}
