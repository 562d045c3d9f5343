/*
 * Holds the locals of WebSocketClient.connect across suspension, keeping a Mutex in L$0 and the
 * client in L$1.
 */
package app.websocket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ConnectContinuation extends ContinuationImpl {
    public Mutex L$0;
    public WebSocketClient L$1;
    public int label;
    public Object result;
    public final WebSocketClient this$0;

    public ConnectContinuation(WebSocketClient webSocketClient, Continuation<? super ConnectContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = webSocketClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, the same marker that sendRequest
        // checks for, clears and then reuses its state object on.
        this.label |= Integer.MIN_VALUE;
        return WebSocketClient.connect(this.this$0, this);
    }
}
