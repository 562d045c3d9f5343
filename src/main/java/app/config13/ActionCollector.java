/*
 * Wraps a no-argument action as a two-argument suspend lambda over a flow collector, so a flow
 * operator can run the action when it fires. invoke builds a fresh instance through create, bound
 * to the caller's continuation, then runs invokeSuspend at once. invokeSuspend rethrows a failed
 * resume result and otherwise calls the action, returning Unit without suspending.
 */
package app.config13;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** 执行 {@link Function0} 的挂起 lambda */
public final class ActionCollector
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Function0<Unit> action;

    public ActionCollector(Function0<Unit> action, Continuation<? super ActionCollector> continuation) {
        super(2, (Continuation) continuation);
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(
            Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ActionCollector(this.action, (Continuation) completion);
    }

    @Override
    public final Object invoke(
            Object value, Object completion) {
        FlowCollector collector = (FlowCollector) value;
        Continuation continuation = (Continuation) completion;
        // The collector argument is only cast here; the copy made by create keeps just the action,
        // so the collector is never used.
        return ((ActionCollector) (Object) create(collector, continuation)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons act = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.action != null) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
