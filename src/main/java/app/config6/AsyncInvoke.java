/*
 * Coroutine body for one element of AsyncForEach: it calls the captured action once with the
 * captured item and completes with Unit without suspending.
 */
package app.config6;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AsyncInvoke extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1<Object, Unit> $action;
    public final Object $item;

    public AsyncInvoke(Function1<Object, Unit> $action, Object $item, Continuation<? super AsyncInvoke> $completion) {
        super(2, (Continuation) $completion);
        this.$action = $action;
        this.$item = $item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope value is ignored; the copy carries only the action and the item.
        return (Continuation<Unit>) (Continuation) new AsyncInvoke(this.$action, this.$item, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AsyncInvoke) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the action is skipped in that case.
        ResultKt.throwOnFailure($result);
        // An exception from the action propagates and fails the async child, and AsyncForEach's
        // await then surfaces it.
        this.$action.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
