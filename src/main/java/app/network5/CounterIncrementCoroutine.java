package app.network5;

import Coroutines.Continuation2;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import coroutines.CoroutineScope;
import ResultConstants.ResultKt;
import ResultConstants.Unit;

/**
 * Increments the shared no-response counter; StatsUpdateCoroutine decrements it again for
 * persistent routes once a response is recorded.
 */
public final class CounterIncrementCoroutine extends SuspendLambda implements Function2 {
    public final /* synthetic */ CachedFetcher.ConnectionState state;

    public CounterIncrementCoroutine(CachedFetcher.ConnectionState connectionState, Continuation2<? super CounterIncrementCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.state = connectionState;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new CounterIncrementCoroutine(state, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CounterIncrementCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(obj);
        state.noResponseCount.getAndIncrement();
        return Unit.INSTANCE;
    }
}
