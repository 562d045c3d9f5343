package app.attribution4;

import functions.Function2;

import coroutines.CoroutineScope;

import ResultConstants.ResultKt;
import ResultConstants.Unit;

import Coroutines.Continuation2;

import lambdas.SuspendLambda;

import intrinsics.CoroutineSingletons;

/**
 * 调用 AttributionTracker.reportStats 的协程体
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    /**
     * Tracker whose reportStats runs each time this coroutine body executes.
     */
    public final AttributionTracker refresher;

    public RefreshCoroutine(AttributionTracker refresher, Continuation2<? super RefreshCoroutine> $completion) {
        super(2, (Continuation2) $completion);
        this.refresher = refresher;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> $completion) {
        return (Continuation2<Unit>) (Continuation2) new RefreshCoroutine(this.refresher, (Continuation2) $completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Each invoke builds a fresh instance through create, so one lambda can be started several
        // times without shared state.
        return ((RefreshCoroutine) (Object) this.create(((CoroutineScope) o1), ((Continuation2) o2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any work is done.
        ResultKt.throwOnFailure(value);
        // Runs synchronously with no suspension point, so the body always completes in one step.
        this.refresher.reportStats();
        return Unit.INSTANCE;
    }
}
