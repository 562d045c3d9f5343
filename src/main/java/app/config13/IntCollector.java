/*
 * Wraps an int handler as a two-argument suspend lambda that a flow collect can call with each
 * emitted value. invoke unboxes the value, and create makes a fresh instance bound to the caller's
 * continuation and stores the value in latestValue. invokeSuspend then rethrows a failed resume
 * result, otherwise boxes latestValue again and passes it to the handler, and returns Unit without
 * suspending.
 */
package app.config13;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** 收集的 {@link Function1} */
public final class IntCollector
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Per-call state, written only on the copy that create returns.
     */
    public int latestValue;
    public final Function1<Integer, Unit> handler;

    public IntCollector(Function1<? super Integer, Unit> handler, Continuation<? super IntCollector> continuation) {
        super(2, (Continuation) continuation);
        this.handler = (Function1<Integer, Unit>) handler;
    }

    @Override
    public final Continuation<Unit>
    create(Object value, Continuation<?> continuation) {
        IntCollector collector = new IntCollector(this.handler, (Continuation) continuation);
        // Any Number is accepted and narrowed with intValue, so a Long 5,000,000,000 arrives as
        // 705,032,704.
        int num = ((Number) value).intValue();
        collector.latestValue = num;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(
            Object value, Object completion) {
        int num = ((Number) value).intValue();
        Continuation parent = (Continuation) completion;
        return ((IntCollector) (Object) create(Integer.valueOf(num), parent)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons act = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int value = this.latestValue;
        if (this.handler != null) {
            this.handler.invoke(new Integer(value));
        }
        return Unit.INSTANCE;
    }
}
