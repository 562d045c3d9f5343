/*
 * Coroutine body that turns NIM online-status callbacks into a conflated flow and hands each
 * status to a LoginStateEmitter bound to the given EventSource. The flow is built with
 * callbackFlow around OnlineStatusWaiter.waitOnlineStatus. conflate keeps only the newest status
 * while the collector is still busy with an earlier one. Collection runs until the flow completes
 * or the coroutine is cancelled.
 */
package max;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ralratia.holder.EventSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State-machine position: 0 before collecting, 1 after resuming from a collect that suspended.
     */
    public int label;
    public final EventSource $source;

    public LoginStateCollector(EventSource eventSource, Continuation<? super LoginStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$source = eventSource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginStateCollector(this.$source, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((LoginStateCollector) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 is an invalid resumption and throws
                // IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        // Because of conflate, a slow report in the emitter skips intermediate statuses rather
        // than queueing them, e.g. statuses A, B and C arriving during one report leave only C to
        // be handled next.
        Flow flow = FlowKt.conflate(FlowKt.callbackFlow((Function2) (scope, cont) -> new OnlineStatusWaiter().waitOnlineStatus((kotlinx.coroutines.channels.ProducerScope) scope, (Continuation) cont)));
        LoginStateEmitter loginStateEmitter = new LoginStateEmitter(this.$source);
        // Set before collect so that a resumption after suspension takes the label-1 branch and
        // returns instead of collecting again.
        this.label = 1;
        return flow.collect(loginStateEmitter, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
