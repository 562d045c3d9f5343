/*
 * Suspend lambda that hands a captured error to ReconnectManager.reconnect, with true as the third
 * argument, and completes with Unit once reconnect finishes. It uses the same two-state pattern as
 * the other lambdas here: label 0 makes the call, and label 1 is the resumption if reconnect
 * suspended.
 */
package app.websocket;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReconnectOnErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable $error;
    public int label;
    public final ReconnectManager this$0;

    public ReconnectOnErrorCoroutine(ReconnectManager reconnectManager, Throwable th, Continuation<? super ReconnectOnErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = reconnectManager;
        this.$error = th;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReconnectOnErrorCoroutine(this.this$0, this.$error, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectOnErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Unlike ReconnectCheckCoroutine, no delay or state check comes before the call,
                // and the third argument is fixed at true.
                Object reconnect = this.this$0.reconnect(this.$error, this, true);
                if (reconnect == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // A failure from reconnect surfaces here and fails this coroutine, with no retry
                // made here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                throw new IllegalStateException(substring.concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        return Unit.INSTANCE;
    }
}
