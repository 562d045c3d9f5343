/*
 * A suspend lambda bound to one CachedFetcher.ConnectionState that adds one to its noResponseCount
 * each time it runs and never suspends. invoke builds a fresh instance through create and runs its
 * body at once, returning Unit.
 */
package app.network5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CounterIncrementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ CachedFetcher.ConnectionState state;

    public CounterIncrementCoroutine(CachedFetcher.ConnectionState connectionState, Continuation<? super CounterIncrementCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.state = connectionState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new CounterIncrementCoroutine(state, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CounterIncrementCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the counter is touched, so a failure leaves
        // the count unchanged.
        ResultKt.throwOnFailure(obj);
        // The persistent branch of StatsUpdateCoroutine decrements this same counter.
        state.noResponseCount.getAndIncrement();
        return Unit.INSTANCE;
    }
}
