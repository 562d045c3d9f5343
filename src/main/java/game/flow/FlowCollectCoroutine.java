/*
 * Suspend lambda that collects a flow to its end, discards every value, and completes with Unit.
 * State 0 starts collection. State 1 is the resumption after collect suspended, where only a
 * failure result is rethrown.
 */
package game.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;

    public int state;

    public FlowCollectCoroutine(Flow flow, Continuation continuation2) {
        super(2, continuation2);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Each start gets a fresh instance over the same flow, so the state machine restarts at 0.
        return (Continuation<Unit>) (Continuation) new FlowCollectCoroutine(this.flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowCollectCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                int length = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, length);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(length, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Set before collecting so that a resume after suspension takes the state 1 branch
            // instead of collecting again.
            this.state = 1;
            // COROUTINE_SUSPENDED is passed up here so the caller suspends until the flow finishes
            // or fails.
            if (FlowKt.collect(this.flow, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
