/*
 * Suspend lambda that runs WebSocketClient.disconnect once on the client and completes with Unit.
 * label 0 makes the call, and label 1 is the resumption if disconnect suspended. The result of
 * disconnect is not returned; it is only checked for failure on resumption.
 */
package app.websocket;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReconnectLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WebSocketClient this$0;

    public ReconnectLoopCoroutine(WebSocketClient webSocketClient, Continuation<? super ReconnectLoopCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = webSocketClient;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per start keeps label at 0 for each run.
        return (Continuation<Unit>) (Continuation) new ReconnectLoopCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectLoopCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that a suspended disconnect resumes into case 1.
                this.label = 1;
                Object disconnectResult = WebSocketClient.disconnect(this.this$0, this);
                if (disconnectResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // An exception raised by disconnect after it suspended is rethrown here and fails
                // this coroutine.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                throw new IllegalStateException(substring.concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        return Unit.INSTANCE;
    }
}
