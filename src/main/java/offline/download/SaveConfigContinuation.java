package offline.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspendable block that hands its captured context holder to the callback reached through
 * outer.this$1.val$callback, then finishes with Unit. It never suspends, so no label is needed. A
 * failure in the incoming result is rethrown first, and the callback then does not run for that
 * invocation.
 */
public final class SaveConfigContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FetchHolder outer;
    public final FetchHolder context;

    public SaveConfigContinuation(FetchHolder fetchHolder, FetchHolder fetchHolder2, Continuation continuation2) {
        super(2, continuation2);
        this.outer = fetchHolder;
        this.context = fetchHolder2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps both holders, so repeated invocations pass the same context to the
        // callback.
        return (Continuation<Unit>) (Continuation) new SaveConfigContinuation(this.outer, this.context, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        return ((SaveConfigContinuation) (Object) create(p1, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result stops the block here, before the callback is reached.
        ResultKt.throwOnFailure(result);
        this.outer.this$1.val$callback.handle(this.context);
        return Unit.INSTANCE;

    }
}
