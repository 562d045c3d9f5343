/*
 * Holds suspension state for ChatRoomRequest.processAsync: the state label, the last result and a
 * saved Context. On resume it sets the label's sign bit and calls processAsync again, with null
 * arguments and itself as the continuation.
 */
package app.notification;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EventRouteContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public final ChatRoomRequest outer;
    public Object result;

    public EventRouteContinuation(ChatRoomRequest eventRouteHandler, Continuation<? super EventRouteContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = eventRouteHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.processAsync(null, null, this);
    }
}
