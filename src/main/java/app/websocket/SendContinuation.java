/*
 * Continuation for ReconnectManager.reconnect, with L$0 keeping the manager across suspension.
 * invokeSuspend records the result, sets the sign bit of label and re-enters reconnect with a null
 * error and false as the third argument.
 */
package app.websocket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public ReconnectManager L$0;
    public int label;
    public Object result;
    public final ReconnectManager this$0;

    public SendContinuation(ReconnectManager reconnectManager, Continuation<? super SendContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = reconnectManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reconnect((Throwable) null, this, false);
    }
}
