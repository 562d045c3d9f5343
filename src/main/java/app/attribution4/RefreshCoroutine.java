/*
 * Makes one call to reportStats on the AttributionTracker it holds, then finishes with Unit
 * without suspending. When the coroutine starts, create builds a fresh instance tied to the same
 * tracker and the real completion, and invokeSuspend on that instance performs the single call.
 */
package app.attribution4;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 调用 AttributionTracker.reportStats 的协程体
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The tracker is carried into every instance that create makes, so each run reports through
     * the same object.
     */
    public final AttributionTracker refresher;

    public RefreshCoroutine(AttributionTracker refresher, Continuation<? super RefreshCoroutine> $completion) {
        // Arity 2 matches the (scope, continuation) arguments that invoke casts and forwards to
        // create.
        super(2, (Continuation) $completion);
        this.refresher = refresher;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new RefreshCoroutine(this.refresher, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((RefreshCoroutine) (Object) this.create(((CoroutineScope) o1), ((Continuation) o2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried by the resume value is thrown before the tracker is called, so
        // reportStats only runs on a normal start.
        ResultKt.throwOnFailure(value);
        this.refresher.reportStats();
        return Unit.INSTANCE;
    }
}
