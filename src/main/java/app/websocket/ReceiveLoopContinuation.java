/*
 * Holds the locals of WebSocketClient.disconnect across suspension, keeping a Mutex in L$0 and the
 * client in L$1. On resumption it records the result, sets the sign bit of label and re-enters
 * disconnect.
 */
package app.websocket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ReceiveLoopContinuation extends ContinuationImpl {
    public Mutex L$0;
    public WebSocketClient L$1;
    public int label;
    public Object result;
    public final WebSocketClient this$0;

    public ReceiveLoopContinuation(WebSocketClient webSocketClient, Continuation<? super ReceiveLoopContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = webSocketClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WebSocketClient.disconnect(this.this$0, this);
    }
}
