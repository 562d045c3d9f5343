/*
 * Suspend lambda that runs every PendingTask in SharedState.entries, in list order, in whatever
 * context it is invoked. EmitResult runs it through withContext on SharedState.dispatcher before
 * publishing an item.
 */
package app.lifecycle2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.startup.SharedState;

import java.util.ArrayList;

public final class PendingTaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object item;

    public PendingTaskRunner(Object obj, Continuation continuation) {
        super(2, continuation);
        this.item = obj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies item into the fresh instance, so each invocation carries the same value.
        return (Continuation<Unit>) (Continuation) new PendingTaskRunner(this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingTaskRunner) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // entries is cast to ArrayList, so any other list type fails with ClassCastException. A
        // task that throws stops the remaining tasks, and the exception propagates to the caller.
        for (PendingTask pendingTask : (ArrayList<PendingTask>) SharedState.entries) {
            pendingTask.execute();
        }
        return Unit.INSTANCE;
    }
}
