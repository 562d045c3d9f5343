/*
 * Wraps a Runnable as a two-argument suspend lambda so it can be started in a coroutine scope.
 * invoke builds a fresh copy bound to the given continuation and calls its invokeSuspend. That
 * call rethrows a failed result and otherwise runs the Runnable on the current thread, returning
 * Unit without ever suspending.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RunnableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Runnable $runnable;

    public RunnableTask(Runnable runnable, Continuation<? super RunnableTask> continuation) {
        super(2, (Continuation) continuation);
        this.$runnable = runnable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$runnable.run();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance holding that start's continuation; the scope argument
        // is not used.
        return (Continuation<Unit>) (Continuation) new RunnableTask(this.$runnable, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunnableTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
