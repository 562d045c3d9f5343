/*
 * Wraps an error handler as a three-argument suspend lambda taking a collector, a throwable and a
 * continuation, the shape that flow catch operators call. invoke creates a fresh instance bound to
 * the caller's continuation, stores the throwable in its error field and runs invokeSuspend at
 * once. invokeSuspend rethrows a failed resume result and otherwise passes the throwable to the
 * handler. It never suspends and ignores the collector.
 */
package app.config13;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/** 处理异常的挂起 lambda */
public final class ErrorHandlerCollector
        extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {
    /**
     * Set on the fresh copy for each call, never on the instance that invoke was called on.
     */
    public Throwable error;
    public final Function1<Throwable, Unit> handler;

    public ErrorHandlerCollector(Function1<? super Throwable, Unit> handler, Continuation<? super ErrorHandlerCollector> continuation) {
        super(3, (Continuation) continuation);
        this.handler = (Function1<Throwable, Unit>) handler;
    }
    @Override
    public final Object invoke(Object collectorArg, Object errorArg, Object continuationArg) {
        FlowCollector collector = (FlowCollector) collectorArg;
        Throwable t = (Throwable) errorArg;
        Continuation continuation = (Continuation) continuationArg;
        ErrorHandlerCollector handlerCollector = new ErrorHandlerCollector(this.handler, continuation);
        handlerCollector.error = t;
        return handlerCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object persistResult) {
        CoroutineSingletons act = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(persistResult);
        Throwable t = this.error;
        if (this.handler != null) {
            this.handler.invoke(t);
        }
        return Unit.INSTANCE;
    }
}
