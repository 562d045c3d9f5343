package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// 收集 stateFlow，按打招呼结果提示
public final class DelayedRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine state machine: 0 means not started, 1 means resumed after the state flow's
     * collection; any other value is an error.
     */
    public int state;
    public final SayHiPanel owner;

    public DelayedRefresh(SayHiPanel owner, Continuation<? super DelayedRefresh> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedRefresh(owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DelayedRefresh) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.state = 1;
                // Collects the say-hi results for as long as the panel's lifecycle scope lives.
                if (StateFlowCollectJob.INSTANCE.collect(this.owner, (Continuation) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
