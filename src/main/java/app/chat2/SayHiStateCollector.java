/*
 * Coroutine body, written as a suspend-lambda state machine, that collects the panel's visibleFlow
 * with collectLatest and hands each value to a VisibilityUpdater. Because collectLatest is used, a
 * new value cancels any update still running for the previous one. State 0 starts collection and
 * moves to state 1. Resuming in state 1 only rethrows a failure and returns Unit, which happens
 * once collection ends or the launching scope is cancelled.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// 收集 visibleFlow，更新控件可见性
public final class SayHiStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not started and 1 means resumed after collection; any other value throws.
     */
    public int state;
    public final SayHiPanel owner;

    public SayHiStateCollector(SayHiPanel owner, Continuation<? super SayHiStateCollector> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance is made per launch, sharing only the panel reference, so state always
        // starts at 0.
        return (Continuation<Unit>) (Continuation) new SayHiStateCollector(owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SayHiStateCollector) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object s = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                SayHiPanel panel = this.owner;
                Flow visibleFlow = panel.visibleFlow;
                VisibilityUpdater updater = new VisibilityUpdater(panel, null);
                // state is set before collecting so that a suspended collection resumes into case
                // 1, and the suspended marker is returned to the caller unchanged.
                this.state = 1;
                if (FlowKt.collectLatest(visibleFlow, updater, this) == s) {
                    return s;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // split is 47 - (2 % 47), which is 45, so the message is the last two characters
                // followed by the first 45.
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
        }
        return Unit.INSTANCE;
    }
}
